/*
 * Wraps the include_toolbar layout in typed view references. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and constructs the holder. The root
 * LinearLayout also serves as cardViewLayout, and a missing child aborts with a
 * NullPointerException that names its resource.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

/**
 * Wrapper class for the view.
 */
public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout cardViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSelect;

  private IncludeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleSelect) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.toolbar = toolbar;
    this.tvTitleSelect = tvTitleSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root is returned, then attaches
    // it manually. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path can name whichever view was
    // missing.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout cardViewLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleSelect;
      TextView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((LinearLayout) rootView, cardViewLayout, toolbar,
          tvTitleSelect);
    }
    // Reached only through break. For example, if the toolbar is found but the title is not, id
    // still holds R.id.tvTitleSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
