/*
 * Holds typed references to the views of the fragment_set_pin layout and a bindable
 * PasswordViewModel. Those views are the toolbar with its back icon and title, the title and
 * wrong-PIN and forgot-PIN texts, the password row, and the nested keypad and set-email bindings.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * layout fragment_set_pin. When no component is passed, DataBindingUtil's default component is
 * filled in. The subclass supplies setPassWordViewModel and the code that pushes view-model values
 * into these views.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.vault.password.PasswordViewModel;

import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentSetPinBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final CustomTextView tvForgotPin;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvTitleToolbar;
    @NonNull
    public final CustomTextView tvWrongPin;
    /**
     * Nested binding for the keypad part of the layout, reached through this field rather than as
     * a plain View.
     */
    @NonNull
    public final NumericKeypadBinding viewKeyboard;
    @NonNull
    public final LinearLayout viewPassWord;
    /**
     * Nested binding for the set-email part; its own variables and bindings are managed through
     * that object.
     */
    @NonNull
    public final ViewSetEmailBinding viewSetEmail;
    @NonNull
    public final LinearLayout viewToolbar;
    /**
     * Last view model handed to setPassWordViewModel, or null before any call; only the subclass
     * setter writes it, so the getter never reports a value that was not also marked for
     * rebinding.
     */
    @Bindable
    protected PasswordViewModel mPassWordViewModel;

    /**
     * Every view field is final and assigned once here from views the subclass has already
     * located; _localFieldCount sizes the base class's table of observed objects.
     */
    public FragmentSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, CustomTextView tvForgotPin, CustomTextView tvTitle, CustomTextView tvTitleToolbar, CustomTextView tvWrongPin, NumericKeypadBinding viewKeyboard, LinearLayout viewPassWord, ViewSetEmailBinding viewSetEmail, LinearLayout viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvForgotPin = tvForgotPin;
        this.tvTitle = tvTitle;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvWrongPin = tvWrongPin;
        this.viewKeyboard = viewKeyboard;
        this.viewPassWord = viewPassWord;
        this.viewSetEmail = viewSetEmail;
        this.viewToolbar = viewToolbar;
    }

    @Nullable
    public PasswordViewModel getPassWordViewModel() {
        // Returns the stored reference as is, so it may be null until the subclass setter has run.
        return mPassWordViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind, so views change only on the next
     * pending-bindings pass, not during this call.
     */
    public abstract void setPassWordViewModel(@Nullable PasswordViewModel passWordViewModel);

    @NonNull
    public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component through the component-taking overload, so inflation without
        // a parent ends at inflateInternal with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the three-argument form but supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_set_pin into root when attachToRoot is true and
        // returns the binding for the new view tree.
        return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, app.welvavel.hdvideo.downloader.R.layout.fragment_set_pin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, app.welvavel.hdvideo.downloader.R.layout.fragment_set_pin, null, false, component);
    }

    /**
     * For a view tree already inflated from fragment_set_pin; delegates with the default
     * component.
     */
    public static FragmentSetPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_set_pin, since bind looks up
        // the binding class by that layout id.
        return (FragmentSetPinBinding)bind(component, view, app.welvavel.hdvideo.downloader.R.layout.fragment_set_pin);
    }
}
