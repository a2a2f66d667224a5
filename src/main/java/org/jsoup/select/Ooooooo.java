package org.jsoup.select;

import java.util.function.Supplier;

/**
 * Supplies the initial per-thread value used by the Has evaluator.
 */
public final class Ooooooo implements Supplier {
    /**
     * Called whenever a thread needs an initial value for the Has evaluator's thread-local holder.
     */
    @Override
    public final Object get() {
        return StructuralEvaluator.Has.oOooooo();
    }
}
