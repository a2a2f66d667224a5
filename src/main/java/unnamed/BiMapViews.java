/*
 * Supplies DualMapConnections views backed by BiMap instances; the in and out maps are cast to
 * BiMap, so maps of any other kind fail with ClassCastException on first use.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapViews extends DualMapConnections {
    @Override // unnamed.DualMapConnections
    public final Set connecting(Object obj) {
        // Passes the out map's inverse, which maps each value back to its key, to InverseKeySet
        // together with obj.
        return new InverseKeySet(((BiMap) this.outMap).inverse(), obj);
    }

    @Override // unnamed.DualMapConnections
    public final Set inValues() {
        // These are read-only views, so later changes to the map still show through them.
        return Collections.unmodifiableSet(((BiMap) this.inMap).values());
    }

    @Override // unnamed.DualMapConnections
    public final Set outValues() {
        return Collections.unmodifiableSet(((BiMap) this.outMap).values());
    }

    public BiMapViews(Map map, Map map2, int i) {
        super(map, map2, i);
    }
}
