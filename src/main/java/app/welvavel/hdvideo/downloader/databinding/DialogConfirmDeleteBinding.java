/*
 * Holds direct references to the root ConstraintLayout and the three CustomTextView children of
 * the dialog_confirm_delete layout, so callers reach those views without repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by id and builds the instance. The root
 * passed to bind is cast to ConstraintLayout, so the layout's top element must be one. A child
 * that cannot be found makes bind throw a NullPointerException naming that id, so a layout edit
 * that drops or renames one of these ids fails when the binding is created rather than later.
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

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogConfirm;

  @NonNull
  public final CustomTextView tvDeleteDialogConfirm;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  private DialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvCancelDialogConfirm,
      @NonNull CustomTextView tvDeleteDialogConfirm,
      @NonNull CustomTextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.tvCancelDialogConfirm = tvCancelDialogConfirm;
    this.tvDeleteDialogConfirm = tvDeleteDialogConfirm;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not applied until some parent adopts it.
   */
  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root; attaching,
   * when asked, happens afterwards with addView. Passing attachToParent true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order cancel, delete, title; the first one missing decides the id
   * reported, and the ones after it are not looked up.
   */
  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvCancelDialogConfirm;
      CustomTextView tvCancelDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDeleteDialogConfirm;
      CustomTextView tvDeleteDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogConfirm;
      CustomTextView tvTitleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      return new DialogConfirmDeleteBinding((ConstraintLayout) rootView, tvCancelDialogConfirm,
          tvDeleteDialogConfirm, tvTitleDialogConfirm);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
