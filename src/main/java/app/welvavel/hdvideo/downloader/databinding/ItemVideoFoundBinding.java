/*
 * Binds the item_video_found layout to typed fields under a ConstraintLayout root: a CardView, two
 * AppCompatImageViews and three CustomTextViews. inflate creates the tree without attaching it,
 * adds it to parent only on request, and calls bind with the root. bind looks the six children up
 * in declaration order and throws on the first one missing. Only after every lookup succeeds is
 * the private constructor called, so no field of a returned binding is null.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoFoundBinding implements ViewBinding {
  /**
   * The view passed to bind, itself not looked up; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideoFound;

  @NonNull
  public final AppCompatImageView cbItemVideoFound;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideoFound;

  @NonNull
  public final CustomTextView tvDurationItemVideoFound;

  @NonNull
  public final CustomTextView tvNameItemVideoFound;

  @NonNull
  public final CustomTextView tvSizeItemVideoFound;

  /**
   * Argument order must agree with the call in bind; the two AppCompatImageViews and the three
   * CustomTextViews could be swapped without a compile error.
   */
  private ItemVideoFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideoFound, @NonNull AppCompatImageView cbItemVideoFound,
      @NonNull AppCompatImageView imgThumbnailItemVideoFound,
      @NonNull CustomTextView tvDurationItemVideoFound,
      @NonNull CustomTextView tvNameItemVideoFound,
      @NonNull CustomTextView tvSizeItemVideoFound) {
    this.rootView = rootView;
    this.cardViewItemVideoFound = cardViewItemVideoFound;
    this.cbItemVideoFound = cbItemVideoFound;
    this.imgThumbnailItemVideoFound = imgThumbnailItemVideoFound;
    this.tvDurationItemVideoFound = tvDurationItemVideoFound;
    this.tvNameItemVideoFound = tvNameItemVideoFound;
    this.tvSizeItemVideoFound = tvSizeItemVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root instead of parent, which bind requires.
    // Requesting attachment with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each search keeps it equal to the child whose lookup broke out, so the
      // message names the right view.
      id = R.id.cardViewItemVideoFound;
      CardView cardViewItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideoFound == null) {
        break missingId;
      }

      id = R.id.cbItemVideoFound;
      AppCompatImageView cbItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideoFound == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoFound;
      AppCompatImageView imgThumbnailItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideoFound;
      CustomTextView tvDurationItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoFound;
      CustomTextView tvNameItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoFound;
      CustomTextView tvSizeItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoFound == null) {
        break missingId;
      }

      // The root is cast only after the six lookups, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemVideoFoundBinding((ConstraintLayout) rootView, cardViewItemVideoFound,
          cbItemVideoFound, imgThumbnailItemVideoFound, tvDurationItemVideoFound,
          tvNameItemVideoFound, tvSizeItemVideoFound);
    }
    // Example: the card and both image views resolve but tvDurationItemVideoFound does not, so the
    // message ends in id/tvDurationItemVideoFound and the remaining two text views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
