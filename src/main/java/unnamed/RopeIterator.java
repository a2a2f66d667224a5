/*
 * Iterator whose behavior is fixed by the constructor used and recorded in kind. Kind 0 converts
 * each element of a ConvertingIterable's backing iterable with its Converter. Kind 1 cycles over
 * an Iterable again and again, and kind 2 walks the leaves of a ByteString tree of OOOoooO nodes.
 * Kind 3 wraps each map entry in an EntryView and notifies its EntryContainer after removals.
 * current and source hold different things per kind, so every method switches on kind before
 * casting them.
 */
package unnamed;

import com.google.common.base.Converter;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.OOOoooO;
import com.google.crypto.tink.shaded.protobuf.OOoOooo;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class RopeIterator implements Iterator {
    public final int kind;
    public Object current;
    public Object source;

    public RopeIterator(EntryContainer container, Iterator it) {
        this.kind = 3;
        this.current = it;
        // Kind 3: current is the entry iterator and source is the container that remove notifies.
        this.source = container;
    }

    public RopeIterator(ConvertingIterable iterable) {
        this.kind = 0;
        this.source = iterable;
        this.current = ((Iterable) iterable.backing).iterator();
    }

    public RopeIterator(Iterable iterable) {
        this.kind = 1;
        this.source = iterable;
        // Starting from an empty iterator makes the first next fetch a fresh iterator from the
        // iterable.
        this.current = EmptyIterator.INSTANCE;
    }

    /**
     * Kind 2: current is a stack of OOOoooO nodes whose oOOoooo branch is still unvisited, and
     * source is the next leaf to return. A plain leaf gets no stack and is returned exactly once.
     */
    public RopeIterator(ByteString byteString) {
        this.kind = 2;
        if (!(byteString instanceof OOOoooO)) {
            this.current = null;
            this.source = (OOoOooo) byteString;
            return;
        }
        OOOoooO rope = (OOOoooO) byteString;
        ArrayDeque arrayDeque = new ArrayDeque(rope.oooOooo);
        this.current = arrayDeque;
        arrayDeque.push(rope);
        ByteString next = rope.OoOoooo;
        // Descends through OoOoooo children, pushing each node, until the first leaf is reached.
        // For a node R with leaf children A and B, the stack holds R and source is A.
        while (true) {
            ByteString node = next;
            if (!(node instanceof OOOoooO)) {
                this.source = (OOoOooo) node;
                return;
            } else {
                OOOoooO childRope = (OOOoooO) node;
                ((ArrayDeque) this.current).push(childRope);
                next = childRope.OoOoooo;
            }
        }
    }

    /**
     * Returns the pending leaf and advances. It pops a node, descends from its oOOoooo child along
     * OoOoooo children as the constructor does, and skips empty leaves; only leaves after the
     * first are checked for emptiness. Continuing R(A,B): returning A pops R and makes B pending,
     * and returning B finds the stack empty, so source becomes null and iteration ends.
     */
    public OOoOooo nextLeaf() {
        ArrayDeque arrayDeque = (ArrayDeque) this.current;
        OOoOooo leaf = (OOoOooo) this.source;
        if (leaf == null) {
            throw new NoSuchElementException();
        }
        // Walk the stacked ropes until a non-empty leaf is found, or none is left
        OOoOooo following;
        do {
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                following = null;
                break;
            }
            ByteString node = ((OOOoooO) arrayDeque.pop()).oOOoooo;
            while (node instanceof OOOoooO) {
                OOOoooO rope = (OOOoooO) node;
                arrayDeque.push(rope);
                node = rope.OoOoooo;
            }
            following = (OOoOooo) node;
        } while (following.isEmpty());
        this.source = following;
        return leaf;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.current).hasNext();
            case 1:
                // An empty iterable gives false, while a non-empty one never runs out because a
                // fresh iterator always has elements.
                return ((Iterator) this.current).hasNext() || ((Iterable) this.source).iterator().hasNext();
            case 2:
                return this.source != null;
            default:
                return ((Iterator) this.current).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((Converter) ((ConvertingIterable) this.source).converter).convert(((Iterator) this.current).next());
            case 1:
                // When one pass ends, a new iterator restarts from the first element; an empty
                // iterable throws here instead.
                if (!((Iterator) this.current).hasNext()) {
                    Iterator it = ((Iterable) this.source).iterator();
                    this.current = it;
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                }
                return ((Iterator) this.current).next();
            case 2:
                return nextLeaf();
            default:
                Map.Entry entry = (Map.Entry) ((Iterator) this.current).next();
                return new EntryView(entry, 2);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((Iterator) this.current).remove();
                return;
            case 1:
                ((Iterator) this.current).remove();
                return;
            case 2:
                // Leaves of a ByteString cannot be removed.
                throw new UnsupportedOperationException();
            default:
                ((Iterator) this.current).remove();
                ((EntryContainer) this.source).afterRemove();
                return;
        }
    }
}
