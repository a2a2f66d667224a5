/*
 * Multimap interface that is also a SetMultimap and whose asSetMultimap returns a SetMultimap.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

public interface ExtendedSetMultimap extends ExtendedMultimap, SetMultimap {
    SetMultimap asSetMultimap();
}
