/*
 * Binds the item_video_downloading layout to typed fields under a ConstraintLayout root. The
 * fields are a CardView, three AppCompatImageViews, a ProgressBar, four CustomTextViews and two
 * untyped Views. inflate builds the tree detached, adds it to parent only on request, and hands
 * the root to bind. bind resolves the eleven children in declaration order, stopping at the first
 * absent one with an exception that names it. Otherwise it constructs a binding whose fields are
 * all non-null.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideo;

  @NonNull
  public final AppCompatImageView ivCancelItemVideo;

  @NonNull
  public final AppCompatImageView ivPlayOrPauseItemVideo;

  @NonNull
  public final ProgressBar progressBarDownloading;

  @NonNull
  public final CustomTextView tvByteDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideo;

  @NonNull
  public final CustomTextView tvSpeed;

  @NonNull
  public final CustomTextView tvState;

  /**
   * Declared as plain View, so any kind of view carrying this id passes the lookup, and callers
   * see only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Twelve parameters, several of the same type; the order must match the call in bind, since a
   * swap between same-typed arguments still compiles but binds the wrong views.
   */
  private ItemVideoDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView imgThumbnailItemVideo,
      @NonNull AppCompatImageView ivCancelItemVideo,
      @NonNull AppCompatImageView ivPlayOrPauseItemVideo,
      @NonNull ProgressBar progressBarDownloading, @NonNull CustomTextView tvByteDownloaded,
      @NonNull CustomTextView tvNameItemVideo, @NonNull CustomTextView tvSpeed,
      @NonNull CustomTextView tvState, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.imgThumbnailItemVideo = imgThumbnailItemVideo;
    this.ivCancelItemVideo = ivCancelItemVideo;
    this.ivPlayOrPauseItemVideo = ivPlayOrPauseItemVideo;
    this.progressBarDownloading = progressBarDownloading;
    this.tvByteDownloaded = tvByteDownloaded;
    this.tvNameItemVideo = tvNameItemVideo;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root, not parent, and that root is what bind needs;
    // parent, if given, still provides layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break always leaves it holding the id that
      // just failed.
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideo;
      AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideo == null) {
        break missingId;
      }

      id = R.id.ivCancelItemVideo;
      AppCompatImageView ivCancelItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelItemVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPauseItemVideo;
      AppCompatImageView ivPlayOrPauseItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPauseItemVideo == null) {
        break missingId;
      }

      id = R.id.progressBarDownloading;
      ProgressBar progressBarDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloading == null) {
        break missingId;
      }

      id = R.id.tvByteDownloaded;
      CustomTextView tvByteDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvByteDownloaded == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideo;
      CustomTextView tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideo == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      CustomTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvState;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Both Views are checked last, so an earlier missing child is reported first even if these
      // are absent too.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemVideoDownloadingBinding((ConstraintLayout) rootView, cardViewItemVideo,
          imgThumbnailItemVideo, ivCancelItemVideo, ivPlayOrPauseItemVideo, progressBarDownloading,
          tvByteDownloaded, tvNameItemVideo, tvSpeed, tvState, view1, view2);
    }
    // Example: everything up to tvSpeed resolves but tvState is missing, so the message ends in
    // id/tvState and view1 and view2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
