/*
 * Wraps a layout whose root FrameLayout is itself the exposed view. bind needs no id lookup and
 * stores the same object as both the root and layoutNativeFullScreen.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welvavel.hdvideo.downloader.R;

public final class ActivityNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeFullScreen;

  private ActivityNativeFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutNativeFullScreen) {
    this.rootView = rootView;
    this.layoutNativeFullScreen = layoutNativeFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeFullScreenBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView. With no
    // child lookups, this is the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout; the same instance then
    // fills both constructor arguments.
    FrameLayout layoutNativeFullScreen = (FrameLayout) rootView;

    return new ActivityNativeFullScreenBinding((FrameLayout) rootView, layoutNativeFullScreen);
  }
}
