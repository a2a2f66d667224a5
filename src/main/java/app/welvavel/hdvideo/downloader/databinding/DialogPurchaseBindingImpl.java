/*
 * Concrete binding for dialog_purchase. It maps the inflated tree into an array indexed by the
 * numbers in sViewsWithIds, passes slots 1 to 3 to the parent class and keeps slot 0 as the root
 * layout. No variables or observed fields are handled, so the rebind cycle only tracks a dirty
 * flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. Each of these steps runs under the instance lock.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public class DialogPurchaseBindingImpl extends DialogPurchaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids registered below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.appCompatImageView2, 1);
        sViewsWithIds.put(R.id.customTextView4, 2);
        sViewsWithIds.put(R.id.tvContinue, 3);
    }

    private DialogPurchaseBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, then casts slots 1, 2 and 3 to the types the
        // parent fields expect.
        super(component, root, 0, (AppCompatImageView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root, which the library reads while mapping bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock, so the rebind request does not hold the monitor.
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
        // Reports any variable id as handled without storing the value, because no field here
        // holds a variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the dirty flag. No view property is written here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
