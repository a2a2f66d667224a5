/*
 * Bundles a playlist snapshot set once at construction: the item list, its shuffle order, the
 * index to start from and the start position.
 */
package unnamed;

import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.ArrayList;

public final class PlaylistState {

    public final ArrayList items;
    public final ShuffleOrder shuffleOrder;
    public final int startIndex;
    public final long positionUs;

    public PlaylistState(
            ArrayList items, ShuffleOrder shuffleOrder, int startIndex, long positionUs) {
        // The list is kept by reference, so later changes to it show through.
        this.items = items;
        this.shuffleOrder = shuffleOrder;
        this.startIndex = startIndex;
        this.positionUs = positionUs;
    }
}
