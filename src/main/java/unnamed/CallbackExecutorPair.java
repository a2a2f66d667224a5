/*
 * Pairs a Glide resource callback with an executor, where identity rests on the callback alone, so
 * the same callback with another executor compares equal.
 */
package unnamed;

import com.bumptech.glide.request.ResourceCallback;

import java.util.concurrent.Executor;

public final class CallbackExecutorPair {
    public final ResourceCallback callback;
    public final Executor executor;

    public CallbackExecutorPair(ResourceCallback resourceCallback, Executor executor) {
        this.callback = resourceCallback;
        this.executor = executor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof CallbackExecutorPair) {
            return this.callback.equals(((CallbackExecutorPair) obj).callback);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only the callback to match equals, so pairs differing just by executor collapse
        // into one key in hash collections.
        return this.callback.hashCode();
    }
}
