/*
 * Keeps an array-backed map's entries in insertion order by threading a doubly linked list through
 * links, one long per entry slot, with firstIndex and lastIndex as head and tail and -2 as the
 * empty marker. allocateLinks and resizeEntries keep links as long as the entry arrays,
 * relinkEntry appends, moveEntry unlinks and repairs the chain after compaction, and clear or
 * detachMap drop the chain.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CompactLinkedHashMap extends ArrayProvider {
    public transient int firstIndex;
    public transient long[] links;
    public transient int lastIndex;

    public CompactLinkedHashMap(int i) {
        super(i);
    }

    @Override // unnamed.ArrayProvider
    public final void accessEntry(int i) {
    }

    @Override // unnamed.ArrayProvider
    public final int adjustIndex(int i, int i2) {
        // Returns the fallback i2 for an index past the live entries; with size 3, adjustIndex(3,
        // 0) is 0 and adjustIndex(1, 0) is 1.
        return i >= size() ? i2 : i;
    }

    @Override // unnamed.ArrayProvider
    public final int allocateLinks() {
        int allocateLinks = super.allocateLinks();
        this.links = new long[allocateLinks];
        return allocateLinks;
    }

    @Override // unnamed.ArrayProvider
    public final void clear() {
        if (needsAllocArrays()) {
            return;
        }
        this.firstIndex = -2;
        this.lastIndex = -2;
        long[] jArr = this.links;
        if (jArr != null) {
            Arrays.fill(jArr, 0, size(), 0L);
        }
        super.clear();
    }

    @Override // unnamed.ArrayProvider
    public final Map detachMap() {
        Map detachMap = super.detachMap();
        this.links = null;
        return detachMap;
    }

    @Override // unnamed.ArrayProvider
    public final int getFirstIndex() {
        return this.firstIndex;
    }

    @Override // unnamed.ArrayProvider
    public final int getNext(int i) {
        // The tail stores -1 in the low word, so this returns -2 for it, and a zeroed slot returns
        // -1.
        return ((int) getLinks()[i]) - 1;
    }

    public final long[] getLinks() {
        long[] jArr = this.links;
        // Throws NullPointerException if links was never allocated or was dropped by detachMap.
        Objects.requireNonNull(jArr);
        return jArr;
    }

    @Override // unnamed.ArrayProvider
    public final LinkedHashMap newLinkedMap(int i) {
        // Access order false keeps insertion order in the map built here.
        return new LinkedHashMap(i, 1.0f, false);
    }

    @Override // unnamed.ArrayProvider
    public final void moveEntry(int i, int i2) {
        int size = size() - 1;
        super.moveEntry(i, i2);
        // Joins i's predecessor to its successor first, taking slot i out of the chain before it
        // is reused.
        setLink(((int) (getLinks()[i] >>> 32)) - 1, getNext(i));
        if (i < size) {
            setLink(((int) (getLinks()[size] >>> 32)) - 1, i);
            setLink(i, getNext(size));
        }
        getLinks()[size] = 0;
    }

    @Override // unnamed.ArrayProvider
    public final void onEntryRemoved(int i) {
        super.onEntryRemoved(i);
        this.firstIndex = -2;
        this.lastIndex = -2;
    }

    @Override // unnamed.ArrayProvider
    public final void relinkEntry(int i, Object obj, Object obj2, int i2, int i3) {
        super.relinkEntry(i, obj, obj2, i2, i3);
        // With an empty list lastIndex is -2, so firstIndex becomes i; then i is marked as the
        // tail with no successor.
        setLink(this.lastIndex, i);
        setLink(i, -2);
    }

    @Override // unnamed.ArrayProvider
    public final void resizeEntries(int i) {
        super.resizeEntries(i);
        this.links = Arrays.copyOf(getLinks(), i);
    }

    // Low 32 bits hold next index + 1, high 32 bits hold previous index + 1.
    public final void setLink(int i, int i2) {
        if (i == -2) {
            this.firstIndex = i2;
        } else {
            long[] links = getLinks();
            links[i] = (links[i] & (-4294967296L)) | ((i2 + 1) & 4294967295L);
        }
        if (i2 == -2) {
            this.lastIndex = i;
        } else {
            long[] links2 = getLinks();
            links2[i2] = (((long) (i + 1)) << 32) | (links2[i2] & 4294967295L);
        }
    }
}
