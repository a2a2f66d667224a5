/*
 * Gives typed access to the views of the ads_layout_applovin_expand layout. inflate creates the
 * view tree and passes its root to bind. bind checks nine children by ID in a fixed order and
 * builds the object only if every one exists. The root itself also serves as
 * backgroundExpandApplovin, so that field and the root are a single object. A missing child ends
 * in a NullPointerException that names its resource.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutApplovinExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than finding it by ID, so
   * it is present whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout backgroundExpandApplovin;

  @NonNull
  public final CustomTextView bodyTextViewExpandApplovin;

  @NonNull
  public final AppCompatButton ctaButtonExpandApplovin;

  @NonNull
  public final ImageView iconImageViewExpandApplovin;

  @NonNull
  public final AppCompatImageView ivCollapseNativeExpandApplovin;

  @NonNull
  public final FrameLayout mediaViewContainerExpandApplovin;

  @NonNull
  public final ConstraintLayout middleExpandApplovin;

  @NonNull
  public final FrameLayout optionsViewExpandApplovin;

  @NonNull
  public final CustomTextView textViewExpandApplovin;

  @NonNull
  public final CustomTextView titleTextViewExpandApplovin;

  /**
   * Private so that only bind, after its null checks, can create an instance; no argument is
   * validated here.
   */
  private AdsLayoutApplovinExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundExpandApplovin,
      @NonNull CustomTextView bodyTextViewExpandApplovin,
      @NonNull AppCompatButton ctaButtonExpandApplovin,
      @NonNull ImageView iconImageViewExpandApplovin,
      @NonNull AppCompatImageView ivCollapseNativeExpandApplovin,
      @NonNull FrameLayout mediaViewContainerExpandApplovin,
      @NonNull ConstraintLayout middleExpandApplovin, @NonNull FrameLayout optionsViewExpandApplovin,
      @NonNull CustomTextView textViewExpandApplovin,
      @NonNull CustomTextView titleTextViewExpandApplovin) {
    this.rootView = rootView;
    this.backgroundExpandApplovin = backgroundExpandApplovin;
    this.bodyTextViewExpandApplovin = bodyTextViewExpandApplovin;
    this.ctaButtonExpandApplovin = ctaButtonExpandApplovin;
    this.iconImageViewExpandApplovin = iconImageViewExpandApplovin;
    this.ivCollapseNativeExpandApplovin = ivCollapseNativeExpandApplovin;
    this.mediaViewContainerExpandApplovin = mediaViewContainerExpandApplovin;
    this.middleExpandApplovin = middleExpandApplovin;
    this.optionsViewExpandApplovin = optionsViewExpandApplovin;
    this.textViewExpandApplovin = textViewExpandApplovin;
    this.titleTextViewExpandApplovin = titleTextViewExpandApplovin;
  }

  /**
   * Returns the root as a ConstraintLayout, which is also the object held in
   * backgroundExpandApplovin.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller decides where getRoot() goes.
   */
  @NonNull
  public static AdsLayoutApplovinExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutApplovinExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes LayoutParams, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_layout_applovin_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any child lookup. A root of another type therefore
   * fails with ClassCastException before a missing child could be reported.
   */
  @NonNull
  public static AdsLayoutApplovinExpandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    ConstraintLayout backgroundExpandApplovin = (ConstraintLayout) rootView;
    int id;
    // id is set before each lookup so that a break leaves it holding the failing ID. For example,
    // if only middle_expand_applovin is absent, the five lookups before it succeed and id equals
    // R.id.middle_expand_applovin when control leaves the block.
    missingId: {
      id = R.id.body_text_view_expand_applovin;
      CustomTextView bodyTextViewExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextViewExpandApplovin == null) {
        break missingId;
      }

      id = R.id.cta_button_expand_applovin;
      AppCompatButton ctaButtonExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonExpandApplovin == null) {
        break missingId;
      }

      id = R.id.icon_image_view_expand_applovin;
      ImageView iconImageViewExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewExpandApplovin == null) {
        break missingId;
      }

      id = R.id.ivCollapseNativeExpandApplovin;
      // The found view is cast to the declared type on assignment; a view of an unrelated type
      // under this ID throws ClassCastException, not the missing-view error.
      AppCompatImageView ivCollapseNativeExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseNativeExpandApplovin == null) {
        break missingId;
      }

      id = R.id.media_view_container_expand_applovin;
      FrameLayout mediaViewContainerExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainerExpandApplovin == null) {
        break missingId;
      }

      id = R.id.middle_expand_applovin;
      ConstraintLayout middleExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (middleExpandApplovin == null) {
        break missingId;
      }

      id = R.id.options_view_expand_applovin;
      FrameLayout optionsViewExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (optionsViewExpandApplovin == null) {
        break missingId;
      }

      id = R.id.text_view_expand_applovin;
      CustomTextView textViewExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpandApplovin == null) {
        break missingId;
      }

      id = R.id.title_text_view_expand_applovin;
      CustomTextView titleTextViewExpandApplovin = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewExpandApplovin == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as backgroundExpandApplovin, both from
      // the same cast.
      return new AdsLayoutApplovinExpandBinding((ConstraintLayout) rootView,
          backgroundExpandApplovin, bodyTextViewExpandApplovin, ctaButtonExpandApplovin,
          iconImageViewExpandApplovin, ivCollapseNativeExpandApplovin,
          mediaViewContainerExpandApplovin, middleExpandApplovin, optionsViewExpandApplovin,
          textViewExpandApplovin, titleTextViewExpandApplovin);
    }
    // Only a break reaches here; the resource name, in package:type/name form, is appended so the
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
