/*
 * Delivers a media metadata change to one ExoPlayer player listener when a ListenerSet dispatches
 * this event.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataChangedEvent implements ListenerSet.Event {
    public final MediaMetadata metadata;
    public final int kind;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Both branches make the same call, so kind does not change behaviour; each listener
        // receives the metadata captured at construction, and an object that is not a
        // Player.Listener throws ClassCastException.
        switch (this.kind) {
            default:
                MediaMetadata mediaMetadata = this.metadata;
                ((Player.Listener) obj).onMediaMetadataChanged(mediaMetadata);
                return;
            case 0:
                MediaMetadata mediaMetadata2 = this.metadata;
                ((Player.Listener) obj).onMediaMetadataChanged(mediaMetadata2);
                return;
        }
    }

    public MetadataChangedEvent(MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.metadata = mediaMetadata;
    }
}
