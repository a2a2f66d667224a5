/*
 * Binds the dialog_rename layout with view binding. inflate inflates the layout and then calls
 * bind, which looks up six child views by id and throws if any is absent, so a binding never holds
 * a missing view. The root must be a ConstraintLayout and is returned by getRoot. The image, the
 * text input layout, its edit text and three text views are public fields for callers to wire up.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivRenameDialog;
    @NonNull
    public final TextInputLayout layoutRenameField;
    @NonNull
    public final TextInputEditText renameField;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView tvCancelDialogRename;
    @NonNull
    public final CustomTextView tvRenameDialog;
    @NonNull
    public final CustomTextView tvTitleDialogConfirm;

    private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivRenameDialog, @NonNull TextInputLayout layoutRenameField, @NonNull TextInputEditText renameField, @NonNull CustomTextView tvCancelDialogRename, @NonNull CustomTextView tvRenameDialog, @NonNull CustomTextView tvTitleDialogConfirm) {
        this.rootView = rootView;
        this.ivRenameDialog = ivRenameDialog;
        this.layoutRenameField = layoutRenameField;
        this.renameField = renameField;
        this.tvCancelDialogRename = tvCancelDialogRename;
        this.tvRenameDialog = tvRenameDialog;
        this.tvTitleDialogConfirm = tvTitleDialogConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params reach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view to parent afterward. inflate with attach set
        // to true would return parent instead of the new root that bind needs. When attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the exception names the first view
        // that is missing. For example, if renameField is absent, id is R.id.renameField when the
        // nested checks fall through.
        int id = R.id.ivRenameDialog;
        // Lookups run in a fixed order and stop at the first null, so later views are not
        // searched.
        AppCompatImageView ivRenameDialog = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivRenameDialog);
        if (ivRenameDialog != null) {
            id = R.id.layoutRenameField;
            TextInputLayout layoutRenameField = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutRenameField);
            if (layoutRenameField != null) {
                id = R.id.renameField;
                TextInputEditText renameField = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.renameField);
                if (renameField != null) {
                    id = R.id.tvCancelDialogRename;
                    CustomTextView tvCancelDialogRename = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelDialogRename);
                    if (tvCancelDialogRename != null) {
                        id = R.id.tvRenameDialog;
                        CustomTextView tvRenameDialog = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRenameDialog);
                        if (tvRenameDialog != null) {
                            id = R.id.tvTitleDialogConfirm;
                            CustomTextView tvTitleDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleDialogConfirm);
                            if (tvTitleDialogConfirm != null) {
                                // Casting the root fails with ClassCastException if the layout
                                // root is not a ConstraintLayout.
                                return new DialogRenameBinding((ConstraintLayout) rootView, ivRenameDialog, layoutRenameField, renameField, tvCancelDialogRename, tvRenameDialog, tvTitleDialogConfirm);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
