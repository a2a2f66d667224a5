/*
 * Declares the view-holding type for the dialog_edit_bookmark layout under the data binding
 * framework: two AppCompatEditText fields, one AppCompatImageView and three CustomTextView fields,
 * all set once in the constructor. Every inflate and bind overload funnels into ViewDataBinding,
 * through inflateInternal or the framework's bind with this layout's id, and the framework
 * supplies the concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogEditBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editLinkField;

  @NonNull
  public final AppCompatEditText editTitleField;

  @NonNull
  public final AppCompatImageView ivEditBookmarkDialog;

  @NonNull
  public final CustomTextView tvCancelDialogEditBookmark;

  @NonNull
  public final CustomTextView tvEditBookmarkDialog;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  /**
   * Parameters come in the order of the field declarations, not the order of the views in the
   * layout, so a subclass must match each argument to its field by name;
   * DialogEditBookmarkBindingImpl passes 0 for _localFieldCount.
   */
  public DialogEditBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editLinkField, AppCompatEditText editTitleField,
      AppCompatImageView ivEditBookmarkDialog, CustomTextView tvCancelDialogEditBookmark,
      CustomTextView tvEditBookmarkDialog, CustomTextView tvTitleDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLinkField = editLinkField;
    this.editTitleField = editTitleField;
    this.ivEditBookmarkDialog = ivEditBookmarkDialog;
    this.tvCancelDialogEditBookmark = tvCancelDialogEditBookmark;
    this.tvEditBookmarkDialog = tvEditBookmarkDialog;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaching is left to the framework through attachToRoot rather than done here with addView.
   */
  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditBookmarkBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditBookmarkBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmark, null, false, component);
  }

  public static DialogEditBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework's bind returns the binding for this layout id.
    return (DialogEditBookmarkBinding)bind(component, view, R.layout.dialog_edit_bookmark);
  }
}
