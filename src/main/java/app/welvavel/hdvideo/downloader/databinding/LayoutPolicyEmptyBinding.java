/*
 * Declares the binding for layout_policy_empty, which exposes a retry WellButton and a
 * LinearLayout as typed fields. Its inflate and bind methods delegate to ViewDataBinding and
 * DataBindingUtil, which choose the concrete binding object for this layout id, and the result is
 * returned as this abstract type. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.button.WellButton;

public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final WellButton btnRetry;

  @NonNull
  public final LinearLayout viewEmptyRoot;

  /**
   * Forwards the binding component, the root view and the local field count to ViewDataBinding,
   * then stores the two view references.
   */
  public LayoutPolicyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WellButton btnRetry, LinearLayout viewEmptyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.viewEmptyRoot = viewEmptyRoot;
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place the root view into a
    // container itself.
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, null, false, component);
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the detached overloads, this passes root and attachToRoot straight through, so the
    // attaching is left to the data binding inflate.
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, root, attachToRoot, component);
  }

  public static LayoutPolicyEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from layout_policy_empty. The cast assumes that
    // ViewDataBinding.bind returns a binding for this layout.
    return (LayoutPolicyEmptyBinding) ViewDataBinding.bind(component, view, R.layout.layout_policy_empty);
  }
}
