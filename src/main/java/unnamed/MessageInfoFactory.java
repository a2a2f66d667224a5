package unnamed;

/** Supplies {@link MessageInfo} for message classes. */
public interface MessageInfoFactory {

    /**
     * Returns true if the given message type is supported by the factory.
     */
    boolean isSupported(Class<?> messageType);

    /**
     * Returns the message information for the given message type.
     */
    MessageInfo messageInfoFor(Class<?> messageType);
}
