/*
 * Wraps the warning dialog layout, keeping typed references to its root ConstraintLayout and seven
 * child views so callers can reach them without their own findViewById calls. Both inflate
 * overloads build the view tree from R.layout.dialog_warning and pass it to bind, which is the
 * only caller of the private constructor. bind resolves every child before constructing anything
 * and throws if one is absent, so every public field is non-null once a binding is returned.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogWarningBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancelWarning;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView tvDesWarning;

  @NonNull
  public final CustomTextView tvTitleWarning;

  @NonNull
  public final View view;

  private DialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancelWarning, @NonNull AppCompatImageView ivWarning,
      @NonNull ConstraintLayout layoutWarning, @NonNull View line,
      @NonNull CustomTextView tvDesWarning, @NonNull CustomTextView tvTitleWarning,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivCancelWarning = ivCancelWarning;
    this.ivWarning = ivWarning;
    this.layoutWarning = layoutWarning;
    this.line = line;
    this.tvDesWarning = tvDesWarning;
    this.tvTitleWarning = tvTitleWarning;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container, and the
    // caller is left to add the view wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params
    // matching its type; attachment is always done separately by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break the id still names the view
      // that failed; with both ivWarning and line absent, the message names ivWarning because the
      // lookups run in this order.
      id = R.id.ivCancelWarning;
      AppCompatImageView ivCancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelWarning == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDesWarning;
      CustomTextView tvDesWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDesWarning == null) {
        break missingId;
      }

      id = R.id.tvTitleWarning;
      CustomTextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view isn't a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new DialogWarningBinding((ConstraintLayout) rootView, ivCancelWarning, ivWarning,
          layoutWarning, line, tvDesWarning, tvTitleWarning, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
