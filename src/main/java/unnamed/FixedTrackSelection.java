/*
 * Pins playback to one track of a group by reporting index 0 of the given track list and ignoring
 * every adaptation call, with no selection reason or extra data.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

import java.util.List;

/**
 * A track selection that always selects the first track and never changes it.
 */
public final class FixedTrackSelection extends BaseTrackSelection {
    public FixedTrackSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {}

    @Override
    public final int getSelectedIndex() { return 0; }
    @Override
    public final int getSelectionReason() { return 0; }
    @Override
    public final Object getSelectionData() { return null; }
}
