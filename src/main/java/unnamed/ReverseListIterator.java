/*
 * Presents a delegate ListIterator in reverse: forward moves call the delegate's backward ones,
 * and the reverse holds too. Indexes are translated through reverseList.reverseIndex. canRemove
 * records whether next or previous was the last move, which is what remove and set require.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReverseListIterator implements ListIterator {
    public final  ReversedList2 reverseList;
    public final ListIterator  delegate;
    public boolean canRemove;

    public ReverseListIterator(ReversedList2 reversedList2, ListIterator listIterator) {
        this.reverseList = reversedList2;
        this.delegate = listIterator;
    }


    @Override
    public final void add(Object obj) {
        // After the delegate inserts the element, stepping back puts it just before the cursor in
        // reversed order, as the ListIterator contract for add requires.
        ListIterator listIterator = this.delegate;
        listIterator.add(obj);
        listIterator.previous();
        this.canRemove = false;
    }


    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }


    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }


    @Override
    public final Object next() {
        ListIterator listIterator = this.delegate;
        if (!listIterator.hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        return listIterator.previous();
    }


    @Override
    public final int nextIndex() {
        return this.reverseList.reverseIndex(this.delegate.nextIndex());
    }


    @Override
    public final Object previous() {
        ListIterator listIterator = this.delegate;
        if (!listIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        return listIterator.next();
    }


    @Override
    public final int previousIndex() {
        // The index is derived from nextIndex rather than from the delegate, so both stay
        // consistent with reverseIndex.
        return nextIndex() - 1;
    }


    @Override
    public final void remove() {
        // remove and set both need a preceding next or previous with no add or remove in between;
        // set leaves the flag on.
        Checks.checkRemove(this.canRemove);
        this.delegate.remove();
        this.canRemove = false;
    }


    @Override
    public final void set(Object obj) {
        Preconditions.checkState(this.canRemove);
        this.delegate.set(obj);
    }
}
