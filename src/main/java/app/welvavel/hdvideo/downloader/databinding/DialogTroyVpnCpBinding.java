/*
 * Holds typed references to nine views of the dialog_troy_vpn_cp layout for the data binding
 * library: three image views, title and description texts, two ConstraintLayout containers, a
 * CardView and a store button. The static bind and inflate factories pass the layout id to
 * ViewDataBinding.bind or inflateInternal, which build the concrete subclass. That subclass calls
 * the constructor with the mapped views, and the constructor stores them in public final fields.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogTroyVpnCpBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnGotoStore;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final ConstraintLayout layoutMediaView;
    @NonNull
    public final AppCompatTextView tvDes;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CardView viewCTA;
    @NonNull
    public final ConstraintLayout viewTitle;

    /**
     * Binds an already inflated view. The dialog_troy_vpn_cp layout id lets the library choose the
     * concrete binding class.
     */
    public static DialogTroyVpnCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTroyVpnCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTroyVpnCpBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogTroyVpnCpBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_troy_vpn_cp);
    }

    @Deprecated
    @NonNull
    public static DialogTroyVpnCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (DialogTroyVpnCpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_troy_vpn_cp, parent, attachToParent, obj);
    }

    @NonNull
    public static DialogTroyVpnCpBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTroyVpnCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // No parent means no parent layout params are applied to the inflated root.
        return (DialogTroyVpnCpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_troy_vpn_cp, null, false, obj);
    }

    /**
     * Parameters follow field-name order, not the slot order in the concrete binding, which
     * reorders its mapped views to match. i is passed to ViewDataBinding unchanged.
     */
    public DialogTroyVpnCpBinding(Object obj, View view, int i, CustomTextView btnGotoStore, AppCompatImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivIcon, ConstraintLayout layoutMediaView, AppCompatTextView tvDes, CustomTextView tvTitle, CardView viewCTA, ConstraintLayout viewTitle) {
        super(obj, view, i);
        this.btnGotoStore = btnGotoStore;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.layoutMediaView = layoutMediaView;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.viewCTA = viewCTA;
        this.viewTitle = viewTitle;
    }
}
