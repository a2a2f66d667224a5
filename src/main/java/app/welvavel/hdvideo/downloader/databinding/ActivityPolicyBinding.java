package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Data Binding class for the activity_policy layout.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  /**
   * Each public field is set once in the constructor from the views matched to the activity_policy
   * layout.
   */
  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final View linePolicy;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomTextView tvToolbar;

  @NonNull
  public final LayoutPolicyEmptyBinding viewEmptyLayout;

  @NonNull
  public final WebView webview;

  /**
   * Called internally by the Data Binding framework.
   *
   * @param bindingComponent The current Data Binding component to use.
   * @param view The root view of the layout.
   * @param localFieldCount Number of observable local fields tracked by the binding.
   */
  public ActivityPolicyBinding(Object bindingComponent, View view, int localFieldCount,
      AppCompatImageView ivBackToolbar, View linePolicy, ProgressBar loadingView,
      CustomTextView tvToolbar, LayoutPolicyEmptyBinding viewEmptyLayout, WebView webview) {
    // localFieldCount sizes the per-binding change listeners; the generated subclass passes 1, for
    // the included empty-state binding.
    super(bindingComponent, view, localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.linePolicy = linePolicy;
    this.loadingView = loadingView;
    this.tvToolbar = tvToolbar;
    // This is a binding of an included layout, not a View; its root view sits inside this layout's
    // hierarchy.
    this.viewEmptyLayout = viewEmptyLayout;
    this.webview = webview;
  }

  /**
   * Binds the inflated View using the default Data Binding component, returning
   * an instance of type ActivityPolicyBinding for the View.
   *
   * @param view The root View that was inflated and to which to bind the Data Bindings.
   */
  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the default Data Binding component, returning
   * an instance of type ActivityPolicyBinding for the View.
   *
   * @param inflater The {@link android.view.LayoutInflater} used to inflate the Resource.
   * @param parent   The parent ViewGroup for the inflater to utilize regarding specific layouts.
   * @param attachToParent Whether the inflated View is attached to the parent.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the inflated View to the given Data Binding component and the layout resource,
   * returning an instance of type ActivityPolicyBinding for the View.
   *
   * @param view The root View that was inflated and to which to bind the Data Bindings.
   * @param component The Data Binding component to use in which to bind data.
   */
  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.activity_policy is mapped to a subclass of this type;
    // another layout id would yield a different binding class.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }

  /**
   * Inflates the layout resource with the given Data Binding component, returning
   * an instance of type ActivityPolicyBinding for the View.
   *
   * @param inflater The {@link android.view.LayoutInflater} used to inflate the Resource.
   * @param parent The parent ViewGroup for the inflater to utilize regarding specific layouts.
   * @param attachToParent Whether the inflater should attach the inflated View to the parent.
   * @param component The Data Binding component to use in the binding of data to the View.
   */
  @Deprecated
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so with true the parent must be non-null.
    return (ActivityPolicyBinding)inflateInternal(inflater, R.layout.activity_policy, parent, attachToParent, component);
  }

  /**
   * Inflates the layout using the default Data Binding component, returning
   * an instance of type ActivityPolicyBinding for the View.
   *
   * @param inflater The {@link android.view.LayoutInflater} used to inflate the Resource.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource with the given Data Binding component, without a parent,
   * returning an instance of type ActivityPolicyBinding for the View.
   *
   * @param inflater The {@link android.view.LayoutInflater} used to inflate the Resource.
   * @param component The Data Binding component to use in the binding of data to the View.
   */
  @Deprecated
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against any container until
    // the caller adds the view.
    return (ActivityPolicyBinding)inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }
}
