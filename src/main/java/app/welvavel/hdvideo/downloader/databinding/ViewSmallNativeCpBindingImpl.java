/*
 * Wires view_small_native_cp to its parent binding by resolving every id-bearing view in one
 * mapBindings pass. The root ConstraintLayout itself becomes the public background field. There
 * are no variables or observed fields, so one dirty bit is the only state. invalidateAll raises it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it, each under
 * the instance lock.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public class ViewSmallNativeCpBindingImpl extends ViewSmallNativeCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Assigns each id a slot from 1 to 10 in the mapBindings array; slot 0 holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set here, and the constructor's call to invalidateAll then replaces the value
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ad_choice, 1);
        sViewsWithIds.put(R.id.middle, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ad_notification_view, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
        sViewsWithIds.put(R.id.layout_secondary, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.secondary, 9);
        sViewsWithIds.put(R.id.btnGotoStore, 10);
    }

    public ViewSmallNativeCpBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Requests 11 slots, the root plus the 10 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewSmallNativeCpBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, is passed as background, so that field and getRoot refer to the same
        // view.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            );
        // The root has no separate field here and is reached through background. Its tag is
        // cleared before setRootTag links the root to this binding.
        this.background.setTag(null);
        setRootTag(root);
        // Schedules a first pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is kept, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so the pass only resets the dirty bit to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
