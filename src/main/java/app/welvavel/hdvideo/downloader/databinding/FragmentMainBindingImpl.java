/*
 * Binds the main fragment layout. A static table gives eight view IDs fixed slots 1–8 in a
 * nine-entry array that mapBindings fills from the inflated tree, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts each slot to its view type and hands the views
 * to the parent binding class, wrapping slot 1 in a ViewLoadingAdsBinding only when that view was
 * found. The layout has no variables or observed fields, so the dirty-flag cycle only records that
 * a rebind is pending and then clears it.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvavel.hdvideo.downloader.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // ID, so every slot must stay below the array size of 9 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLoading, 1);
        sViewsWithIds.put(R.id.mainViewpager, 2);
        sViewsWithIds.put(R.id.layoutBottomView, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.mainBottom, 5);
        sViewsWithIds.put(R.id.nativeMain, 6);
        sViewsWithIds.put(R.id.nativeCpViewMain, 7);
        sViewsWithIds.put(R.id.viewBannerAds, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one slot for the root plus one for each of the eight IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (app.welvavel.hdvideo.downloader.ads.cp.ExpandNativeCPView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (app.welvavel.hdvideo.downloader.ads.banner.BrowserBannerAdView) bindings[8]
            , bindings[1] != null ? app.welvavel.hdvideo.downloader.databinding.ViewLoadingAdsBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding in the root view's tag so the binding can later be
        // retrieved from the view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs are handled here: the argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so a pass only clears the flag, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
