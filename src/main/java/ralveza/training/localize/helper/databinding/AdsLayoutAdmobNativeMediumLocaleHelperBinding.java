/*
 * Exposes the views of the ads_layout_admob_native_medium_locale_helper layout as public fields: a
 * NativeAdView with its MediaView, three TextViews, an ImageView, an AppCompatButton, three
 * ConstraintLayouts including ctlLeft, and a FrameLayout. Because the class is abstract, it relies
 * on ViewDataBinding and the data binding library to build the concrete subclass tied to the
 * layout id. Each non-deprecated factory supplies DataBindingUtil's default component and forwards
 * to its deprecated overload, which takes the component as an Object.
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

public abstract class AdsLayoutAdmobNativeMediumLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ConstraintLayout ctlLeft;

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
   * Only subclasses call this. The first three arguments go to ViewDataBinding, and the rest must
   * be views already found in the inflated layout, passed in the order of the fields.
   */
  public AdsLayoutAdmobNativeMediumLocaleHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNotificationView, ConstraintLayout background, TextView body,
      AppCompatButton cta, ConstraintLayout ctlLeft, ImageView icon, FrameLayout layoutAdChoice,
      MediaView mediaView, ConstraintLayout middle, NativeAdView nativeAdView, TextView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.ctlLeft = ctlLeft;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id under root, adds the result to root only if attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<AdsLayoutAdmobNativeMediumLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_medium_locale_helper, root, attachToRoot, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<AdsLayoutAdmobNativeMediumLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_medium_locale_helper, null, false, component);
  }

  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root. The binding resolved for the layout id is cast to
    // this type.
    return (AdsLayoutAdmobNativeMediumLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_medium_locale_helper);
  }
}
