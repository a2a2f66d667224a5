/*
 * Wraps one inflated ConstraintLayout resource and exposes its ten child views as typed final
 * fields. The two inflate methods create the view tree and pass it to bind, and bind also serves
 * callers that inflated the layout themselves. bind checks the children in a fixed order, builds
 * the binding only when each is found, and otherwise throws a NullPointerException naming the
 * first absent resource.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutPangleLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final CustomTextView adCallToAction;

  @NonNull
  public final CustomTextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final CustomTextView adView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Reachable only through bind, once every child has been found; it stores the references
   * unchanged.
   */
  private AdsLayoutPangleLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull CustomTextView adBody,
      @NonNull CustomTextView adCallToAction, @NonNull CustomTextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull CustomTextView adView,
      @NonNull ConstraintLayout background, @NonNull ImageView ivListitemDislike,
      @NonNull ConstraintLayout middle, @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.background = background;
    this.ivListitemDislike = ivListitemDislike;
    this.middle = middle;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutPangleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutPangleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.ads_layout_pangle_large, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because the add happens
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleLargeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    // CHECKSTYLE:OFF
    int id;
    // id is set just before each search, so on a break it names the missing child; e.g. a missing
    // ad_headline leaves id as R.id.ad_headline after three successful lookups, and the rest are
    // skipped.
    missingId: {
      id = R.id.ad_app_icon;
      // A child of another type under this id throws ClassCastException at assignment instead of
      // reaching the null check.
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adView;
      CustomTextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Placed after six lookups, so a non-ConstraintLayout root fails with ClassCastException
      // only when those six children were found.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // The root goes in both as rootView and, already cast, as background.
      return new AdsLayoutPangleLargeBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adView, background, ivListitemDislike, middle, rlLogo);
    }
    // The message carries the full package:type/entry resource name, and throwing ensures callers
    // never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
