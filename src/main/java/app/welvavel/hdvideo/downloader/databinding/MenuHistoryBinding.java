/*
 * Binds the history menu layout, a LinearLayout holding an add-bookmark row and a delete row.
 * Callers either inflate, which creates the tree and binds it at once, or call bind on a root that
 * is already inflated. Either way the result holds final references that do not change for the
 * life of the binding.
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

public final class MenuHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddBookmarkHistory;

  @NonNull
  public final LinearLayout layoutDeleteHistory;

  private MenuHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddBookmarkHistory, @NonNull LinearLayout layoutDeleteHistory) {
    this.rootView = rootView;
    this.layoutAddBookmarkHistory = layoutAddBookmarkHistory;
    this.layoutDeleteHistory = layoutDeleteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_history, parent, false);
    // parent is nullable, but this branch dereferences it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of declaration, and id is reassigned before each one so that
    // leaving the label carries the failing id.
    missingId: {
      id = R.id.layoutAddBookmarkHistory;
      LinearLayout layoutAddBookmarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBookmarkHistory == null) {
        break missingId;
      }

      id = R.id.layoutDeleteHistory;
      LinearLayout layoutDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteHistory == null) {
        break missingId;
      }

      return new MenuHistoryBinding((LinearLayout) rootView, layoutAddBookmarkHistory,
          layoutDeleteHistory);
    }
    // The message uses the resource name in package:id/entry form, so a layout lacking
    // layoutDeleteHistory reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
