/*
 * Wraps the dialog_suggest_site layout in a view binding that exposes only its root
 * ConstraintLayout. inflate inflates the layout detached, optionally adds it to parent, and passes
 * it to bind, which just checks and casts the root.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welvavel.hdvideo.downloader.R;

public final class DialogSuggestSiteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogSuggestSiteBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSuggestSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuggestSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the new root rather than parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_suggest_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuggestSiteBinding bind(@NonNull View rootView) {
        // A null root gets an explicit NullPointerException. A non-null root of another type fails
        // the cast instead.
        if (rootView != null) {
            return new DialogSuggestSiteBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
