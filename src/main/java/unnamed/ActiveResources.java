/*
 * Tracks Glide engine resources that are in use, keyed by Key, through weak references registered
 * on one shared ReferenceQueue. activate records a fresh weak reference for a key and empties any
 * reference it replaces. deactivate drops the key and, when that reference is cacheable and still
 * holds its resource, hands a new EngineResource for it to the engine. The constructor starts a
 * single background thread running a ReferenceCleaner over this instance.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResources {
    public volatile boolean isReleased;
    public final boolean isMemoryCacheable;
    public final ExecutorService cleanupExecutor;
    /**
     * Must be set before deactivate reaches a cacheable reference, since the release path
     * dereferences it.
     */
    public Engine engine;

    /**
     * Key to ResourceWeakRef; activate and deactivate touch it only while holding this object's
     * monitor.
     */
    public final HashMap activeRefs = new HashMap();
    public final ReferenceQueue queue = new ReferenceQueue();

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        this.isMemoryCacheable = isActiveResourceRetentionAllowed;
        this.cleanupExecutor = singleThreadExecutor;
        singleThreadExecutor.execute(new ReferenceCleaner(this, 2));
    }

    public final void deactivate(ResourceWeakRef resourceWeakRef) {
        Resource resource;
        synchronized (this) {
            this.activeRefs.remove(resourceWeakRef.key);
            // Skips the engine callback when the reference is not cacheable or its resource was
            // already set to null, for example by activate replacing it.
            if (!resourceWeakRef.isCacheable || (resource = resourceWeakRef.resource) == null) {
                return;
            }
        }
        // The release callback runs outside the lock.
        EngineResource engineResource = new EngineResource(resource, true, false, resourceWeakRef.key, this.engine);
        this.engine.onResourceReleased(resourceWeakRef.key, engineResource);
    }

    public final synchronized void activate(Key key, EngineResource engineResource) {
        ResourceWeakRef resourceWeakRef = new ResourceWeakRef(key, engineResource, this.queue, this.isMemoryCacheable);
        ResourceWeakRef resourceWeakRef2 = (ResourceWeakRef) this.activeRefs.put(key, resourceWeakRef);
        // The replaced reference loses its resource and referent, so it can no longer hand that
        // resource back to the engine.
        if (resourceWeakRef2 != null) {
            resourceWeakRef2.resource = null;
            resourceWeakRef2.clear();
        }
    }
}
