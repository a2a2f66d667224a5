/*
 * Concrete binding for dialog_troy_vpn_cp. mapBindings fills a ten-slot array from the id-to-slot
 * table in sViewsWithIds. The constructor casts slots 1 to 9 into the parent's fields and keeps
 * slot 0 as the root layout. No variables or observed fields are handled, so rebinding reduces to
 * a dirty flag guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public class DialogTroyVpnCpBindingImpl extends DialogTroyVpnCpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogTroyVpnCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine ids at 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        // Slot numbers here must match the indexes read in the private constructor. Changing one
        // without the other pairs a view with the wrong field or cast.
        sViewsWithIds.put(R.id.ivClose, 1);
        // The id layout_media_view is the source of the field layoutMediaView.
        sViewsWithIds.put(R.id.layout_media_view, 2);
        sViewsWithIds.put(R.id.ivBanner, 3);
        sViewsWithIds.put(R.id.viewTitle, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDes, 7);
        sViewsWithIds.put(R.id.viewCTA, 8);
        sViewsWithIds.put(R.id.btnGotoStore, 9);
    }

    private DialogTroyVpnCpBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, btnGotoStore comes
        // from slot 9, ivClose from slot 1 and viewTitle from slot 4. The 0 is the count of
        // observed fields.
        super(component, root, 0, (CustomTextView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[7], (CustomTextView) bindings[6], (CardView) bindings[8], (ConstraintLayout) bindings[4]);
        // -1 marks all bits dirty until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag, which the library reads while mapping bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, since no field stores a variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the dirty flag. No view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
