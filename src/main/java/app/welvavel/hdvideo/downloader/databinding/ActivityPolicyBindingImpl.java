/*
 * Connects the policy screen's views to the abstract binding: a static table maps view ids and one
 * included layout to slots of an eight-entry array, the constructor fills the public fields from
 * those slots, and a dirty-flag word records whether a rebind is pending. The included empty-state
 * binding is forwarded on invalidation, on pending checks, on lifecycle changes and during
 * execution.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 is the RelativeLayout holding the
        // include, 2 is the included empty layout, and 3 to 7 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 gets one include, layout_policy_empty, which mapBindings places at
        // slot 2 as its own binding rather than as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_policy_empty"},
            new int[] {2},
            new int[] {app.welvavel.hdvideo.downloader.R.layout.layout_policy_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.welvavel.hdvideo.downloader.R.id.tvToolbar, 3);
        sViewsWithIds.put(app.welvavel.hdvideo.downloader.R.id.ivBackToolbar, 4);
        sViewsWithIds.put(app.welvavel.hdvideo.downloader.R.id.linePolicy, 5);
        sViewsWithIds.put(app.welvavel.hdvideo.downloader.R.id.webview, 6);
        sViewsWithIds.put(app.welvavel.hdvideo.downloader.R.id.loadingView, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; that single field, local id 0, is the
        // included empty-layout binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (app.welvavel.hdvideo.downloader.databinding.LayoutPolicyEmptyBinding) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding framework uses to find this view, now that it is mapped to a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child binding, so its lifecycle and rebinding are tied to
        // this one.
        setContainedBinding(this.viewEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; bit 0x1 is the one set when the included layout
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        viewEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag bit is set here, or if the included layout still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmptyLayout((app.welvavel.hdvideo.downloader.databinding.LayoutPolicyEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyLayout(app.welvavel.hdvideo.downloader.databinding.LayoutPolicyEmptyBinding ViewEmptyLayout, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole include changed, so bit 0x1 is set and returning
                    // true asks the framework for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn dependencies
        executeBindingsOn(viewEmptyLayout);
    }
}
