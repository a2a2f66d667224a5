/*
 * Gives typed access to the eleven widgets of the view_set_email layout, either by inflating that
 * layout or by attaching to a tree that is already inflated. The three plain factories only add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.view_set_email to ViewDataBinding.inflateInternal or bind, and the base class
 * chooses the concrete binding object. Every field is final and set once in the constructor, which
 * a subclass such as ViewSetEmailBindingImpl calls with views it has already found.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewSetEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final ProgressBar prLoading;

    @NonNull
    public final CustomTextView tvAutoImPut;

    @NonNull
    public final CustomTextView tvEmailForgot;

    @NonNull
    public final CustomTextView tvNext;

    @NonNull
    public final CustomTextView tvPassword;

    @NonNull
    public final CustomTextView tvPasswordTitle;

    @NonNull
    public final CustomTextView tvTitleEmail;

    @NonNull
    public final TextInputLayout viewEdtEmail;

    @NonNull
    public final ConstraintLayout viewInput;

    @NonNull
    public final LinearLayout viewLoadingEmail;

    /**
     * The base class records the component, the root and the number of observed local fields
     * first. Each view argument is then stored in the field of the same name, so the argument
     * order must match the order the subclass passes its views in.
     */
    public ViewSetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText edtEmail, ProgressBar prLoading, CustomTextView tvAutoImPut,
            CustomTextView tvEmailForgot, CustomTextView tvNext, CustomTextView tvPassword,
            CustomTextView tvPasswordTitle, CustomTextView tvTitleEmail,
            TextInputLayout viewEdtEmail, ConstraintLayout viewInput,
            LinearLayout viewLoadingEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.prLoading = prLoading;
        this.tvAutoImPut = tvAutoImPut;
        this.tvEmailForgot = tvEmailForgot;
        this.tvNext = tvNext;
        this.tvPassword = tvPassword;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvTitleEmail = tvTitleEmail;
        this.viewEdtEmail = viewEdtEmail;
        this.viewInput = viewInput;
        this.viewLoadingEmail = viewLoadingEmail;
    }

    /**
     * With attachToRoot true the new tree is added under root. Otherwise root only supplies layout
     * parameters, and the caller adds the returned root view itself.
     */
    @NonNull
    public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view tree that already contains this layout, using the default component, and
     * does not inflate anything.
     */
    @NonNull
    public static ViewSetEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSetEmailBinding>inflateInternal(inflater, R.layout.view_set_email, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no layout parameters
     * from a parent until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSetEmailBinding>inflateInternal(inflater, R.layout.view_set_email, null, false, component);
    }

    /**
     * The base bind returns a ViewDataBinding. The cast works only if the object made for
     * R.layout.view_set_email is of this type.
     */
    @Deprecated
    @NonNull
    public static ViewSetEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSetEmailBinding)bind(component, view, R.layout.view_set_email);
    }
}
