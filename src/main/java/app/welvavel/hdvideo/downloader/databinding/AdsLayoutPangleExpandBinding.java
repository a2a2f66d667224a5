/*
 * Holds typed references to the children of one inflated ConstraintLayout resource, so callers use
 * the fields directly instead of searching the tree. Inflation goes through the two inflate
 * methods, which funnel into bind; bind can also wrap a view inflated elsewhere. bind resolves the
 * children one by one in a fixed order and only then calls the private constructor, so any binding
 * that exists has all eleven view fields filled. A missing child stops the lookups at that point
 * and surfaces as a NullPointerException carrying the child's resource name.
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

public final class AdsLayoutPangleExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIconExpandPangle;

  @NonNull
  public final CustomTextView adBodyExpandPangle;

  @NonNull
  public final CustomTextView adCallToActionExpandPangle;

  @NonNull
  public final CustomTextView adHeadlineExpandPangle;

  @NonNull
  public final FrameLayout adMediaExpandPangle;

  @NonNull
  public final CustomTextView adViewExpandPangle;

  @NonNull
  public final ConstraintLayout backgroundExpandPangle;

  @NonNull
  public final AppCompatImageView ivCollapseNativeExpandPangle;

  @NonNull
  public final ImageView ivListitemDislikeExpandPangle;

  @NonNull
  public final ConstraintLayout middleExpandPangle;

  @NonNull
  public final RelativeLayout rlLogoExpandPangle;

  /**
   * Only bind calls this, after all lookups succeeded; arguments are stored as given with no
   * checks.
   */
  private AdsLayoutPangleExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adAppIconExpandPangle,
      @NonNull CustomTextView adBodyExpandPangle,
      @NonNull CustomTextView adCallToActionExpandPangle,
      @NonNull CustomTextView adHeadlineExpandPangle, @NonNull FrameLayout adMediaExpandPangle,
      @NonNull CustomTextView adViewExpandPangle,
      @NonNull ConstraintLayout backgroundExpandPangle,
      @NonNull AppCompatImageView ivCollapseNativeExpandPangle,
      @NonNull ImageView ivListitemDislikeExpandPangle,
      @NonNull ConstraintLayout middleExpandPangle, @NonNull RelativeLayout rlLogoExpandPangle) {
    this.rootView = rootView;
    this.adAppIconExpandPangle = adAppIconExpandPangle;
    this.adBodyExpandPangle = adBodyExpandPangle;
    this.adCallToActionExpandPangle = adCallToActionExpandPangle;
    this.adHeadlineExpandPangle = adHeadlineExpandPangle;
    this.adMediaExpandPangle = adMediaExpandPangle;
    this.adViewExpandPangle = adViewExpandPangle;
    this.backgroundExpandPangle = backgroundExpandPangle;
    this.ivCollapseNativeExpandPangle = ivCollapseNativeExpandPangle;
    this.ivListitemDislikeExpandPangle = ivListitemDislikeExpandPangle;
    this.middleExpandPangle = middleExpandPangle;
    this.rlLogoExpandPangle = rlLogoExpandPangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutPangleExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach, so the root carries no layout params derived from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutPangleExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the layout root rather than the parent, which
    // bind needs; the parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.ads_layout_pangle_expand, parent, false);
    // Attachment happens here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleExpandBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    // CHECKSTYLE:OFF
    int id;
    // Each step first stores the id it is about to search, so a break leaves id naming exactly
    // that view; e.g. if ad_media_expand_pangle is absent, the four earlier lookups succeed, id is
    // R.id.ad_media_expand_pangle and nothing after it is searched.
    missingId: {
      id = R.id.ad_app_icon_expand_pangle;
      // The search runs below the root; a child under this id of the wrong type throws
      // ClassCastException at assignment rather than failing the null check.
      AppCompatImageView adAppIconExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconExpandPangle == null) {
        break missingId;
      }

      id = R.id.ad_body_expand_pangle;
      CustomTextView adBodyExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (adBodyExpandPangle == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_expand_pangle;
      CustomTextView adCallToActionExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionExpandPangle == null) {
        break missingId;
      }

      id = R.id.ad_headline_expand_pangle;
      CustomTextView adHeadlineExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineExpandPangle == null) {
        break missingId;
      }

      id = R.id.ad_media_expand_pangle;
      FrameLayout adMediaExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (adMediaExpandPangle == null) {
        break missingId;
      }

      id = R.id.adView_expand_pangle;
      CustomTextView adViewExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandPangle == null) {
        break missingId;
      }

      // The cast sits after six lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if those six children were all found; otherwise the missing-view
      // NullPointerException comes first.
      ConstraintLayout backgroundExpandPangle = (ConstraintLayout) rootView;

      id = R.id.ivCollapseNativeExpandPangle;
      // From here the lookups resume in the same pattern; the cast above did not change id, so id
      // still tracks the last searched view.
      AppCompatImageView ivCollapseNativeExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseNativeExpandPangle == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike_expand_pangle;
      ImageView ivListitemDislikeExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislikeExpandPangle == null) {
        break missingId;
      }

      id = R.id.middle_expand_pangle;
      ConstraintLayout middleExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (middleExpandPangle == null) {
        break missingId;
      }

      id = R.id.rlLogoExpandPangle;
      RelativeLayout rlLogoExpandPangle = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoExpandPangle == null) {
        break missingId;
      }

      // The root is passed twice: once cast as rootView for getRoot and once as
      // backgroundExpandPangle.
      return new AdsLayoutPangleExpandBinding((ConstraintLayout) rootView, adAppIconExpandPangle,
          adBodyExpandPangle, adCallToActionExpandPangle, adHeadlineExpandPangle,
          adMediaExpandPangle, adViewExpandPangle, backgroundExpandPangle, ivCollapseNativeExpandPangle,
          ivListitemDislikeExpandPangle, middleExpandPangle, rlLogoExpandPangle);
    }
    // The full package:type/entry resource name goes into the message, and throwing keeps any
    // caller from receiving a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
