/*
 * Binds the booster layout, a LinearLayout root holding a TextView and a VerticalSeekBar. inflate
 * builds a new root and adds it to a parent only when asked, then bind looks up both children in
 * order and throws naming the first one absent.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.lukelorusso.verticalseekbar.VerticalSeekBar;

public final class BoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final VerticalSeekBar verticalBar;

  private BoosterBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText,
      @NonNull VerticalSeekBar verticalBar) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root returned through getRoot is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root is returned rather than parent; adding it to parent
    // is left to the step below.
    View root = inflater.inflate(R.layout.booster, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.verticalBar;
      VerticalSeekBar verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts only a LinearLayout root; any other view type throws
      // ClassCastException.
      return new BoosterBinding((LinearLayout) rootView, progressText, verticalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
