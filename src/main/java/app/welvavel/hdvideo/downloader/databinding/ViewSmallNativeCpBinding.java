/*
 * Holds typed references to the eleven widgets of the view_small_native_cp layout and builds them
 * in one of two ways: by inflating the layout or by binding to a tree that is already inflated.
 * The non-deprecated factories add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass R.layout.view_small_native_cp to the ViewDataBinding
 * helpers, which return the concrete binding. The fields are final and are filled once by a
 * subclass constructor, such as the one in ViewSmallNativeCpBindingImpl.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewSmallNativeCpBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView adNotificationView;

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
    public final CustomTextView tvTitle;

    /**
     * The base class stores the component, root and local field count before the views are
     * assigned. A subclass must pass the views in exactly this parameter order, since several
     * parameters share a type and a swap would still compile.
     */
    public ViewSmallNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView adNotificationView, ConstraintLayout background,
            AppCompatButton btnGotoStore, AppCompatImageView ivIcon, FrameLayout layoutAdChoice,
            FrameLayout layoutSecondary, ConstraintLayout middle, RatingBar ratingBar,
            TextView secondary, CustomTextView tvDes, CustomTextView tvTitle) {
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
     * Inflates using the default component. When attachToRoot is false, root only shapes the
     * layout parameters and the caller must add the returned root itself.
     */
    @NonNull
    public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, through the default component.
     */
    @NonNull
    public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a tree that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewSmallNativeCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflating overload with an explicit component ends here, or in the overload below,
     * with R.layout.view_small_native_cp passed as the layout id.
     */
    @Deprecated
    @NonNull
    public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, root, attachToRoot, component);
    }

    /**
     * The parent is null and attachment is off, so the returned root has not yet been added to any
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, null, false, component);
    }

    /**
     * Narrows the base class result to this type; the cast fails if the view was inflated from
     * another layout.
     */
    @Deprecated
    @NonNull
    public static ViewSmallNativeCpBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewSmallNativeCpBinding)bind(component, view, R.layout.view_small_native_cp);
    }
}
