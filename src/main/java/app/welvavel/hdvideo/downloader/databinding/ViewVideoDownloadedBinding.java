/*
 * Gives typed access to the views of the view_video_downloaded layout without data binding. Both
 * inflate overloads end in bind, which looks up five required child views by id and builds the
 * binding from them. If any of the five is missing, bind throws instead of returning a binding
 * that is only partly filled. The root view is cast to ConstraintLayout, and getRoot returns it.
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

public final class ViewVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvPlayVideoDownloaded;

  @NonNull
  public final CustomTextView tvSizeItemVideoDownloaded;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ViewVideoDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo,
      @NonNull AppCompatImageView imgThumbnailItemVideoDownloaded,
      @NonNull CustomTextView tvNameItemVideoDownloaded,
      @NonNull CustomTextView tvPlayVideoDownloaded,
      @NonNull CustomTextView tvSizeItemVideoDownloaded) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.imgThumbnailItemVideoDownloaded = imgThumbnailItemVideoDownloaded;
    this.tvNameItemVideoDownloaded = tvNameItemVideoDownloaded;
    this.tvPlayVideoDownloaded = tvPlayVideoDownloaded;
    this.tvSizeItemVideoDownloaded = tvSizeItemVideoDownloaded;
  }

  /**
   * Returns the same view that bind received, typed as the root ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off, and attaching is done by hand below, so
    // the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_video_downloaded, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error code after the block; completing
    // every lookup returns a binding from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found
      // and the error can name it. For example, if the thumbnail image is absent, id equals
      // R.id.imgThumbnailItemVideoDownloaded.
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoDownloaded;
      AppCompatImageView imgThumbnailItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoDownloaded;
      CustomTextView tvNameItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvPlayVideoDownloaded;
      CustomTextView tvPlayVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoDownloaded;
      CustomTextView tvSizeItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoDownloaded == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout.
      return new ViewVideoDownloadedBinding((ConstraintLayout) rootView, cardViewItemVideo,
          imgThumbnailItemVideoDownloaded, tvNameItemVideoDownloaded, tvPlayVideoDownloaded,
          tvSizeItemVideoDownloaded);
    }
    // Turns the numeric id into its resource name so that the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
