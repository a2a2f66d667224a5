/*
 * Binds the item_video_resolution layout, whose root is a FrameLayout, and exposes its selection
 * icon, its downloaded icon and its resolution and size labels as typed fields. Callers either
 * inflate the layout through inflate, which then calls bind, or call bind on a view they already
 * have. bind returns a binding only when all four children are present and throws otherwise.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoResolutionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectVideoResolution;

  @NonNull
  public final AppCompatImageView ivVideoDownloadedItemVideoResolution;

  @NonNull
  public final CustomTextView tvResolutionItemVideoResolution;

  @NonNull
  public final CustomTextView tvSizeItemVideoResolution;

  private ItemVideoResolutionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSelectVideoResolution,
      @NonNull AppCompatImageView ivVideoDownloadedItemVideoResolution,
      @NonNull CustomTextView tvResolutionItemVideoResolution,
      @NonNull CustomTextView tvSizeItemVideoResolution) {
    this.rootView = rootView;
    this.ivSelectVideoResolution = ivSelectVideoResolution;
    this.ivVideoDownloadedItemVideoResolution = ivVideoDownloadedItemVideoResolution;
    this.tvResolutionItemVideoResolution = tvResolutionItemVideoResolution;
    this.tvSizeItemVideoResolution = tvSizeItemVideoResolution;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached,
    // because the three-argument overload adds it only when attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is added to parent afterwards only on request, so
    // the returned binding is the same whichever way the flag is set.
    View root = inflater.inflate(R.layout.item_video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoResolutionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the failure path below can report exactly which view
    // was missing. Every break comes after an assignment, which is what lets id be read after the
    // block.
    missingId: {
      id = R.id.ivSelectVideoResolution;
      AppCompatImageView ivSelectVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideoResolution == null) {
        break missingId;
      }

      id = R.id.ivVideoDownloadedItemVideoResolution;
      AppCompatImageView ivVideoDownloadedItemVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDownloadedItemVideoResolution == null) {
        break missingId;
      }

      id = R.id.tvResolutionItemVideoResolution;
      CustomTextView tvResolutionItemVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionItemVideoResolution == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoResolution;
      CustomTextView tvSizeItemVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoResolution == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout. A view of another type throws
      // ClassCastException here rather than the missing-id exception.
      return new ItemVideoResolutionBinding((FrameLayout) rootView, ivSelectVideoResolution,
          ivVideoDownloadedItemVideoResolution, tvResolutionItemVideoResolution,
          tvSizeItemVideoResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
