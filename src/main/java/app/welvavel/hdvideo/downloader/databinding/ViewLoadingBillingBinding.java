/*
 * Declares the data-binding form for R.layout.view_loading_billing, exposing the
 * LottieAnimationView, TextView and ConstraintLayout found at pbLoading, tvLoading and
 * viewLoading. Unlike the view bindings, it extends ViewDataBinding and is abstract. Both
 * inflating and binding are delegated to ViewDataBinding, which resolves the binding instance for
 * the layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewLoadingBillingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * Public so a subclass can supply the views. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  public ViewLoadingBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView pbLoading, TextView tvLoading, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no container
    // layout params.
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, null, false, component);
  }

  public static ViewLoadingBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for R.layout.view_loading_billing is a
    // ViewLoadingBillingBinding, so the view passed in must come from that layout.
    return (ViewLoadingBillingBinding)bind(component, view, R.layout.view_loading_billing);
  }
}
