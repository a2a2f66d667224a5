/*
 * Binds the child views of one inflated ConstraintLayout resource to typed final fields, so
 * callers reach them without their own findViewById calls. Both inflate methods end in bind, and
 * callers may also call bind on a view they already hold. bind looks up each required child in a
 * fixed order and builds the instance only when all of them are found. The first absent child
 * raises a NullPointerException that names its resource, so a returned binding never holds a null
 * field.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutApplovinMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private so instances come only from bind after every lookup succeeded; it stores references
   * and checks nothing itself.
   */
  private AdsLayoutApplovinMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CustomTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull ImageView iconImageView,
      @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle,
      @NonNull FrameLayout optionsView, @NonNull RatingBar ratingBar, @NonNull TextView secondary,
      @NonNull CustomTextView textView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.optionsView = optionsView;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutApplovinMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent-derived layout
    // params, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutApplovinMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching was asked for, so the returned view is the
    // layout's own root rather than the parent; passing the parent still gives the root layout
    // params from it.
    View root = inflater.inflate(R.layout.ads_layout_applovin_medium, parent, false);
    // Adding by hand keeps bind working on the layout root; this path requires a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutApplovinMediumBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    // CHECKSTYLE:OFF
    int id;
    // id always holds the id last searched for, so after a break it names the missing view; e.g.
    // if body_text_view and cta_button are found but icon_image_view is not, id is
    // R.id.icon_image_view and the seven later lookups never run.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body_text_view;
      // Searches below the root; a view of another type under this id throws ClassCastException at
      // the assignment instead of reaching the null check.
      CustomTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.text_view;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AdsLayoutApplovinMediumBinding((ConstraintLayout) rootView, background, bodyTextView,
          ctaButton, iconImageView, layoutSecondary, middle, optionsView, ratingBar, secondary,
          textView, titleTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which layout id
    // is absent; throwing rather than returning null keeps callers from ever holding a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
