/*
 * Declares public fields for the views of the ads_layout_admob_native_small_locale_helper layout,
 * plus static factories. The views are a NativeAdView and MediaView, three TextViews, an
 * ImageView, an AppCompatButton, two ConstraintLayouts and a FrameLayout. The class is abstract,
 * so inflation and binding go through ViewDataBinding and the data binding library, which create
 * the concrete subclass registered for the layout id. Overloads without a component add
 * DataBindingUtil's default one and call the deprecated overloads.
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

public abstract class AdsLayoutAdmobNativeSmallLocaleHelperBinding extends ViewDataBinding {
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
   * For subclasses only. The first three arguments go to ViewDataBinding, where _localFieldCount
   * sets how many observable fields are tracked, and the views are stored as given.
   */
  public AdsLayoutAdmobNativeSmallLocaleHelperBinding(Object _bindingComponent, View _root,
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
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id under root, attaching only when attachToRoot is true, and returns the
    // binding made for the inflated view.
    return ViewDataBinding.<AdsLayoutAdmobNativeSmallLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_small_locale_helper, root, attachToRoot, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<AdsLayoutAdmobNativeSmallLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_small_locale_helper, null, false, component);
  }

  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root. The binding looked up by layout id is cast to this type.
    return (AdsLayoutAdmobNativeSmallLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_small_locale_helper);
  }
}
