/*
 * ListenerSet event that passes a media item and a transition reason to each Player.Listener's
 * onMediaItemTransition. Both variant branches make the same call, so the variant never changes
 * the behavior.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final int variant;
    public final MediaItem mediaItem;
    public final int reason;

    public MediaItemTransitionEvent(MediaItem mediaitem, int i, int variant) {
        this.variant = variant;
        this.mediaItem = mediaitem;
        this.reason = i;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                ((Player.Listener) listener).onMediaItemTransition(this.mediaItem, this.reason);
                return;
            default:
                ((Player.Listener) listener).onMediaItemTransition(this.mediaItem, this.reason);
                return;
        }
    }
}
