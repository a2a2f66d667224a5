/*
 * Gives typed access to the two option rows of the bookmark menu layout under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind resolves the delete row first and then
 * the edit row, and it fails on the first one it does not find.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

public final class MenuBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeleteBookmark;

  @NonNull
  public final LinearLayout layoutEditBookmark;

  private MenuBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeleteBookmark, @NonNull LinearLayout layoutEditBookmark) {
    this.rootView = rootView;
    this.layoutDeleteBookmark = layoutDeleteBookmark;
    this.layoutEditBookmark = layoutEditBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.menu_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // If the delete row is missing, the edit row is never looked up and the exception names the
    // delete row.
    missingId: {
      id = R.id.layoutDeleteBookmark;
      LinearLayout layoutDeleteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBookmark == null) {
        break missingId;
      }

      id = R.id.layoutEditBookmark;
      LinearLayout layoutEditBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBookmark == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; calling bind on another view type throws
      // ClassCastException.
      return new MenuBookmarkBinding((LinearLayout) rootView, layoutDeleteBookmark,
          layoutEditBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
