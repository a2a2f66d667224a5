/*
 * Gives typed access to an inflated full-screen native ad layout whose root is a FrameLayout:
 * twelve children found by id, among them a NativeAdView, a MediaView, a close image and a
 * countdown text view. Both inflate overloads inflate the layout and pass its root to bind. bind
 * searches for each child in a fixed order, stops at the first one absent and throws with its
 * resource name; only when all twelve are found does the private constructor run. The binding then
 * keeps these references unchanged for the life of the object, tied to that one view tree.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateFullScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout to fill this, so the layout root
   * has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adNotificationViewFullScreen;

  @NonNull
  public final ConstraintLayout backgroundFullScreen;

  @NonNull
  public final TextView bodyFullScreen;

  @NonNull
  public final AppCompatButton ctaFullScreen;

  @NonNull
  public final ImageView iconFullScreen;

  @NonNull
  public final AppCompatImageView ivCloseNativeFullScreen;

  @NonNull
  public final FrameLayout layoutAdChoiceFullScreen;

  @NonNull
  public final MediaView mediaViewFullScreen;

  @NonNull
  public final ConstraintLayout middleFullScreen;

  @NonNull
  public final NativeAdView nativeAdViewFullScreen;

  @NonNull
  public final TextView primaryFullScreen;

  /**
   * The only field in this binding whose type is CustomTextView, and the last one bind looks up,
   * so it is checked only after the eleven others are found.
   */
  @NonNull
  public final CustomTextView tvCountdownNativeFullScreen;

  private AdsLayoutTemplateFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adNotificationViewFullScreen,
      @NonNull ConstraintLayout backgroundFullScreen, @NonNull TextView bodyFullScreen,
      @NonNull AppCompatButton ctaFullScreen, @NonNull ImageView iconFullScreen,
      @NonNull AppCompatImageView ivCloseNativeFullScreen, @NonNull FrameLayout layoutAdChoiceFullScreen,
      @NonNull MediaView mediaViewFullScreen, @NonNull ConstraintLayout middleFullScreen,
      @NonNull NativeAdView nativeAdViewFullScreen, @NonNull TextView primaryFullScreen,
      @NonNull CustomTextView tvCountdownNativeFullScreen) {
    this.rootView = rootView;
    this.adNotificationViewFullScreen = adNotificationViewFullScreen;
    this.backgroundFullScreen = backgroundFullScreen;
    this.bodyFullScreen = bodyFullScreen;
    this.ctaFullScreen = ctaFullScreen;
    this.iconFullScreen = iconFullScreen;
    this.ivCloseNativeFullScreen = ivCloseNativeFullScreen;
    this.layoutAdChoiceFullScreen = layoutAdChoiceFullScreen;
    this.mediaViewFullScreen = mediaViewFullScreen;
    this.middleFullScreen = middleFullScreen;
    this.nativeAdViewFullScreen = nativeAdViewFullScreen;
    this.primaryFullScreen = primaryFullScreen;
    this.tvCountdownNativeFullScreen = tvCountdownNativeFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root that bind needs; a non-null
    // parent only contributes layout params. addView then attaches the root when asked, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ads_layout_template_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutTemplateFullScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id and report it.
    int id;
    // Labelled block: every failed lookup breaks out with id still holding the failing id, and the
    // success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ad_notification_view_full_screen;
      // The generic result is cast on assignment to TextView. A view of an unrelated type under
      // this id throws ClassCastException here, while a missing view gives null and takes the
      // break.
      TextView adNotificationViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationViewFullScreen == null) {
        break missingId;
      }

      id = R.id.background_full_screen;
      ConstraintLayout backgroundFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFullScreen == null) {
        break missingId;
      }

      id = R.id.body_full_screen;
      TextView bodyFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (bodyFullScreen == null) {
        break missingId;
      }

      id = R.id.cta_full_screen;
      AppCompatButton ctaFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ctaFullScreen == null) {
        break missingId;
      }

      id = R.id.icon_full_screen;
      ImageView iconFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconFullScreen == null) {
        break missingId;
      }

      id = R.id.ivCloseNativeFullScreen;
      AppCompatImageView ivCloseNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNativeFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice_full_screen;
      FrameLayout layoutAdChoiceFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoiceFullScreen == null) {
        break missingId;
      }

      id = R.id.media_view_full_screen;
      MediaView mediaViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewFullScreen == null) {
        break missingId;
      }

      id = R.id.middle_full_screen;
      ConstraintLayout middleFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (middleFullScreen == null) {
        break missingId;
      }

      id = R.id.native_ad_view_full_screen;
      NativeAdView nativeAdViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewFullScreen == null) {
        break missingId;
      }

      id = R.id.primary_full_screen;
      TextView primaryFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (primaryFullScreen == null) {
        break missingId;
      }

      // Checked last, so if both tvCountdownNativeFullScreen and an earlier child such as
      // cta_full_screen are missing, only cta_full_screen is named in the error.
      id = R.id.tvCountdownNativeFullScreen;
      CustomTextView tvCountdownNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownNativeFullScreen == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all twelve lookups succeed. A wrong root type
      // combined with a missing child therefore surfaces as the missing-id error, not a
      // ClassCastException.
      return new AdsLayoutTemplateFullScreenBinding((FrameLayout) rootView,
          adNotificationViewFullScreen, backgroundFullScreen, bodyFullScreen, ctaFullScreen,
          iconFullScreen, ivCloseNativeFullScreen, layoutAdChoiceFullScreen, mediaViewFullScreen,
          middleFullScreen, nativeAdViewFullScreen, primaryFullScreen, tvCountdownNativeFullScreen);
    }
    // getResourceName gives package:type/entry, so a missing close image yields a message ending
    // in :id/ivCloseNativeFullScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
