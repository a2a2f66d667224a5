/*
 * Declares the typed view holder for the view_native_cp layout, with eleven non-null view
 * references fixed at construction, including two MaterialCardView containers, two image views and
 * a ConstraintLayout root. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal
 * with R.layout.view_native_cp and cast the result to this type. ViewNativeCpBindingImpl provides
 * the concrete views.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewNativeCpBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView adNotificationView;
    /**
     * This is the root of the layout; every other field is a view beneath it.
     */
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatButton btnGotoStore;
    @NonNull
    public final MaterialCardView cardBanner;
    @NonNull
    public final MaterialCardView cardIcon;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final FrameLayout layoutAdChoice;
    @NonNull
    public final ConstraintLayout middle;
    @NonNull
    public final CustomTextView tvDes;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Parameters are in alphabetical field order. The subclass must match it exactly, because runs
     * of same-typed parameters would silently swap views: the two MaterialCardViews, the two
     * AppCompatImageViews, and tvDes beside tvTitle.
     */
    public ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView adNotificationView, ConstraintLayout background,
        AppCompatButton btnGotoStore, MaterialCardView cardBanner, MaterialCardView cardIcon,
        AppCompatImageView ivBanner, AppCompatImageView ivIcon, FrameLayout layoutAdChoice,
        ConstraintLayout middle, CustomTextView tvDes, CustomTextView tvTitle) {
        // A local field count of 0 from the subclass means no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.btnGotoStore = btnGotoStore;
        this.cardBanner = cardBanner;
        this.cardIcon = cardIcon;
        this.ivBanner = ivBanner;
        this.ivIcon = ivIcon;
        this.layoutAdChoice = layoutAdChoice;
        this.middle = middle;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing view inflated from view_native_cp, using the default component, which is
     * null unless it was set.
     */
    public static ViewNativeCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent lends only layout parameters, and the root is returned
     * unattached.
     */
    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent at all, so the root has no parent-derived layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.bind() instead.
     */
    @Deprecated
    public static ViewNativeCpBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The component is taken as Object and cast to DataBindingComponent inside
        // ViewDataBinding.bind.
        return (ViewNativeCpBinding)bind(bindingComponent, view, R.layout.view_native_cp);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.inflate() instead.
     */
    @Deprecated
    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Delegates to DataBindingUtil.inflate with the layout id; the cast depends on that id
        // mapping to this binding.
        return (ViewNativeCpBinding)inflateInternal(inflater, R.layout.view_native_cp, parent, attachToParent, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.inflate() instead.
     */
    @Deprecated
    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (ViewNativeCpBinding)inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
    }
}
