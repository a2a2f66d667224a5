/*
 * Binds the item_video_downloaded layout to typed fields under a ConstraintLayout root: one
 * CardView, three AppCompatImageViews and three CustomTextViews. inflate produces the detached
 * tree, attaches it to parent only when asked, and passes the root to bind. bind looks up the
 * seven children in declaration order and throws on the first one missing. Only after every lookup
 * succeeds is the private constructor called, so a returned binding has no null field.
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

public final class ItemVideoDownloadedBinding implements ViewBinding {
  /**
   * The view given to bind, not one of the looked-up children; getRoot returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final AppCompatImageView cbItemVideoDownloaded;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideoDownloaded;

  @NonNull
  public final AppCompatImageView ivMenuItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvDurationItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvSizeItemVideoDownloaded;

  /**
   * The argument order here must match the call in bind, because several parameters share a type:
   * three AppCompatImageViews and three CustomTextViews. Swapping two of them would compile but
   * wire the wrong views.
   */
  private ItemVideoDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView cbItemVideoDownloaded,
      @NonNull AppCompatImageView imgThumbnailItemVideoDownloaded,
      @NonNull AppCompatImageView ivMenuItemVideoDownloaded,
      @NonNull CustomTextView tvDurationItemVideoDownloaded,
      @NonNull CustomTextView tvNameItemVideoDownloaded,
      @NonNull CustomTextView tvSizeItemVideoDownloaded) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.cbItemVideoDownloaded = cbItemVideoDownloaded;
    this.imgThumbnailItemVideoDownloaded = imgThumbnailItemVideoDownloaded;
    this.ivMenuItemVideoDownloaded = ivMenuItemVideoDownloaded;
    this.tvDurationItemVideoDownloaded = tvDurationItemVideoDownloaded;
    this.tvNameItemVideoDownloaded = tvNameItemVideoDownloaded;
    this.tvSizeItemVideoDownloaded = tvSizeItemVideoDownloaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's root instead of parent, which bind needs; a non-null parent
    // still shapes the layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so whichever check breaks out leaves id naming
      // exactly that child for the error message.
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.cbItemVideoDownloaded;
      AppCompatImageView cbItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoDownloaded;
      AppCompatImageView imgThumbnailItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.ivMenuItemVideoDownloaded;
      AppCompatImageView ivMenuItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideoDownloaded;
      CustomTextView tvDurationItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoDownloaded;
      CustomTextView tvNameItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoDownloaded;
      CustomTextView tvSizeItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoDownloaded == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // all seven lookups have passed.
      return new ItemVideoDownloadedBinding((ConstraintLayout) rootView, cardViewItemVideo,
          cbItemVideoDownloaded, imgThumbnailItemVideoDownloaded, ivMenuItemVideoDownloaded,
          tvDurationItemVideoDownloaded, tvNameItemVideoDownloaded, tvSizeItemVideoDownloaded);
    }
    // Example: the first five children resolve but tvNameItemVideoDownloaded is absent, so the
    // message ends in id/tvNameItemVideoDownloaded and tvSizeItemVideoDownloaded is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
