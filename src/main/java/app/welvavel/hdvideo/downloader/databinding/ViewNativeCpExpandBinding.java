/*
 * Declares the typed view holder for the view_native_cp_expand layout, with twelve non-null view
 * references fixed at construction. Every field except ivCollapseNativeCp carries an ExpandCp
 * suffix, matching its layout id. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.view_native_cp_expand and cast to this type. ViewNativeCpExpandBindingImpl supplies the
 * views.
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

public abstract class ViewNativeCpExpandBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView adNotificationViewExpandCp;
    /**
     * This is the layout's root view; the other fields lie beneath it.
     */
    @NonNull
    public final ConstraintLayout backgroundExpandCp;
    @NonNull
    public final AppCompatButton btnGotoStoreExpandCp;
    @NonNull
    public final MaterialCardView cardBannerExpandCp;
    @NonNull
    public final MaterialCardView cardIconExpandCp;
    @NonNull
    public final AppCompatImageView ivBannerExpandCp;
    /**
     * This field is bound to R.id.ivCollapseNativeCp, the one id in this layout without the
     * _expand_cp suffix.
     */
    @NonNull
    public final AppCompatImageView ivCollapseNativeCp;
    @NonNull
    public final AppCompatImageView ivIconExpandCp;
    @NonNull
    public final FrameLayout layoutAdChoiceExpandCp;
    @NonNull
    public final ConstraintLayout middleExpandCp;
    @NonNull
    public final CustomTextView tvDesExpandCp;
    @NonNull
    public final CustomTextView tvTitleExpandCp;

    /**
     * Parameters are in alphabetical field order. Three AppCompatImageView parameters sit next to
     * each other (banner, collapse, icon), so a subclass passing them out of order would compile
     * but wire the wrong views.
     */
    public ViewNativeCpExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView adNotificationViewExpandCp, ConstraintLayout backgroundExpandCp,
        AppCompatButton btnGotoStoreExpandCp, MaterialCardView cardBannerExpandCp,
        MaterialCardView cardIconExpandCp, AppCompatImageView ivBannerExpandCp,
        AppCompatImageView ivCollapseNativeCp, AppCompatImageView ivIconExpandCp,
        FrameLayout layoutAdChoiceExpandCp, ConstraintLayout middleExpandCp,
        CustomTextView tvDesExpandCp, CustomTextView tvTitleExpandCp) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationViewExpandCp = adNotificationViewExpandCp;
        this.backgroundExpandCp = backgroundExpandCp;
        this.btnGotoStoreExpandCp = btnGotoStoreExpandCp;
        this.cardBannerExpandCp = cardBannerExpandCp;
        this.cardIconExpandCp = cardIconExpandCp;
        this.ivBannerExpandCp = ivBannerExpandCp;
        this.ivCollapseNativeCp = ivCollapseNativeCp;
        this.ivIconExpandCp = ivIconExpandCp;
        this.layoutAdChoiceExpandCp = layoutAdChoiceExpandCp;
        this.middleExpandCp = middleExpandCp;
        this.tvDesExpandCp = tvDesExpandCp;
        this.tvTitleExpandCp = tvTitleExpandCp;
    }

    /**
     * Binds a view already inflated from view_native_cp_expand, using the default component, which
     * stays null unless one was set.
     */
    public static ViewNativeCpExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToParent is false, parent only supplies layout parameters and the root is returned
     * detached.
     */
    @NonNull
    public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root gets no parent-derived layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.bind() instead.
     */
    @Deprecated
    public static ViewNativeCpExpandBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The Object component is cast to DataBindingComponent inside ViewDataBinding.bind before
        // the lookup by layout id.
        return (ViewNativeCpExpandBinding)bind(bindingComponent, view, R.layout.view_native_cp_expand);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.inflate() instead.
     */
    @Deprecated
    @NonNull
    public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes the layout id to DataBindingUtil.inflate; the returned binding is cast on the
        // assumption that this layout id yields this type.
        return (ViewNativeCpExpandBinding)inflateInternal(inflater, R.layout.view_native_cp_expand, parent, attachToParent, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use DataBindingUtil.inflate() instead.
     */
    @Deprecated
    @NonNull
    public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (ViewNativeCpExpandBinding)inflateInternal(inflater, R.layout.view_native_cp_expand, null, false, component);
    }
}
