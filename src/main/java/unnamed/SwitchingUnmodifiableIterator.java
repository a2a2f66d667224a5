/*
 * Wraps an iterator and picks its next behavior by kind, while UnmodifiableIterator rejects remove
 * on the wrapper itself. hasNext simply forwards for every kind. Kind 0 wraps each Map.Entry in a
 * MapEntryWrapper tagged 0. Kind 1 returns elements unchanged. Kind 2 removes each element from
 * the source as it is returned. Any other kind requires a non-null entry and wraps it with tag 1.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class SwitchingUnmodifiableIterator extends UnmodifiableIterator {

    public final int kind;
    public final Iterator source;

    public SwitchingUnmodifiableIterator(Iterator iterator, int kind) {
        this.kind = kind;
        this.source = iterator;
    }

    @Override
    public boolean hasNext() {
        switch(this.kind) {
            case 0:
            default:
                return this.source.hasNext();
            case 1:
                return this.source.hasNext();
            case 2:
                return this.source.hasNext();
        }
    }

    @Override
    public Object next() {
        switch(this.kind) {
            case 0:
                return new MapEntryWrapper((Map.Entry) this.source.next(), 0);
            case 1:
                return this.source.next();
            case 2:
                Iterator iterator = this.source;
                Object element = iterator.next();
                // Removing right after next empties the source as it is read. The source iterator
                // must support remove, or this call throws.
                iterator.remove();
                return element;
            default:
                Map.Entry entry = (Map.Entry) this.source.next();
                // A null entry throws NullPointerException here instead of being wrapped.
                Preconditions.checkNotNull(entry);
                return new MapEntryWrapper(entry, 1);
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 2:
                return "Iterators.consumingIterator(...)";
            default:
                return super.toString();
        }
    }
}
