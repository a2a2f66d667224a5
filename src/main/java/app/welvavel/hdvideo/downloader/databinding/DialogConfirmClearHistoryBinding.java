/*
 * Gives typed access to the dialog_confirm_clear_history layout: a title, a description, and
 * cancel and confirm text views under a ConstraintLayout root. inflate builds the tree and
 * optionally attaches it, then calls bind, which can also be used on a root inflated elsewhere.
 * bind finds the four text views in the order cancel, confirm, description, title. If one is
 * missing it throws and names it, so a binding is only built when all four exist.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogConfirmClearHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout must have that
   * type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogClearHistory;

  @NonNull
  public final CustomTextView tvConfirmDialogClearHistory;

  @NonNull
  public final CustomTextView tvDesDialogClearHistory;

  @NonNull
  public final CustomTextView tvTitleDialogClearHistory;

  /**
   * All four parameters share the same type, so the compiler cannot catch a swap between them.
   * bind passes them in the same order they are declared here.
   */
  private DialogConfirmClearHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvCancelDialogClearHistory,
      @NonNull CustomTextView tvConfirmDialogClearHistory,
      @NonNull CustomTextView tvDesDialogClearHistory,
      @NonNull CustomTextView tvTitleDialogClearHistory) {
    this.rootView = rootView;
    this.tvCancelDialogClearHistory = tvCancelDialogClearHistory;
    this.tvConfirmDialogClearHistory = tvConfirmDialogClearHistory;
    this.tvDesDialogClearHistory = tvDesDialogClearHistory;
    this.tvTitleDialogClearHistory = tvTitleDialogClearHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create fitting layout params. The view is added by hand
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id on the first view not found. Because
    // the order is fixed, if both title and cancel were missing, the error would name cancel.
    missingId: {
      id = R.id.tvCancelDialogClearHistory;
      CustomTextView tvCancelDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogClearHistory;
      CustomTextView tvConfirmDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvDesDialogClearHistory;
      CustomTextView tvDesDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogClearHistory;
      CustomTextView tvTitleDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogClearHistory == null) {
        break missingId;
      }

      return new DialogConfirmClearHistoryBinding((ConstraintLayout) rootView,
          tvCancelDialogClearHistory, tvConfirmDialogClearHistory, tvDesDialogClearHistory,
          tvTitleDialogClearHistory);
    }
    // Example: if only tvTitleDialogClearHistory is missing, the three earlier lookups pass, id is
    // R.id.tvTitleDialogClearHistory, and the message reads "Missing required view with ID: "
    // followed by its package:id/tvTitleDialogClearHistory name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
