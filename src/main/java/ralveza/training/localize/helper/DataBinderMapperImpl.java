/*
 * Turns a layout resource id into the generated data-binding object for that layout. A static
 * table maps six R.layout ids to local constants 1 to 6, and getDataBinder switches on that
 * constant. A binding is built only when the view's tag equals the expected "layout/<name>_0"
 * string. Layouts not in the table give null. collectDependencies adds the base-adapters mapper.
 * Ids and tags are translated to names and layout ids through the DataBindingKeys.keyNames and
 * LocaleHelperLayouts.layoutIds tables.
 */
package ralveza.training.localize.helper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingKeys;
import unnamed.MiscUtils2;

import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER = 1;

    private static final int LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER = 2;

    private static final int LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER = 3;

    private static final int LAYOUT_VIEWNATIVECPLARGELOCALEHELPER = 4;

    private static final int LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER = 5;

    private static final int LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER = 6;

    /**
     * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and
     * callers treat 0 as "not one of ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_large_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_medium_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_small_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_large_locale_helper, LAYOUT_VIEWNATIVECPLARGELOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_medium_locale_helper, LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_small_locale_helper, LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the androidx base-adapters mapper is listed as a dependency, so the list is sized
        // for one entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The lookup result is cast to String, so every entry stored under a binding id must be a
        // String.
        return (String) DataBindingKeys.keyNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, an id from another module is not in the table, gets 0, skips the switch and
        // reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a variant, so this
            // fails hard instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER: {
                    // Only the "_0" tag variant is accepted. Any other tag for a known layout
                    // throws IllegalArgumentException with the received tag in the message, rather
                    // than falling through to null.
                    if ("layout/ads_layout_admob_native_large_locale_helper_0".equals(tag)) {
                        return new AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils2.concatObject(tag, "The tag for ads_layout_admob_native_large_locale_helper is invalid. Received: "));
                }
                case  LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER: {
                    if ("layout/ads_layout_admob_native_medium_locale_helper_0".equals(tag)) {
                        return new AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils2.concatObject(tag, "The tag for ads_layout_admob_native_medium_locale_helper is invalid. Received: "));
                }
                case  LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER: {
                    if ("layout/ads_layout_admob_native_small_locale_helper_0".equals(tag)) {
                        return new AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils2.concatObject(tag, "The tag for ads_layout_admob_native_small_locale_helper is invalid. Received: "));
                }
                case  LAYOUT_VIEWNATIVECPLARGELOCALEHELPER: {
                    if ("layout/view_native_cp_large_locale_helper_0".equals(tag)) {
                        return new ViewNativeCpLargeLocaleHelperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils2.concatObject(tag, "The tag for view_native_cp_large_locale_helper is invalid. Received: "));
                }
                case  LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER: {
                    if ("layout/view_native_cp_medium_locale_helper_0".equals(tag)) {
                        return new ViewNativeCpMediumLocaleHelperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils2.concatObject(tag, "The tag for view_native_cp_medium_locale_helper is invalid. Received: "));
                }
                case  LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER: {
                    if ("layout/view_native_cp_small_locale_helper_0".equals(tag)) {
                        return new ViewNativeCpSmallLocaleHelperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils2.concatObject(tag, "The tag for view_native_cp_small_locale_helper is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag means no layout, and 0 is the same value used for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The table value is boxed, and a missing tag yields null, which is mapped to 0.
        Integer tmpVal = (Integer) LocaleHelperLayouts.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root view to inspect, so it returns null at once.
        if (views == null || views.length == 0) {
            return null;
        }
        int localId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, views[0] must still carry a tag or this throws. No binding is built
        // in any case, so this method returns null whenever it does not throw.
        if (localId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
