/*
 * Presents a live view of a backing collection, limited to the elements the predicate accepts.
 * Nothing is copied, so every read scans the backing collection again and every write goes
 * straight into it. Added elements must pass the predicate, and removals only ever touch accepted
 * elements. Elements the predicate rejects stay in the backing collection unchanged.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class FilteredCollection<E> extends AbstractCollection<E> {
    public final Collection<E> unfiltered;
    public final Predicate<? super E> predicate;

    public FilteredCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(E element) {
        // A rejected element raises IllegalArgumentException and leaves the backing collection
        // unchanged.
        Preconditions.checkArgument(predicate.apply(element));
        return unfiltered.add(element);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Every element is checked before any is added, so one rejected element leaves the backing
        // collection unchanged rather than partly filled.
        for (E element : collection) {
            Preconditions.checkArgument(predicate.apply(element));
        }
        return unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only accepted elements. For example, backing [1,2,3] with an odd-number
        // predicate becomes [2].
        Iterables.removeIf(unfiltered, predicate);
    }

    @Override
    public final boolean contains(Object o) {
        // The cast below runs only after Collections2.oOooooo accepts o against the backing
        // collection. The predicate then decides whether the element is visible here.
        if (Collections2.oOooooo(o, unfiltered)) {
            @SuppressWarnings("unchecked")
            E element = (E) o;
            return predicate.apply(element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        // Passes this view rather than the backing collection, so each element of the argument is
        // checked against the filtered contents.
        return Collections2.Ooooooo(this, collection);
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first accepted element instead of counting them all.
        return !Iterables.any(unfiltered, predicate);
    }

    @Override
    public final Iterator<E> iterator() {
        return Iterators.filter(unfiltered.iterator(), predicate);
    }

    @Override
    public final boolean remove(Object o) {
        // The short-circuit keeps a rejected element in the backing collection even when it equals
        // o.
        return contains(o) && unfiltered.remove(o);
    }

    @Override
    public final boolean removeAll(final Collection<?> collection) {
        Iterator<E> items = unfiltered.iterator();
        boolean modified = false;
        while (items.hasNext()) {
            E item = items.next();
            // Both tests must pass, so an element the predicate rejects survives even if the
            // argument lists it.
            if (predicate.apply(item) && collection.contains(item)) {
                items.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(final Collection<?> collection) {
        Iterator<E> items = unfiltered.iterator();
        boolean modified = false;
        while (items.hasNext()) {
            E item = items.next();
            // Only the visible part shrinks. Rejected elements are kept even when the argument
            // does not contain them.
            if (predicate.apply(item) && !collection.contains(item)) {
                items.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        // The count is recomputed on every call, in time linear in the backing collection's size.
        int size = 0;
        for (E item : unfiltered) {
            if (predicate.apply(item)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final Object[] toArray() {
        // creates a new array list and converts to Object[] vs just having the
        // implementation below in abstract collection!
        return Lists.newArrayList(iterator()).toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        // Copies the filtered elements into a list first, so the array is sized to the visible
        // count and not to the backing size.
        return Lists.newArrayList(iterator()).toArray(array);
    }
}
