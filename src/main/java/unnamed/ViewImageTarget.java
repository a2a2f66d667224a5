/*
 * A Glide view target whose index picks one of two sets of handlers. With index 0, load failure,
 * clearing and a ready resource go to the set* methods; with any other index they go to the apply*
 * methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ViewImageTarget extends CustomViewTarget {
    /**
     * Only 0 is singled out, so negative and all other values take the apply* branch.
     */
    public final int index;

    public ViewImageTarget(View view, int index) {
        super(view);
        this.index = index;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadFailed(Drawable drawable) {
        // Glide passes the error drawable here, which is null when none was configured.
        switch (this.index) {
            case 0:
                setErrorPlaceholder(drawable);
                return;
            default:
                applyErrorDrawable(drawable);
                return;
        }
    }

    @Override
    public final void onResourceCleared(Drawable drawable) {
        // Glide calls this when the request is cleared, after which the old resource must no
        // longer be shown; the drawable is a placeholder and may be null.
        switch (this.index) {
            case 0:
                setPlaceholder(drawable);
                return;
            default:
                applyClearedDrawable(drawable);
                return;
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Object obj, Transition transition) {
        // obj is the loaded resource, typed Object because the target is declared raw.
        switch (this.index) {
            case 0:
                setResourceImage(obj, transition);
                return;
            default:
                applyResource(obj, transition);
                return;
        }
    }

    private void setResourceImage(Object obj, Transition transition) {
    }

    private void setPlaceholder(Drawable drawable) {
    }

    private void setErrorPlaceholder(Drawable drawable) {
    }

    private void applyResource(Object obj, Transition transition) {
    }

    private void applyClearedDrawable(Drawable drawable) {
    }

    private void applyErrorDrawable(Drawable drawable) {
    }
}
