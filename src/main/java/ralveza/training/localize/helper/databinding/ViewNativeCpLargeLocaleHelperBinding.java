/*
 * Gives typed, final references to the seven id'd views of the large campaign card layout. Every
 * inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_native_cp_large_locale_helper. That call creates the concrete subclass, whose
 * constructor casts the found views and passes them to this class's constructor. The shorter
 * overloads only add the default binding component.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.R;

/**
 * Data-binding base for view_native_cp_large_locale_helper, the campaign card that LocaleHelperNativeCPLargeView shows where
 * the native ad fails. A subclass constructor supplies the views from the mapped view array.
 */
public abstract class ViewNativeCpLargeLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGotoStore;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views cast from the mapped array in this parameter order, so reordering
   * the parameters here means changing its casts too. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public ViewNativeCpLargeLocaleHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGotoStore, CardView cardBanner, CardView cardIcon, AppCompatImageView ivBanner, AppCompatImageView ivIcon, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoStore = btnGotoStore;
    this.cardBanner = cardBanner;
    this.cardIcon = cardIcon;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ViewNativeCpLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNativeCpLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.view_native_cp_large_locale_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNativeCpLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the card's root layout attributes have no parent to apply to
   * until it is added to one.
   */
  @NonNull
  @Deprecated
  public static ViewNativeCpLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNativeCpLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.view_native_cp_large_locale_helper, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_native_cp_large_locale_helper layout.
   */
  public static ViewNativeCpLargeLocaleHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpLargeLocaleHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNativeCpLargeLocaleHelperBinding)bind(component, view, R.layout.view_native_cp_large_locale_helper);
  }
}
