/*
 * Keeps a static table that maps layout tag strings to the generated layout resource ids. The
 * table is filled once, when the class loads, and nothing in this file reads it.
 */
package ralveza.training.localize.helper;

import java.util.HashMap;

public abstract class LocaleHelperLayouts {
  /**
   * The initial capacity of 6 matches the six entries added below. This is a raw HashMap holding
   * autoboxed Integer ids, so readers must cast each value back to Integer.
   */
  public static final HashMap layoutIds = new HashMap(6);

  static {
    layoutIds.put("layout/ads_layout_admob_native_large_locale_helper_0", R.layout.ads_layout_admob_native_large_locale_helper);
    layoutIds.put("layout/ads_layout_admob_native_medium_locale_helper_0", R.layout.ads_layout_admob_native_medium_locale_helper);
    layoutIds.put("layout/ads_layout_admob_native_small_locale_helper_0", R.layout.ads_layout_admob_native_small_locale_helper);
    layoutIds.put("layout/view_native_cp_large_locale_helper_0", R.layout.view_native_cp_large_locale_helper);
    layoutIds.put("layout/view_native_cp_medium_locale_helper_0", R.layout.view_native_cp_medium_locale_helper);
    layoutIds.put("layout/view_native_cp_small_locale_helper_0", R.layout.view_native_cp_small_locale_helper);
  }
}
