/*
 * Routes a click to one of two static GuideActivity handlers, passing the stored activity and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.guide.GuideActivity;

public final class GuideClickListener implements View.OnClickListener {

    public final int selector;

    public final GuideActivity guide;

    public GuideClickListener(GuideActivity guideActivity, int selector) {
        this.selector = selector;
        this.guide = guideActivity;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 navigates back. Every other value, not just 1, finishes the activity.
        switch (this.selector) {
            case 0:
                GuideActivity.navigateBackOnClick(this.guide, v);
                break;
            default:
                GuideActivity.finishOnClick(this.guide, v);
                break;
        }
    }
}
