/*
 * Builds a SimpleBasePlayer state on demand, replacing the given media items with the player's
 * placeholder data while keeping the captured state, window index and position. Nothing is built
 * until get() is called, and each call rebuilds the list.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer player;
    public final List mediaItems;
    public final SimpleBasePlayer.State state;
    public final int currentWindowIndex;
    public final long positionMs;

    public PlayerStateSupplier(SimpleBasePlayer player, List mediaItems, SimpleBasePlayer.State state, int currentWindowIndex, long j) {
        this.player = player;
        this.mediaItems = mediaItems;
        this.state = state;
        this.currentWindowIndex = currentWindowIndex;
        this.positionMs = j;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        SimpleBasePlayer player = this.player;
        ArrayList placeholderMediaItems = new ArrayList<>();
        // Input order is kept, so placeholder i matches media item i and currentWindowIndex still
        // points at the same item.
        for (int i = 0; i < mediaItems.size(); i++) {
            placeholderMediaItems.add(player.getPlaceholderMediaItemData((MediaItem) mediaItems.get(i)));
        }
        return SimpleBasePlayer.OOoOooo(state, placeholderMediaItems, currentWindowIndex, positionMs);
    }
}
