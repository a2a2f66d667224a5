/*
 * Builds ViewNativeCpExpandBinding from an inflated view_native_cp_expand tree. mapBindings
 * collects the root and eleven id-tagged descendants into a twelve-slot array. The private
 * constructor casts those slots into the superclass parameter order, tags the root and schedules a
 * rebind. With no variables or observed fields in the layout, a rebind only clears the single
 * dirty bit.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvavel.hdvideo.downloader.R;

public class ViewNativeCpExpandBindingImpl extends ViewNativeCpExpandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and each id below gets the slot shown. For example, ivCollapseNativeCp
     * sits in slot 3, between ivBanner in slot 2 and the ad-choice FrameLayout in slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardBanner_expand_cp, 1);
        sViewsWithIds.put(R.id.ivBanner_expand_cp, 2);
        sViewsWithIds.put(R.id.ivCollapseNativeCp, 3);
        sViewsWithIds.put(R.id.layout_ad_choice_expand_cp, 4);
        sViewsWithIds.put(R.id.middle_expand_cp, 5);
        sViewsWithIds.put(R.id.cardIcon_expand_cp, 6);
        sViewsWithIds.put(R.id.ivIcon_expand_cp, 7);
        sViewsWithIds.put(R.id.tvTitle_expand_cp, 8);
        sViewsWithIds.put(R.id.ad_notification_view_expand_cp, 9);
        sViewsWithIds.put(R.id.tvDes_expand_cp, 10);
        sViewsWithIds.put(R.id.btnGotoStore_expand_cp, 11);
    }

    public ViewNativeCpExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNativeCpExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameters. The first argument,
        // adNotificationViewExpandCp, is slot 9, and btnGotoStoreExpandCp, the third, is slot 11,
        // the highest index.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            );
        // Drops the layout tag mapBindings relied on, then setRootTag marks the root with this
        // binding.
        this.backgroundExpandCp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, replacing the all-ones initial value, so a later
                // executeBindings can clear it.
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
        // Any variable id is accepted and ignored.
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
            // No views depend on variables, so the only work is resetting the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
