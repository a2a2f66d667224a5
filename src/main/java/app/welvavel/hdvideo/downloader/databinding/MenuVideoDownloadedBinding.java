/*
 * Gives typed references to the eight action rows of the menu_video_downloaded layout under its
 * LinearLayout root. Callers get an instance from inflate, which creates the tree and delegates to
 * bind, or from bind on an existing root. bind resolves the rows one after another, from
 * layoutDelete through layoutUnlock, and constructs the binding only after all eight are found. A
 * missing row stops the search there and raises a NullPointerException carrying that row's
 * resource name; rows after it are not examined.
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

public final class MenuVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutGotoWeb;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final LinearLayout layoutRename;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutUnlock;

  private MenuVideoDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutGotoWeb,
      @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutModify,
      @NonNull LinearLayout layoutRename, @NonNull LinearLayout layoutSelect,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutUnlock) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutGotoWeb = layoutGotoWeb;
    this.layoutLock = layoutLock;
    this.layoutModify = layoutModify;
    this.layoutRename = layoutRename;
    this.layoutSelect = layoutSelect;
    this.layoutShare = layoutShare;
    this.layoutUnlock = layoutUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_video_downloaded, parent, false);
    // Only this branch attaches the root; a null parent here throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVideoDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this labeled block jumps past the constructor call to the error path, with id
    // still set to the row that failed.
    missingId: {
      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutGotoWeb;
      LinearLayout layoutGotoWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoWeb == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutModify;
      LinearLayout layoutModify = ViewBindings.findChildViewById(rootView, id);
      if (layoutModify == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      LinearLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // Example: a layout with every row except layoutUnlock passes seven checks and then breaks
      // here, so the message names layoutUnlock.
      id = R.id.layoutUnlock;
      LinearLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. All eight are LinearLayouts,
      // so a swap would still compile but bind the wrong rows.
      return new MenuVideoDownloadedBinding((LinearLayout) rootView, layoutDelete, layoutGotoWeb,
          layoutLock, layoutModify, layoutRename, layoutSelect, layoutShare, layoutUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name that getResourceName resolved for the id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
