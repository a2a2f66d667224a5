/*
 * Presents the slice [fromIndex, toIndex) of a long array as a List of boxed Longs. Every index is
 * shifted by fromIndex before the array is touched. The array is stored by reference, so set
 * writes through to it, and subList makes another view over the same array instead of copying. The
 * element-wise equals and hashCode follow the List contract, so a view can compare equal to other
 * lists.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LongArrayView extends AbstractList
        implements RandomAccess, Serializable {
    /**
     * The constructor checks nothing: callers must keep 0 <= fromIndex <= toIndex <=
     * values.length.
     */
    public final long[] values;
    public final int fromIndex;
    public final int toIndex;

    public LongArrayView(long[] longs, int fromIndex, int toIndex) {
        this.values = longs;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Long) {
            long target = (Long) o;
            // The search covers only the slice, so matches outside fromIndex..toIndex-1 are
            // ignored.
            return Longs.indexOf(this.values, target, fromIndex, toIndex) != -1;
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LongArrayView) {
                final LongArrayView argArrView = (LongArrayView) o;
                int length = this.size();
                if (argArrView.size() != length) {
                    return false;
                } else {
                    for (int i = 0; i < length; i++) {
                        // Both sides are offset by their own start. For example, this view from 2
                        // and the other from 0 compare values[2] with other.values[0] first.
                        if (values[fromIndex + i] != argArrView.values[argArrView.fromIndex + i]) {
                            return false;
                        }
                    }

                }
            } else {
                // Any other kind of List falls back to AbstractList's element-by-element
                // comparison.
                return super.equals(o);
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.size());
        return values[fromIndex + index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;

        // Uses the List.hashCode formula with 31 as multiplier, so equal views, and any equal List
        // of Longs, give equal hashes.
        for (int i = fromIndex; i < toIndex; ++i) {
            hash = hash * 31 + Longs.hashCode(values[i]);
        }

        return hash;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Long) {
            int idx = Longs.indexOf(values, (Long) o, this.fromIndex, toIndex);
            if (idx >= 0) {
                // Converts the absolute array index back to a slice index: with fromIndex 3, a
                // match at 5 returns 2.
                return idx - this.fromIndex;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // subList returns Collections.EMPTY_LIST for empty ranges, so views it creates hold at
        // least one element.
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Long) {
            long target = (Long) o;
            // Scans backwards from the last slice slot and stops with -1 once it passes fromIndex.
            int i = this.toIndex - 1;
            while (true) {
                if (i < this.fromIndex) {
                    i = -1;
                    break;
                } else if (this.values[i] == target) {
                    break;
                } else {
                    --i;
                }
            }

            return i >= 0 ? i - this.fromIndex : -1;
        } else {
            return -1;
        }
    }

    @Override
    public final Object set(int index, Object longl) {
        // A non-Long argument fails this cast before the index check. A null passes the cast and
        // is rejected by checkNotNull only after the index check.
        Long longg = (Long) longl;
        Preconditions.checkElementIndex(index, this.size());
        long tmp = this.values[this.fromIndex + index];
        this.values[this.fromIndex + index] = Preconditions.checkNotNull(longg).longValue();
        // The old value is returned boxed. The write is visible to every view sharing this array.
        return tmp;
    }

    @Override
    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Position checks allow fromIndex == toIndex and toIndex == size. For example, subList(1,
        // 3) on a view starting at 2 becomes a view over [3, 5).
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        } else {
            return new LongArrayView(values, this.fromIndex + fromIndex, this.fromIndex + toIndex);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(size() * 10);
        // The first element is written before the loop, so each later element is prefixed by ", ".
        // The capacity guesses about ten characters per element.
        stringBuilder.append('[').append(values[this.fromIndex]);

        for (int i = this.fromIndex + 1; i < toIndex; ++i) {
            stringBuilder.append(", ").append(values[i]);
        }

        return stringBuilder.append(']').toString();
    }

}
