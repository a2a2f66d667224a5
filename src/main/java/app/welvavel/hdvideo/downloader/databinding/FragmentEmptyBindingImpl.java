/*
 * Concrete binding for fragment_empty. The public constructor collects four view slots with
 * mapBindings, and the private one binds the included toolbar and passes the views to
 * FragmentEmptyBinding. Both variable setters only store their value, and executeBindings just
 * clears mDirtyFlags, so a binding pass writes nothing to the views.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.demo.EmptyFragment;
import app.welvavel.hdvideo.downloader.demo.viewmodel.EmptyViewModel;

@SuppressWarnings("unchecked")
public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from this table; slot 0 is the root LinearLayout, held in mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.textView6, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included toolbar's root, which IncludeToolbarBinding.bind wraps when it is
        // present; otherwise null is passed.
        super(bindingComponent, root, 0
                , (app.welvavel.hdvideo.downloader.databinding.IncludeToolbarBinding) (bindings[1] != null ? app.welvavel.hdvideo.downloader.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null)
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit invalidation sets here; any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets the view model, the same vm id FragmentBrowserBindingImpl uses, and id 1 sets
        // the click handler. For example, setVariable(2, x) matches neither, stores nothing and
        // returns false.
        if (3 == variableId) {
            setVm((EmptyViewModel) variable);
        } else if (1 == variableId) {
            setClick((EmptyFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable app.welvavel.hdvideo.downloader.demo.EmptyFragment.ProxyClick Click) {
        // Stores the handler only; no bit is set and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    public void setVm(@Nullable app.welvavel.hdvideo.downloader.demo.viewmodel.EmptyViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state under the lock shared with invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
