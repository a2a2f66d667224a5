/*
 * Binds the layout R.layout.fragment_bookmark, exposing its root, a LinearLayout and a
 * RecyclerView. inflate produces the view tree, and bind collects the two children into the
 * private constructor. If a child is missing, bind throws a NullPointerException naming the first
 * absent id instead of returning a partial binding.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutNoResourceBookmark;

  @NonNull
  public final RecyclerView rcvBookmark;

  private FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBookmark,
      @NonNull LinearLayout layoutNoResourceBookmark, @NonNull RecyclerView rcvBookmark) {
    this.rootView = rootView;
    this.layoutBookmark = layoutBookmark;
    this.layoutNoResourceBookmark = layoutNoResourceBookmark;
    this.rcvBookmark = rcvBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root cannot come from a child lookup, because findChildViewById searches only beneath
      // rootView, so layoutBookmark is taken from the root by cast. This happens before id is set,
      // so a root of the wrong type throws ClassCastException instead of reaching the missing-view
      // path.
      ConstraintLayout layoutBookmark = (ConstraintLayout) rootView;

      id = R.id.layoutNoResourceBookmark;
      LinearLayout layoutNoResourceBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceBookmark == null) {
        break missingId;
      }

      id = R.id.rcvBookmark;
      RecyclerView rcvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rcvBookmark == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((ConstraintLayout) rootView, layoutBookmark,
          layoutNoResourceBookmark, rcvBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
