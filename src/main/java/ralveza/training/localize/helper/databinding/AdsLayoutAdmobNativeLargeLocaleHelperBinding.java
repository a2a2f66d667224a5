/*
 * Gives typed access to the views of the ads_layout_admob_native_large_locale_helper layout: a
 * NativeAdView, its MediaView, three TextViews, an ImageView, an AppCompatButton, two
 * ConstraintLayouts and a FrameLayout. The class is abstract, so every factory ends in
 * ViewDataBinding or the data binding library, which build the concrete subclass registered for
 * this layout id. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ralveza.training.localize.helper.R;

public abstract class AdsLayoutAdmobNativeLargeLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  /**
   * Called by the concrete subclass with views it has already located. The first three arguments
   * go to ViewDataBinding, where _localFieldCount sizes the tracking of observable fields.
   */
  public AdsLayoutAdmobNativeLargeLocaleHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNotificationView, ConstraintLayout background, TextView body,
      AppCompatButton cta, ImageView icon, FrameLayout layoutAdChoice, MediaView mediaView,
      ConstraintLayout middle, NativeAdView nativeAdView, TextView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id under root, attaching it only when attachToRoot is true, and
    // returns the binding built for the inflated view.
    return ViewDataBinding.<AdsLayoutAdmobNativeLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_large_locale_helper, root, attachToRoot, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no parent and no attaching.
    return ViewDataBinding.<AdsLayoutAdmobNativeLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_large_locale_helper, null, false, component);
  }

  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout. The binding found for the layout id is cast to this
    // type.
    return (AdsLayoutAdmobNativeLargeLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_large_locale_helper);
  }
}
