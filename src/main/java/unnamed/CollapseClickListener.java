/*
 * Collapses an expanded native by removing the views inside its container and hiding the
 * container. A null container makes the tap do nothing, and a container that is not a ViewGroup is
 * only hidden.
 */
package unnamed;

import android.view.View;

/**
 * The collapse button of an expand native (kind 0 AdMob, 1 AppLovin, 2 promo card): the container
 * it was shown in is emptied and hidden.
 */
public final class CollapseClickListener implements View.OnClickListener {
    public final View container;
    public final int kind;

    public CollapseClickListener(View container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (container == null) return;
        if (container instanceof android.view.ViewGroup) ((android.view.ViewGroup) container).removeAllViews();
        container.setVisibility(View.GONE);
    }
}
