/*
 * Concrete binding for the history layout, which declares no variables or expressions, so its
 * binding work reduces to finding the views and tracking a dirty flag. The static table maps nine
 * view IDs to slots 1 to 9 of the array that mapBindings fills, with slot 0 holding the root. The
 * private constructor casts each slot to the field type the parent class expects. Rebinding only
 * clears the flag again.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvavel.hdvideo.downloader.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the constructor below; the size 10 passed to
        // mapBindings covers the root plus these nine entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHistory, 1);
        sViewsWithIds.put(R.id.tvTitleToolbarHistory, 2);
        sViewsWithIds.put(R.id.ivBackToolbarHistory, 3);
        sViewsWithIds.put(R.id.ivRemoveToolbarHistory, 4);
        sViewsWithIds.put(R.id.rcvHistory, 5);
        sViewsWithIds.put(R.id.nativeHistory, 6);
        sViewsWithIds.put(R.id.nativeCpViewHistory, 7);
        sViewsWithIds.put(R.id.viewBannerAds, 8);
        sViewsWithIds.put(R.id.layoutNoResourceHistory, 9);
    }

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.welvavel.hdvideo.downloader.ads.cp.ExpandNativeCPView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (app.welvavel.hdvideo.downloader.ads.banner.HistoryBannerAdView) bindings[8]
            );
        // Clears the tag on the root element; setRootTag then links the root view to this binding
        // so the binding can be found from the view.
        this.layoutRootHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. The initial all-ones value of the
                // field is replaced by 1 when the constructor calls this method.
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
        // Reports every variable ID as accepted while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
