/*
 * Comparator that wraps a delegate and picks a rule by mode. Mode 0 puts nulls last and mode 1
 * puts nulls first. Mode 2 compares the next elements of two PeekingIterators, and any other mode
 * compares the track formats of two TrackEntry values.
 */
package unnamed;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.PeekingIterator;

import java.util.Comparator;

public final class NullSafeComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    public NullSafeComparator(Comparator comparator, int i) {
        this.mode = i;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int flag;
        switch (this.mode) {
            case 0:
                // Identical references, two nulls included, give 0 before the delegate is
                // consulted. For example, compare(null, "a") returns 1, so null sorts after "a".
                return obj == obj2 ? 0 : obj == null ? 1 : obj2 == null ? -1 : this.delegate.compare(obj, obj2);
            case 1:
                return obj == obj2 ? 0 : obj == null ? -1 : obj2 == null ? 1 : this.delegate.compare(obj, obj2);
            case 2:
                PeekingIterator peekingIterator = (PeekingIterator) obj;
                PeekingIterator peekingIterator2 = (PeekingIterator) obj2;
                // peek reads each iterator's next element without advancing it, so the iterators
                // keep their position.
                return this.delegate.compare(peekingIterator.peek(), peekingIterator2.peek());
            default:
                TrackEntry entry = (TrackEntry) obj;
                TrackEntry entry2 = (TrackEntry) obj2;
                flag = TrackSelectionView.OOOOooo;
                return this.delegate.compare(entry.group.getTrackFormat(entry.trackIndex), entry2.group.getTrackFormat(entry2.trackIndex));
        }
    }
}
