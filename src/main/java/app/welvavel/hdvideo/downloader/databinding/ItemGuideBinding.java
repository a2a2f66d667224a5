/*
 * Holds typed references to the guide image and the layoutLastItemGuide container of the
 * item_guide layout, whose root is a FrameLayout. inflate builds the tree and calls bind. bind
 * resolves both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

/**
 * Wrapper class for the view.
 */
public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemGuide;

  @NonNull
  public final LinearLayout layoutLastItemGuide;

  private ItemGuideBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivItemGuide,
      @NonNull LinearLayout layoutLastItemGuide) {
    this.rootView = rootView;
    this.ivItemGuide = ivItemGuide;
    this.layoutLastItemGuide = layoutLastItemGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root by passing false. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first. If it is missing, the container is never looked up.
      id = R.id.ivItemGuide;
      AppCompatImageView ivItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGuide == null) {
        break missingId;
      }

      id = R.id.layoutLastItemGuide;
      LinearLayout layoutLastItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastItemGuide == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a FrameLayout throws ClassCastException
      // only after both children are found.
      return new ItemGuideBinding((FrameLayout) rootView, ivItemGuide, layoutLastItemGuide);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
