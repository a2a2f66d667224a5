/*
 * Shows another ImmutableList in reverse order without copying it. Each index i maps to base index
 * size-1-i. Reversing again returns the original base, and searches swap first and last
 * occurrence.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ReversedImmutableList extends ImmutableList
{

    public final transient ImmutableList base;

    public ReversedImmutableList(ImmutableList immutablelist1)
    {
        base = immutablelist1;
    }

    public final boolean contains(Object obj)
    {
        return base.contains(obj);
    }

    public final Object get(int i)
    {
        // Rejects out-of-range i with IndexOutOfBoundsException before mirroring.
        Preconditions.checkElementIndex(i, base.size());
        // Example: with size 5, index 1 reads base index 3.
        i = (base.size() - 1) - i;
        return base.get(i);
    }

    public final int indexOf(Object obj)
    {
        // The first match in the reversed view is the last match in base. For base [a,b,a],
        // lastIndexOf(a) is 2, which maps to 0.
        int index = base.lastIndexOf(obj);
        if (index >= 0)
        {
            return (base.size() - 1) - index;
        } else
        {
            return -1;
        }
    }

    public final int lastIndexOf(Object obj)
    {
        int index = base.indexOf(obj);
        if (index >= 0)
        {
            return (base.size() - 1) - index;
        } else
        {
            return -1;
        }
    }

    public final boolean isPartialView()
    {
        return base.isPartialView();
    }

    public final ImmutableList reverse()
    {
        return base;
    }

    public final int size()
    {
        return base.size();
    }

    public final ImmutableList subList(int i, int j)
    {
        Preconditions.checkPositionIndexes(i, j, base.size());
        // View range [i, j) covers base range [size-j, size-i), reversed. For example, with size
        // 5, subList(1,3) reverses base.subList(2,4).
        return base.subList(base.size() - j, base.size() - i).reverse();
    }
}
