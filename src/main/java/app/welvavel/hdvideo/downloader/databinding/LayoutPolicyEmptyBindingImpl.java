/*
 * Binds a layout whose root is a LinearLayout holding one retry button, and it declares no
 * variables or observed fields. The constructor maps the views into slots, tags the root and marks
 * everything dirty. executeBindings then only clears that dirty state, so hasPendingBindings turns
 * false after the first pass.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvavel.hdvideo.downloader.R;

public class LayoutPolicyEmptyBindingImpl extends LayoutPolicyEmptyBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The retry button goes to slot 1 of the bindings array, and the root takes slot 0;
        // sIncludes is null because nothing is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRetry, 1);
    }

    /**
     * Starting at -1, with every bit set, means a binding counts as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutPolicyEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPolicyEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.button.WellButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the root's tag and then tagging it with this binding lets the view be
        // associated with this instance.
        this.viewEmptyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share this lock, as hasPendingBindings and
        // executeBindings use it too.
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
        // Since no variables exist, every id is accepted and ignored, and the caller always sees
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs pushing into views, so a bind pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
