/*
 * Wires the browser screen's layout to the fields of its parent binding class and keeps the small
 * dirty-flag state that the data binding runtime asks for. The public constructor runs mapBindings
 * to collect 40 view slots. The private constructor then casts each slot to its widget type and
 * passes them to FragmentBrowserBinding. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock: invalidating sets a bit and requests a rebind, and
 * executing clears it. A binding pass writes nothing to any view.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel;

@SuppressWarnings("unchecked")
public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. For
     * example, R.id.btnBack goes to slot 19, which the private constructor casts to
     * AppCompatImageView. Slots 2 to 39 are listed here; slots 0 and 1 are filled without this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 2 holds an included layout's root, which the constructor wraps with
        // ViewLoadingAdsBinding.bind instead of passing the view itself.
        sViewsWithIds.put(R.id.viewLoading, 2);
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.layoutHome, 4);
        sViewsWithIds.put(R.id.toolbarHome, 5);
        sViewsWithIds.put(R.id.ivPurchaseToolbarHome, 6);
        sViewsWithIds.put(R.id.layoutSearch, 7);
        sViewsWithIds.put(R.id.editTextHome, 8);
        sViewsWithIds.put(R.id.btnSearch, 9);
        sViewsWithIds.put(R.id.ivMenuHome, 10);
        sViewsWithIds.put(R.id.layoutSuggestSiteHome, 11);
        sViewsWithIds.put(R.id.rcvSuggestSiteHome, 12);
        sViewsWithIds.put(R.id.tabsHome, 13);
        sViewsWithIds.put(R.id.viewpagerHome, 14);
        sViewsWithIds.put(R.id.layoutBrowser, 15);
        sViewsWithIds.put(R.id.appbar_layout, 16);
        sViewsWithIds.put(R.id.collapsing_layout, 17);
        sViewsWithIds.put(R.id.toolbarBrowser, 18);
        sViewsWithIds.put(R.id.btnBack, 19);
        sViewsWithIds.put(R.id.btnHome, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
        sViewsWithIds.put(R.id.layoutSearchBrowser, 22);
        sViewsWithIds.put(R.id.editTextBrowser, 23);
        sViewsWithIds.put(R.id.btnReload, 24);
        sViewsWithIds.put(R.id.ivMenuBrowser, 25);
        sViewsWithIds.put(R.id.progressBar3, 26);
        sViewsWithIds.put(R.id.rcvSuggestSiteBrowser, 27);
        sViewsWithIds.put(R.id.mainWebView, 28);
        sViewsWithIds.put(R.id.viewOverlaySuggestSitesBrowser, 29);
        sViewsWithIds.put(R.id.viewContainBrowserBannerAds, 30);
        sViewsWithIds.put(R.id.viewBrowserBannerAds, 31);
        sViewsWithIds.put(R.id.btnDownload, 32);
        sViewsWithIds.put(R.id.ivDownload, 33);
        sViewsWithIds.put(R.id.progressParsingVideo, 34);
        sViewsWithIds.put(R.id.bookmarkDrawer, 35);
        sViewsWithIds.put(R.id.ivBookmarkDrawer, 36);
        sViewsWithIds.put(R.id.lineBookmarkDrawer, 37);
        sViewsWithIds.put(R.id.rcvBookmarkDrawer, 38);
        sViewsWithIds.put(R.id.layoutNoResourceBookmarkDrawer, 39);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the largest slot index used, 39, plus one, so every index read below fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by position, so the argument order must match FragmentBrowserBinding's
        // constructor exactly, and a view of another type in the layout throws ClassCastException
        // here. The 0 is the count of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (app.welvavel.hdvideo.downloader.customview.RipplePulseLayout) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (app.welvavel.hdvideo.downloader.customview.CustomDrawerLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (app.welvavel.hdvideo.downloader.customview.ResizableKeyboardCoordinatorLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[11]
                , (android.view.View) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (app.welvavel.hdvideo.downloader.customview.CustomWebView) bindings[28]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.ProgressBar) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (app.welvavel.hdvideo.downloader.ads.banner.WebViewBannerAdView) bindings[31]
                , (android.widget.FrameLayout) bindings[30]
                , (bindings[2] != null) ? app.welvavel.hdvideo.downloader.databinding.ViewLoadingAdsBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
        // Clears the tags on the views in slots 0 and 1, the two not located through
        // sViewsWithIds.
        coordinatorLayout.setTag(null);
        llRoot.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit invalidation sets here; any non-zero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setVm((BrowserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel Vm) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, and afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
