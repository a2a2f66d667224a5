/*
 * Binds the dialog_tutorial_download layout with view binding, exposing a FrameLayout placeholder
 * and the root ConstraintLayout. inflate inflates the layout detached, optionally adds it to
 * parent, then calls bind. bind looks up only the placeholder, throws if it is absent, and
 * otherwise builds the binding with the root serving as two of its fields.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

public final class DialogTutorialDownloadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layoutPlaceHolder;
    @NonNull
    public final ConstraintLayout layoutRootTutorialDownload;
    @NonNull
    private final ConstraintLayout rootView;

    private DialogTutorialDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutPlaceHolder, @NonNull ConstraintLayout layoutRootTutorialDownload) {
        this.rootView = rootView;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.layoutRootTutorialDownload = layoutRootTutorialDownload;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTutorialDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTutorialDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the new root rather than parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tutorial_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTutorialDownloadBinding bind(@NonNull View rootView) {
        // Kept so the exception below can name the missing view.
        int id = R.id.layoutPlaceHolder;
        FrameLayout layoutPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutPlaceHolder);
        if (layoutPlaceHolder != null) {
            // The root is layoutRootTutorialDownload itself, so rootView and that field hold the
            // same object and it needs no lookup. The cast fails if the root is not a
            // ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new DialogTutorialDownloadBinding(constraintLayout, layoutPlaceHolder, constraintLayout);
        }
        // Reached only when the placeholder lookup returned null. getResourceName turns the id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
