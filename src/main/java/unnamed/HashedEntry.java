/*
 * Base for a cache's hash-chain entry: it stores a key, its precomputed hash and the next entry in
 * the same chain, all fixed at construction.
 */
package unnamed;

public abstract class HashedEntry implements CacheEntry {
    public final CacheEntry next;
    public final int hash;
    public final Object key;

    @Override
    public final CacheEntry getNext() {
        return this.next;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    public HashedEntry(Object obj, int i, CacheEntry cacheentry) {
        this.key = obj;
        this.hash = i;
        this.next = cacheentry;
    }
}
