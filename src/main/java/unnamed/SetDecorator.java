/*
 * Forwards a Set to backingSet, and the int kind changes how some methods behave. Kind 1 rejects
 * add and addAll, while every other kind passes them through. Kind 2 runs each element from the
 * iterator through SwitchFunction(4) and builds its arrays from that transformed iterator. Kind 0
 * answers contains and remove itself, only for non-null elements, and uses Guava's standard
 * containsAll and removeAll. Any kind other than those listed falls through to plain forwarding.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingSet;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetDecorator extends ForwardingSet {

    public final int kind;
    public final Set backingSet;

    public SetDecorator(Set set, int kind) {
        this.kind = kind;
        this.backingSet = set;
    }

    @Override
    public boolean add(Object element) {
        switch(this.kind) {
            case 0:
            default:
                return super.add(element);
            case 1:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch(this.kind) {
            case 0:
            default:
                return super.addAll(collection);
            case 1:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean contains(Object element) {
        switch(this.kind) {
            case 0:
                // Null is answered false without consulting the helper. Any other element is
                // checked with Collections2.oOooooo against backingSet.
                if (element != null && Collections2.oOooooo(element, this.backingSet)) {
                    return true;
                } else {
                    return false;
                }
            default:
                return super.contains(element);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch(this.kind) {
            case 0:
                // standardContainsAll calls this set's contains for each element, so every check
                // goes through the kind 0 branch above and a null element gives false.
                return this.standardContainsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public Iterator iterator() {
        switch(this.kind) {
            case 0:
            default:
                return super.iterator();
            case 2:
                // Removal through the returned iterator still reaches the underlying iterator,
                // because Iterators.transform only maps the values it returns.
                return Iterators.transform(
                        super.iterator(),
                        new SwitchFunction(4)
                );
        }
    }

    @Override
    public boolean remove(Object element) {
        switch(this.kind) {
            case 0:
                boolean removed = false;
                // A null argument returns false before backingSet is touched.
                if (element != null) {
                    Collection collection = this.backingSet;
                    Preconditions.checkNotNull(collection);

                    boolean result;
                    try {
                        result = collection.remove(element);
                    } catch (NullPointerException | ClassCastException e) {
                        result = false;
                    }

                    if (result) {
                        removed = true;
                    }
                }

                return removed;
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch(this.kind) {
            case 0:
                // standardRemoveAll walks this set's own iterator and removes the elements that
                // appear in the given collection.
                return this.standardRemoveAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public Object[] toArray() {
        switch(this.kind) {
            case 0:
            default:
                return super.toArray();
            case 2:
                // Building the array from this set's iterator means kind 2 arrays hold the
                // transformed elements, matching what iteration yields.
                return this.standardToArray();
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        switch(this.kind) {
            case 0:
            default:
                return super.toArray(array);
            case 2:
                return this.standardToArray(array);
        }
    }

    @Override
    public final Set delegate() {
        switch(this.kind) {
            case 0:
                return this.backingSet;
            case 1:
                return this.backingSet;
            default:
                return this.backingSet;
        }
    }
}
