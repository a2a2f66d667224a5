/*
 * Sequential list over a LinkedListMultimap, with its size read from the multimap's size field.
 * For variant 0, listIterator returns the node iterator itself. Any other value wraps that node
 * iterator in a ValueListIterator, passing the same object as both arguments.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class LinkedMultimapList extends AbstractSequentialList {
    public final int variant;
    public final LinkedListMultimap multimap;

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.variant) {
            case 0:
                return new MultimapNodeIterator(this.multimap, index);
            default:
                MultimapNodeIterator ruNode = new MultimapNodeIterator(this.multimap, index);
                return new ValueListIterator(ruNode, ruNode);
        }
    }

    @Override
    public final int size() {
        // Both branches return the same field, so size does not depend on variant.
        switch (this.variant) {
            case 0:
                return this.multimap.size;
            default:
                return this.multimap.size;
        }
    }

    public LinkedMultimapList(LinkedListMultimap linkedlistmultimap, int i) {
        super();
        this.variant = i;
        this.multimap = linkedlistmultimap;
    }
}
