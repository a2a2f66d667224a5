/*
 * Immutable pairing of an integer channel id with its label string.
 */
package unnamed;

public final class ChannelLabel {

    public final int channelId;
    public final String label;

    public ChannelLabel(int channelId, String label) {
        this.channelId = channelId;
        this.label = label;
    }

}
