/*
 * Concrete binding for the private-folder layout. A static table gives 18 view IDs fixed slots
 * 2–19 in a 20-entry array that mapBindings fills from the inflated tree. Slot 0 holds the root
 * ConstraintLayout, and slot 1, which is not in the table, holds layoutNative. The private
 * constructor casts every slot into the abstract parent's fields and builds nested bindings for
 * slots 2, 3 and 4 only when those views exist. It then clears tags and schedules one binding
 * pass, which changes no view and only clears the dirty flag.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvavel.hdvideo.downloader.R;

public class FragmentPrivateFolderBindingImpl extends FragmentPrivateFolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 is the root and 1 is layoutNative, and the highest slot, 19,
        // fits the array of 20.
        sViewsWithIds.put(R.id.viewLoadingNativeVideoFound, 2);
        sViewsWithIds.put(R.id.viewLoadingAd, 3);
        sViewsWithIds.put(R.id.viewLoadingAds, 4);
        sViewsWithIds.put(R.id.viewToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitleToolbar, 7);
        sViewsWithIds.put(R.id.ivRemoveToolbar, 8);
        sViewsWithIds.put(R.id.ivUnLockToolbar, 9);
        sViewsWithIds.put(R.id.ivMenuToolbar, 10);
        sViewsWithIds.put(R.id.nativeAdsVideoFound, 11);
        sViewsWithIds.put(R.id.nativeCpVideoFound, 12);
        sViewsWithIds.put(R.id.rvVideo, 13);
        sViewsWithIds.put(R.id.viewEmpty, 14);
        sViewsWithIds.put(R.id.ivFolderLock, 15);
        sViewsWithIds.put(R.id.tvDesEmpty, 16);
        sViewsWithIds.put(R.id.tvAddVideo, 17);
        sViewsWithIds.put(R.id.viewLoading, 18);
        sViewsWithIds.put(R.id.prLoading, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrivateFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root, layoutNative and the 18 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example ivBack
        // comes from slot 6 and ivFolderLock from slot 15.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[11]
            , (app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView) bindings[12]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[17]
            , (com.obroria.designsystem.view.CustomTextView) bindings[16]
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , bindings[3] != null ? app.welvavel.hdvideo.downloader.databinding.ViewLoadingAdsBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? app.welvavel.hdvideo.downloader.databinding.ViewLoadingAdsBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? app.welvavel.hdvideo.downloader.databinding.AdsLayoutApplovinMediumBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            );
        // layoutNative and the root are the two views mapped outside the ID table, and their tags
        // are cleared here.
        this.layoutNative.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since the layout declares no variables.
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
        // No variable IDs are handled here: the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
