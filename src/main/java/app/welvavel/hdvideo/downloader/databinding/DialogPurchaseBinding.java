/*
 * Gives typed access to three views of the dialog_purchase layout through the data binding
 * library. The static bind and inflate factories pass the layout id to ViewDataBinding.bind or
 * inflateInternal, which build the concrete subclass. That subclass hands the views it found to
 * the constructor, which keeps them in public final fields. Overloads without a component argument
 * fill in DataBindingUtil's default component and then call the deprecated variant that takes one.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final CustomTextView customTextView4;
    @NonNull
    public final CustomTextView tvContinue;

    /**
     * Binds a view that is already inflated. The dialog_purchase layout id passed further down
     * lets the library pick the concrete binding class.
     */
    public static DialogPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPurchaseBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_purchase);
    }

    @Deprecated
    @NonNull
    public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (DialogPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase, parent, attachToParent, obj);
    }

    @NonNull
    public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent and false mean no parent layout params are applied to the new root.
        return (DialogPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase, null, false, obj);
    }

    /**
     * Called by the concrete binding with the views it mapped. i goes to ViewDataBinding
     * unchanged.
     */
    public DialogPurchaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView2, CustomTextView customTextView4, CustomTextView tvContinue) {
        super(obj, view, i);
        this.appCompatImageView2 = appCompatImageView2;
        this.customTextView4 = customTextView4;
        this.tvContinue = tvContinue;
    }
}
