/*
 * Read-only list view of length ranges from an ImmutableRangeSet, starting at fromIndex, with the
 * end ranges clipped to a restriction range. For example, with length 3 and fromIndex 2, get(0)
 * returns ranges[2] intersected with the restriction, and get(1) returns ranges[3] as is. get(2)
 * returns ranges[4] intersected with the restriction.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

public final class RangeSetSublist extends ImmutableList {
    public final int fromIndex;
    public final ImmutableRangeSet rangeSet;
    public final int length;
    public final Range restriction;

    @Override
    public final Object get(int index) {
        // An index outside 0 to length-1 throws IndexOutOfBoundsException before the backing list
        // is read.
        Preconditions.checkElementIndex(index, this.length);
        // Only the first and last ranges can extend past the restriction.
        if (index == 0 || index == this.length - 1) {
            return ((Range) this.rangeSet.ranges.get(index + this.fromIndex)).intersection(this.restriction);
        }
        return (Range) this.rangeSet.ranges.get(index + this.fromIndex);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public RangeSetSublist(ImmutableRangeSet immutableRangeSet, int i, int fromIndex, Range range) {
        super();
        this.rangeSet = immutableRangeSet;
        this.length = i;
        this.fromIndex = fromIndex;
        this.restriction = range;
    }
}
