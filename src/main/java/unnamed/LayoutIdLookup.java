/*
 * Holds a map from layout tag to id that starts empty with an initial capacity of 0.
 */
package unnamed;

import java.util.HashMap;

/**
 * The billing library's data-binding layouts by tag, for its DataBinderMapperImpl. The library has
 * none, so every tag maps to 0 there.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
