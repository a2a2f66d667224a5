/*
 * Binds the ads_layout_applovin_medium_1 layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind casts the root and then requires eleven children, found by ID in a
 * fixed order. The object is built only when every lookup succeeds, and the root doubles as
 * background.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutApplovinMedium1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final ConstraintLayout ctlLeft;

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

  /**
   * Declared as a plain TextView, so any TextView subclass under this ID satisfies the cast.
   */
  @NonNull
  public final TextView secondary;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private AdsLayoutApplovinMedium1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CustomTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull ConstraintLayout ctlLeft,
      @NonNull ImageView iconImageView, @NonNull FrameLayout layoutSecondary,
      @NonNull ConstraintLayout middle, @NonNull FrameLayout optionsView,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary, @NonNull CustomTextView textView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.ctlLeft = ctlLeft;
    this.iconImageView = iconImageView;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.optionsView = optionsView;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the ConstraintLayout that bind cast, also held in background.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutApplovinMedium1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdsLayoutApplovinMedium1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams, and addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.ads_layout_applovin_medium_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast comes first, so a non-ConstraintLayout root fails with ClassCastException before any
   * child is checked.
   */
  @NonNull
  public static AdsLayoutApplovinMedium1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    ConstraintLayout background = (ConstraintLayout) rootView;
    int id;
    // id holds the current ID before each lookup, so a break reports that view. If rating_bar and
    // secondary are both absent, rating_bar comes first and is the one named.
    missingId: {
      // Resource IDs are per name, not per layout, so body_text_view and the other shared names
      // resolve to the same integers that AdsLayoutApplovinLargeBinding uses; which layout was
      // inflated is what separates the two bindings.
      id = R.id.body_text_view;
      CustomTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.ctlLeft;
      ConstraintLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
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
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AdsLayoutApplovinMedium1Binding((ConstraintLayout) rootView, background,
          bodyTextView, ctaButton, ctlLeft, iconImageView, layoutSecondary, middle, optionsView,
          ratingBar, secondary, textView, titleTextView);
    }
    // Reached only via a break; getResourceName gives the package:type/name form that is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
