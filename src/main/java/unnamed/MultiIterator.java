/*
 * Implements Guava's AbstractIterator with six behaviours chosen by mode: one collection followed
 * by new elements from a second, two collections each filtered against a counterpart, distinct
 * keys across a series of maps, a stack-and-queue walk over successors, collapsing runs a
 * comparator finds equal, and ranges clipped to a restriction. Each constructor sets mode and
 * fills source, other and current with what that mode casts them to, so a mismatched set throws
 * ClassCastException in computeNext. Each call yields one element or ends through endOfData().
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.graph.SuccessorsFunction;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class MultiIterator extends AbstractIterator {
    /**
     * 0 to 4 select their case; any other value reaches the range branch.
     */
    public final int mode;
    public final Object other;
    public final Object source;
    /**
     * Per-mode mutable state: the second iterator, the current entry iterator, the held-node
     * stack, the last element returned, or a cut.
     */
    public Object current;

    /**
     * Any mode can be set here, and modes 1, 3 and the range branch have no other constructor;
     * note the argument order is source, other, mode, current.
     */
    public MultiIterator(Object obj, Object obj2, int i, Object obj3) {
        this.mode = i;
        this.source = obj;
        this.other = obj2;
        this.current = obj3;
    }

    /**
     * Mode 4: current starts null, so the first element is always returned.
     */
    public MultiIterator(UnmodifiableIterator unmodifiableIterator, Comparator comparator) {
        this.mode = 4;
        this.other = unmodifiableIterator;
        this.source = comparator;
    }

    @Override
    public final Object computeNext() {
        Object endOfData;
        switch (this.mode) {
            // Drains other (Ooooooo) first, unfiltered, then yields only those elements of current
            // that Ooooooo does not contain.
            case 0: {
                Iterator iterator = (Iterator) this.current;
                Iterator iterator2 = (Iterator) this.other;
                if (!iterator2.hasNext()) {
                    while (iterator.hasNext()) {
                        endOfData = iterator.next();
                        com.google.common.collect.oOOoOoO setView = (com.google.common.collect.oOOoOoO) this.source;
                        if (!setView.Ooooooo.contains(endOfData)) {
                            return endOfData;
                        }
                    }
                    return endOfData();
                } else {
                    return iterator2.next();
                }
            }
            // Both sides are filtered: other skips what oOooooo contains, then current skips what
            // Ooooooo contains.
            case 1: {
                Iterator iterator3 = (Iterator) this.current;
                com.google.common.collect.OooOOoO setView = (com.google.common.collect.OooOOoO) this.source;
                Iterator iterator4 = (Iterator) this.other;
                while (iterator4.hasNext()) {
                    endOfData = iterator4.next();
                    if (!setView.oOooooo.contains(endOfData)) {
                        return endOfData;
                    }
                }
                while (iterator3.hasNext()) {
                    endOfData = iterator3.next();
                    if (!setView.Ooooooo.contains(endOfData)) {
                        return endOfData;
                    }
                }
                return endOfData();
            }
            // Yields each key the first time it appears across the maps from other and records its
            // first value in the source map; keys already in that map are skipped. Example: {a=1,
            // b=2} then {b=3, c=4} yields a, b, c and stores a=1, b=2, c=4.
            case 2: {
                Iterator iterator5 = (Iterator) this.other;
                Map map = (Map) this.source;
                while (true) {
                    if (((Iterator) this.current).hasNext()) {
                        Map.Entry entry = (Map.Entry) ((Iterator) this.current).next();
                        if (!map.containsKey(entry.getKey())) {
                            map.put(entry.getKey(), entry.getValue());
                            return entry.getKey();
                        }
                    } else if (iterator5.hasNext()) {
                        this.current = ((Map) iterator5.next()).entrySet().iterator();
                    } else {
                        return endOfData();
                    }
                }
            }
            // A node with successors is held on the stack while its successor iterator goes to the
            // front of the queue; a node with none is returned at once, and each null from
            // fromQueue releases the most recently held node.
            case 3: {
                ArrayDeque arrayDeque = (ArrayDeque) this.current;
                TypeVisitor typeVisitor = (TypeVisitor) this.source;
                ArrayDeque arrayDeque2 = (ArrayDeque) this.other;
                while (true) {
                    Object obj = typeVisitor.fromQueue(arrayDeque2);
                    if (obj == null) {
                        if (!arrayDeque.isEmpty()) {
                            return arrayDeque.pop();
                        } else {
                            return endOfData();
                        }
                    }
                    Iterator it = ((SuccessorsFunction) typeVisitor.successorFunction).successors(obj).iterator();
                    if (!it.hasNext()) {
                        return obj;
                    }
                    arrayDeque2.addFirst(it);
                    arrayDeque.push(obj);
                }
            }
            // Drops an element the comparator finds equal to the last one returned, so only runs
            // collapse: 1, 1, 2, 2, 1 yields 1, 2, 1. After a null element, current is null and
            // the next element is returned unchecked.
            case 4: {
                Iterator iterator6 = (Iterator) this.other;
                while (iterator6.hasNext()) {
                    endOfData = iterator6.next();
                    Object obj2 = this.current;
                    if (obj2 == null || ((Comparator) this.source).compare(endOfData, obj2) != 0) {
                        this.current = endOfData;
                        return endOfData;
                    }
                }
                this.current = null;
                return endOfData();
            }
            // At most one entry per range: while the cut in current is not less than the range's
            // Ooooooo, the range is clipped to the restriction and keyed by the clipped range's
            // Ooooooo; the first failing range, or no range left, ends iteration.
            default: {
                Iterator iterator7 = (Iterator) this.other;
                if (iterator7.hasNext()) {
                    Range range = (Range) iterator7.next();
                    if (!((RangeCut) this.current).isLessThan(range.Ooooooo)) {
                        Range intersection = range.intersection(((RangesByLowerBoundView) this.source).restriction);
                        endOfData = Maps.immutableEntry(intersection.Ooooooo, intersection);
                    } else {
                        endOfData = (Map.Entry) endOfData();
                    }
                } else {
                    endOfData = (Map.Entry) endOfData();
                }
                return endOfData;
            }
        }
    }

    public MultiIterator(com.google.common.collect.oOOoOoO setView) {
        this.mode = 0;
        this.source = setView;
        this.other = setView.Ooooooo.iterator();
        this.current = setView.oOooooo.iterator();
    }

    /**
     * Mode 2: current begins as ArrayImmutableList.EMPTY and is replaced by each map's entry
     * iterator once it has no more elements.
     */
    public MultiIterator(com.google.common.collect.OooooOO mapsView) {
        this.mode = 2;
        this.source = (Map) mapsView.ooOoooo.get();
        this.other = mapsView.OOooooo.values().iterator();
        this.current = ArrayImmutableList.EMPTY;
    }
}
