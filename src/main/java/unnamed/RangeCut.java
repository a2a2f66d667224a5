/*
 * Abstract cut point in an ordered domain, from which range endpoints are built. Each cut wraps a
 * comparable value, and subclasses decide where the cut sits relative to that value and how it
 * prints as a lower or upper bound. Cuts order by value first and, on ties, by whether they are
 * AboveValueCut. BoundaryCut.BELOW_ALL and ABOVE_ALL are recognised by identity, not by value.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.BoundType;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import com.google.common.primitives.Booleans;

import java.io.Serializable;

public abstract class RangeCut implements Comparable, Serializable {
    public final Comparable value;

    public RangeCut(Comparable comparable) {
        this.value = comparable;
    }

    /**
     * Wraps a non-null value in a BoundaryCut of kind 2; checkNotNull throws if the value is null.
     */
    public static BoundaryCut belowValue(Comparable value) {
        return new BoundaryCut(2, Preconditions.checkNotNull(value));
    }

    public Comparable getValue() {
        return this.value;
    }

    public RangeCut canonical(DiscreteDomain discreteDomain) {
        return this;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareCut((RangeCut) obj);
    }

    /**
     * Two cuts are equal when compareCut returns 0; a ClassCastException from comparing values of
     * mismatched types counts as not equal instead of propagating.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof RangeCut) {
            try {
                if (compareCut((RangeCut) obj) == 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    public int compareCut(RangeCut rangeCut) {
        // An argument of BELOW_ALL always compares as smaller, and ABOVE_ALL as larger, before its
        // value is read.
        if (rangeCut == BoundaryCut.BELOW_ALL) {
            return 1;
        }
        if (rangeCut == BoundaryCut.ABOVE_ALL) {
            return -1;
        }
        Comparable comparable = rangeCut.value;
        Range range = Range.OOooooo;
        int compareTo = this.value.compareTo(comparable);
        if (compareTo != 0) {
            return compareTo;
        }
        // On equal values, a cut above the value sorts after the other kinds
        return Booleans.compare(this instanceof AboveValueCut, rangeCut instanceof AboveValueCut);
    }

    public abstract void describeAsLower(StringBuilder sb);

    public abstract void describeAsUpper(StringBuilder sb);

    @Override // java.lang.Object
    public abstract int hashCode();

    public abstract boolean isLessThan(Comparable comparable);

    public abstract BoundType lowerBoundType();

    public abstract Comparable leastValue(DiscreteDomain discreteDomain);

    public abstract Comparable greatestValue(DiscreteDomain discreteDomain);

    public abstract BoundType upperBoundType();

    public abstract RangeCut withLowerBound(BoundType boundType, DiscreteDomain discreteDomain);

    public abstract RangeCut withUpperBound(BoundType boundType, DiscreteDomain discreteDomain);
}
