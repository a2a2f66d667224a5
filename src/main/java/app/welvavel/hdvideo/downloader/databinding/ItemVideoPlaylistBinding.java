/*
 * Gives typed access to the card, the two image views and the three text views of the inflated
 * item_video_playlist layout, so callers do not have to look them up by id. Both inflate overloads
 * inflate the layout and then hand the root to bind. bind is the only path that calls the
 * constructor, and it throws unless every required child is found, so every field of a returned
 * binding is set.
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

public final class ItemVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final AppCompatImageView cbItemVideo;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideo;

  @NonNull
  public final CustomTextView tvDurationItemVideo;

  @NonNull
  public final CustomTextView tvNameItemVideo;

  @NonNull
  public final CustomTextView tvSizeItemVideo;

  private ItemVideoPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView cbItemVideo,
      @NonNull AppCompatImageView imgThumbnailItemVideo,
      @NonNull CustomTextView tvDurationItemVideo, @NonNull CustomTextView tvNameItemVideo,
      @NonNull CustomTextView tvSizeItemVideo) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.cbItemVideo = cbItemVideo;
    this.imgThumbnailItemVideo = imgThumbnailItemVideo;
    this.tvDurationItemVideo = tvDurationItemVideo;
    this.tvNameItemVideo = tvNameItemVideo;
    this.tvSizeItemVideo = tvSizeItemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it, and attaching is left to the flag below. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves this block with id naming the view
    // that was not found. The checks run in field order and only the first gap is reported: if
    // cbItemVideo is absent, the message names it even when later views are missing as well.
    missingId: {
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.cbItemVideo;
      AppCompatImageView cbItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideo;
      AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideo == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideo;
      CustomTextView tvDurationItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideo == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideo;
      CustomTextView tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideo == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideo;
      CustomTextView tvSizeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemVideoPlaylistBinding((ConstraintLayout) rootView, cardViewItemVideo, cbItemVideo,
          imgThumbnailItemVideo, tvDurationItemVideo, tvNameItemVideo, tvSizeItemVideo);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
