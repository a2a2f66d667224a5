/*
 * Declares the operations of a cache value reference, which is tied to a ReferenceKey and a
 * CacheEntry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ValueReference {
   ValueReference copyFor(ReferenceQueue queue, ReferenceKey key);

   void clear();

   Object get();

   CacheEntry getEntry();
}
