/*
 * Declares the typed view holder for the view_medium_native_cp layout: eleven non-null view
 * references fixed at construction, plus static bind and inflate entry points. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result back to this type. ViewMediumNativeCpBindingImpl supplies the views in the constructor's
 * parameter order.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewMediumNativeCpBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView adNotificationView;
    /**
     * This is the layout's root view; the other fields are views found beneath it.
     */
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatButton btnGotoStore;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final FrameLayout layoutAdChoice;
    @NonNull
    public final FrameLayout layoutSecondary;
    @NonNull
    public final ConstraintLayout middle;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView secondary;
    @NonNull
    public final CustomTextView tvDes;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters follow the field names in alphabetical order, not layout order. A subclass must
     * pass views in exactly this order, because adjacent same-typed parameters, such as the two
     * FrameLayouts, would swap without any type error.
     */
    public ViewMediumNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView adNotificationView, ConstraintLayout background,
        AppCompatButton btnGotoStore, AppCompatImageView ivIcon, FrameLayout layoutAdChoice,
        FrameLayout layoutSecondary, ConstraintLayout middle, RatingBar ratingBar,
        TextView secondary, CustomTextView tvDes, AppCompatTextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed fields;
        // ViewMediumNativeCpBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.btnGotoStore = btnGotoStore;
        this.ivIcon = ivIcon;
        this.layoutAdChoice = layoutAdChoice;
        this.layoutSecondary = layoutSecondary;
        this.middle = middle;
        this.ratingBar = ratingBar;
        this.secondary = secondary;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view already inflated from view_medium_native_cp, using the default component, which
     * is null unless one was set through DataBindingUtil.
     */
    public static ViewMediumNativeCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, parent only supplies layout parameters for the root, and the
     * root is not added to it.
     */
    @NonNull
    public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters until a caller
     * adds it to a container.
     */
    @NonNull
    public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.bind() instead.
     */
    @Deprecated
    public static ViewMediumNativeCpBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The Object component is cast to a DataBindingComponent inside ViewDataBinding.bind; the
        // outer cast relies on this layout id resolving to this binding type.
        return (ViewMediumNativeCpBinding)bind(bindingComponent, view, R.layout.view_medium_native_cp);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.inflate() instead.
     */
    @Deprecated
    @NonNull
    public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes the layout id through to DataBindingUtil.inflate, so the result is the binding
        // registered for view_medium_native_cp.
        return (ViewMediumNativeCpBinding)inflateInternal(inflater, R.layout.view_medium_native_cp, parent, attachToParent, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.inflate() instead.
     */
    @Deprecated
    @NonNull
    public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and no attachment.
        return (ViewMediumNativeCpBinding)inflateInternal(inflater, R.layout.view_medium_native_cp, null, false, component);
    }
}
