/*
 * Fills a one-entry id-to-name table once, at class load; callers look names up by int key, so 0
 * gives "_all".
 */
package unnamed;

import android.util.SparseArray;

/**
 * The billing library's binding-variable names by id, for its DataBinderMapperImpl. The library
 * declares no variables, so only the data-binding compiler's "_all" entry is there.
 */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
