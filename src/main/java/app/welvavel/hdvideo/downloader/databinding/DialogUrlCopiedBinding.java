/*
 * Gives typed access to three text views of the dialog_url_copied layout through the data binding
 * library. The static bind and inflate factories hand the layout id to ViewDataBinding.bind or
 * inflateInternal, which construct the concrete subclass. That subclass passes its mapped views to
 * the constructor, which keeps them in public final fields. Overloads lacking a component argument
 * substitute DataBindingUtil's default component before delegating.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogUrlCopiedBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvCancelOpenLinkCopied;
    @NonNull
    public final CustomTextView tvLinkCopied;
    @NonNull
    public final CustomTextView tvOpenLinkCopied;

    /**
     * Binds an existing view. The layout id passed further down selects the concrete binding
     * class.
     */
    public static DialogUrlCopiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUrlCopiedBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogUrlCopiedBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_url_copied);
    }

    @Deprecated
    @NonNull
    public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (DialogUrlCopiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_url_copied, parent, attachToParent, obj);
    }

    @NonNull
    public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent and false leave the root without parent layout params.
        return (DialogUrlCopiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_url_copied, null, false, obj);
    }

    /**
     * Called by the concrete binding with its mapped views. i is forwarded to ViewDataBinding
     * unchanged.
     */
    public DialogUrlCopiedBinding(Object obj, View view, int i, CustomTextView tvCancelOpenLinkCopied, CustomTextView tvLinkCopied, CustomTextView tvOpenLinkCopied) {
        super(obj, view, i);
        this.tvCancelOpenLinkCopied = tvCancelOpenLinkCopied;
        this.tvLinkCopied = tvLinkCopied;
        this.tvOpenLinkCopied = tvOpenLinkCopied;
    }
}
