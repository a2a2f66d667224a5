/*
 * Set view over a BackingStore whose equals and hashCode go to the Sets static methods ooooooo and
 * Ooooooo rather than coming from BackedCollection.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

public final class EqualSet extends BackedCollection implements Set {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return Sets.ooooooo(this, obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Sets.Ooooooo(this);
    }

    public EqualSet(BackingStore store) {
        super(store);
    }
}
