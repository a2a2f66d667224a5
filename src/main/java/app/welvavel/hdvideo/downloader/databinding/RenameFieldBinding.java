/*
 * Binds R.layout.rename_field, a LinearLayout root holding one TextInputEditText found by the id
 * renameField. inflate creates the layout detached, adds it to the parent only on request, and
 * hands the root to bind. bind either returns a binding with both references set or throws a
 * NullPointerException naming the missing id.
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

import com.google.android.material.textfield.TextInputEditText;

public final class RenameFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText renameField;

  private RenameFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText renameField) {
    this.rootView = rootView;
    this.renameField = renameField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout's own root
    // while still applying the parent's layout params. addView then attaches it only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.rename_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.renameField;
      TextInputEditText renameField = ViewBindings.findChildViewById(rootView, id);
      if (renameField == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new RenameFieldBinding((LinearLayout) rootView, renameField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
