/*
 * Holds direct references to the root LinearLayout of the dialog_download_file layout and its four
 * children: a thumbnail ImageView, a RecyclerView and two TextViews. Both inflate overloads end in
 * bind, which finds each child by id and builds the instance; bind casts the root to LinearLayout,
 * so the layout's top element must be one. A missing child makes bind throw a NullPointerException
 * carrying that id's resource name, so a layout edit that drops or renames one of these ids fails
 * as soon as the dialog's views are bound.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

public final class DialogDownloadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RecyclerView rvListVideo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileSize;

  private DialogDownloadFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull RecyclerView rvListVideo, @NonNull TextView tvDuration,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.rvListVideo = rvListVideo;
    this.tvDuration = tvDuration;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * until some parent adopts it.
   */
  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root itself; when asked, the root is
   * attached afterwards with addView, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order thumbnail, list, duration, file size; the first one missing
   * decides the id reported and stops the lookups.
   */
  @NonNull
  public static DialogDownloadFileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rvListVideo;
      RecyclerView rvListVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvListVideo == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new DialogDownloadFileBinding((LinearLayout) rootView, ivThumb, rvListVideo,
          tvDuration, tvFileSize);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
