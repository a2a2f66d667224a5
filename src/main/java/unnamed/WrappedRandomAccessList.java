/*
 * WrappedCollection variant that adds only the RandomAccess marker, so list algorithms may treat
 * it as indexable; its constructor passes every argument straight through.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedCollection implements RandomAccess {
    public WrappedRandomAccessList(OwnerMultimap abstractMapBasedMultimap, Object obj, List list, WrappedCollectionInfo wrappedCollection) {
        super(abstractMapBasedMultimap, obj, list, wrappedCollection);
    }
}
