/*
 * Holds typed references to the views of the full-screen native ad layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent themselves when asked, and then call bind. bind looks up eight required children by ID in
 * a fixed order. The first one that is missing stops the lookup, and its ID is turned into a
 * resource name for a NullPointerException, so every public field of a returned binding is
 * non-null.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentNativeAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatImageView ivCloseNativeFullScreenIntro;

  /**
   * The native ad container view; the other ad fields are looked up from the root, not from inside
   * this view.
   */
  @NonNull
  public final NativeAdView layoutNativeFullScreen;

  @NonNull
  public final TextView tvCountdownNativeFullScreenIntro;

  private FragmentNativeAdFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adBadge, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatImageView ivCloseNativeFullScreenIntro,
      @NonNull NativeAdView layoutNativeFullScreen,
      @NonNull TextView tvCountdownNativeFullScreenIntro) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ivCloseNativeFullScreenIntro = ivCloseNativeFullScreenIntro;
    this.layoutNativeFullScreen = layoutNativeFullScreen;
    this.tvCountdownNativeFullScreenIntro = tvCountdownNativeFullScreenIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params while
    // the returned value stays the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_native_ad_full_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeAdFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the error path, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.ad_badge;
      // Returns null when no view under rootView carries this ID, which sends control to the error
      // path.
      TextView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ivCloseNativeFullScreenIntro;
      AppCompatImageView ivCloseNativeFullScreenIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNativeFullScreenIntro == null) {
        break missingId;
      }

      id = R.id.layoutNativeFullScreen;
      NativeAdView layoutNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeFullScreen == null) {
        break missingId;
      }

      id = R.id.tvCountdownNativeFullScreenIntro;
      TextView tvCountdownNativeFullScreenIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownNativeFullScreenIntro == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new FragmentNativeAdFullScreenBinding((LinearLayout) rootView, adBadge, adBody,
          adCallToAction, adHeadline, adMedia, ivCloseNativeFullScreenIntro, layoutNativeFullScreen,
          tvCountdownNativeFullScreenIntro);
    }
    // For example, if ad_media is absent, id still equals R.id.ad_media, so the message ends with
    // that resource's full name, ending in id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
