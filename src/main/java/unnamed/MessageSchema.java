/*
 * Per-message-type operations for protobuf lite messages. They cover creating instances, parsing
 * bytes or a Reader into an existing object, merging one message into another, and writing through
 * a MessageWriter. They also compute serialized size, equality and hash codes, check
 * initialization and freeze a message.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Reader;

import java.io.IOException;

public interface MessageSchema {

    int computeHashCode(GeneratedMessageLite generatedMessageLite);

    boolean isInitialized(Object generatedMessageLite);

    void makeImmutable(Object generatedMessageLite);

    Object newInstance();

    void writeTo(Object generatedMessageLite, MessageWriter writer);

    boolean messagesEqual(GeneratedMessageLite first, GeneratedMessageLite second);

    void mergeFrom(Object target, Object source);

    /**
     * Parses only the bytes from offset up to limit into t, throwing
     * InvalidProtocolBufferException on malformed input.
     */
    void mergeFromBytes(Object t, byte[] bytes, int offset, int limit, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    void mergeFromReader(Object t, Reader reader, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    int serializedSize(AbstractMessageLite abstractMessageLite);
}
