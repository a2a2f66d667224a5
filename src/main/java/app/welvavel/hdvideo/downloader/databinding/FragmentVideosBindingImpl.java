/*
 * Binds the videos fragment layout to typed view fields for data binding. A static table maps each
 * view id to a slot index, mapBindings fills a 19-slot array from the inflated tree, and the
 * private constructor casts those slots into the superclass fields. The views in slots 3 and 4 are
 * wrapped by their own binding classes' bind methods, and null is passed in their place when they
 * are absent. One dirty-flag long, guarded by this object's lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

public class FragmentVideosBindingImpl extends FragmentVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table, so the two nested layouts in slots 3 and 4 are found by id
        // through sViewsWithIds and wrapped in the constructor.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Indices 0 to 2 have no
        // entry because the root, mboundView1 and layoutNative are located through their tags,
        // which the constructor clears later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLoadingNativeVideoFound, 3);
        sViewsWithIds.put(R.id.viewLoading, 4);
        sViewsWithIds.put(R.id.toolbarDownloaded, 5);
        sViewsWithIds.put(R.id.tvTitleToolbarDownloaded, 6);
        sViewsWithIds.put(R.id.ivBackToolbarDownloaded, 7);
        sViewsWithIds.put(R.id.ivPrivateFolder, 8);
        sViewsWithIds.put(R.id.ivSelectToolbarDownloaded, 9);
        sViewsWithIds.put(R.id.ivRemoveToolbarDownloaded, 10);
        sViewsWithIds.put(R.id.nativeAdsVideoFound, 11);
        sViewsWithIds.put(R.id.nativeCpVideoFound, 12);
        sViewsWithIds.put(R.id.totalVideos, 13);
        sViewsWithIds.put(R.id.VideoRV, 14);
        sViewsWithIds.put(R.id.tvApplyAddVideoToPrivate, 15);
        sViewsWithIds.put(R.id.layoutLoadingVideos, 16);
        sViewsWithIds.put(R.id.nowPlayingBtn, 17);
        sViewsWithIds.put(R.id.layoutNoResourceDownloaded, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one more than the highest index (18) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[11]
            , (app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[15]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , bindings[4] != null ? app.welvavel.hdvideo.downloader.databinding.ViewLoadingAdsBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? app.welvavel.hdvideo.downloader.databinding.AdsLayoutApplovinMediumBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the tags that mapBindings used to find slots 0 to 2. setRootTag then records this
        // binding on the root view so it can be looked up from that view later.
        this.layoutNative.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        // Called after the flag is written and outside the lock, so the scheduled pass sees the
        // dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            // The cast throws ClassCastException for an object of the wrong type, while null is
            // passed through.
            setVm((app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, because no view properties are bound from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
