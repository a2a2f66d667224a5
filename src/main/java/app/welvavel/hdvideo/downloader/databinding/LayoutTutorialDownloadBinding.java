/*
 * Wraps the tutorial download layout, whose root is a ConstraintLayout, with typed access to one
 * guideline and two text views. Both inflate overloads lead into bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws with the name of the first view it
 * cannot find.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class LayoutTutorialDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CustomTextView tvDownloadVideoFound;

  @NonNull
  public final CustomTextView tvTutorialDownload;

  private LayoutTutorialDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull CustomTextView tvDownloadVideoFound,
      @NonNull CustomTextView tvTutorialDownload) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.tvDownloadVideoFound = tvDownloadVideoFound;
    this.tvTutorialDownload = tvTutorialDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // attaching. Attaching is done separately below, and a null parent with attachToParent true
    // fails on addView.
    View root = inflater.inflate(R.layout.layout_tutorial_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it pointing at
    // the missing view.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tvDownloadVideoFound;
      CustomTextView tvDownloadVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideoFound == null) {
        break missingId;
      }

      id = R.id.tvTutorialDownload;
      CustomTextView tvTutorialDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialDownload == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new LayoutTutorialDownloadBinding((ConstraintLayout) rootView, guideline1,
          tvDownloadVideoFound, tvTutorialDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only after a failed lookup, and getResourceName turns the int id into a
    // readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
