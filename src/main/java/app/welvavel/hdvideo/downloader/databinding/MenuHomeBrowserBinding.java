/*
 * Binds the main browser menu layout, a LinearLayout root with six option rows. inflate creates
 * the tree from menu_home_browser and passes its root to bind. bind searches the children one id
 * at a time and returns a binding holding all six rows only when every lookup succeeds. The first
 * absent id ends the search and is reported in a NullPointerException. The fields are final and
 * set once in the private constructor, so a binding object never holds a partly resolved layout.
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

public final class MenuHomeBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddBoookmark;

  @NonNull
  public final LinearLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutCopyLink;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSetting;

  private MenuHomeBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddBoookmark, @NonNull LinearLayout layoutBookmark,
      @NonNull LinearLayout layoutCopyLink, @NonNull LinearLayout layoutGuide,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutSetting) {
    this.rootView = rootView;
    this.layoutAddBoookmark = layoutAddBoookmark;
    this.layoutBookmark = layoutBookmark;
    this.layoutCopyLink = layoutCopyLink;
    this.layoutGuide = layoutGuide;
    this.layoutHistory = layoutHistory;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHomeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHomeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false even when attachToParent is true, so attaching is done
    // only by the addView call below.
    View root = inflater.inflate(R.layout.menu_home_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHomeBrowserBinding bind(@NonNull View rootView) {
    int id;
    // For example, if layoutCopyLink is absent, the first two lookups succeed and id is set to
    // R.id.layoutCopyLink. The check then breaks out, and the remaining three ids are never
    // searched.
    missingId: {
      id = R.id.layoutAddBoookmark;
      LinearLayout layoutAddBoookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBoookmark == null) {
        break missingId;
      }

      id = R.id.layoutBookmark;
      LinearLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layoutCopyLink;
      LinearLayout layoutCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyLink == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException before any field is set.
      return new MenuHomeBrowserBinding((LinearLayout) rootView, layoutAddBoookmark, layoutBookmark,
          layoutCopyLink, layoutGuide, layoutHistory, layoutSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
