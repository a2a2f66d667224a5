/*
 * Concrete binding for the style-option bottom sheet. It maps a header, text, a list, and positive
 * and negative buttons into slots. The root LinearLayout is kept privately in this class. With no
 * variables or observable fields, binding work is limited to setting and clearing one dirty flag.
 */
package com.obroria.designsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;

public class BottomSheetStyleOptionBindingImpl extends BottomSheetStyleOptionBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views take slots 1 to 5 and the unnamed root takes slot 0, so mapBindings below
        // asks for 6 slots.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.rvListItem, 3);
        sViewsWithIds.put(R.id.btnPositive, 4);
        sViewsWithIds.put(R.id.btnNegative, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BottomSheetStyleOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetStyleOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot order:
        // slot 5, the negative button, comes first. Reordering them would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.button.WellButton) bindings[5]
            , (com.obroria.designsystem.view.button.WellButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.bottomsheet.WellBottomSheetHeader) bindings[1]
            );
        // The root is kept in this class rather than passed to the superclass, and its tag is
        // cleared before setRootTag marks the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From this point until executeBindings resets the flag to 0, hasPendingBindings
                // reports true.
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
        // There are no variables to set, so the result is true for any id and nothing changes.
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
