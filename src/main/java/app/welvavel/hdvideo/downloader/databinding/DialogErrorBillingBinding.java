/*
 * Declares the view-holding type for the dialog_error_billing layout under the data binding
 * framework: two AppCompatImageView fields and three CustomTextView fields, set once in the
 * constructor. Every inflate and bind overload funnels into ViewDataBinding, through
 * inflateInternal or the framework's bind with this layout's id, and the framework supplies the
 * concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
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

public abstract class DialogErrorBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvOpps;

  @NonNull
  public final CustomTextView tvRetry;

  /**
   * Parameters follow the field order, so tvDes precedes tvOpps even where the layout order
   * differs; DialogErrorBillingBindingImpl passes 0 for _localFieldCount.
   */
  public DialogErrorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, AppCompatImageView ivCancel, CustomTextView tvDes,
      CustomTextView tvOpps, CustomTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.tvDes = tvDes;
    this.tvOpps = tvOpps;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaching is left to the framework through attachToRoot rather than done here with addView.
   */
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, null, false, component);
  }

  public static DialogErrorBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework's bind returns the binding for this layout id.
    return (DialogErrorBillingBinding)bind(component, view, R.layout.dialog_error_billing);
  }
}
