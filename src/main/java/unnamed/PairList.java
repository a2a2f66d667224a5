/*
 * A Pair2 of two objects that also carries the RandomAccess marker.
 */
package unnamed;

import java.util.RandomAccess;

public final class PairList extends Pair2 implements RandomAccess {
    public PairList(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
