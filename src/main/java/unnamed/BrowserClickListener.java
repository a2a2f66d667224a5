/*
 * Forwards a click to one of nine static BrowserFragment handlers, chosen by the kind fixed at
 * construction, passing along both the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.browser.BrowserFragment;

public final class BrowserClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;
    public final int kind;

    /**
     * kind is not range-checked here; each value picks a fixed handler in onClick.
     */
    public BrowserClickListener(BrowserFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BrowserFragment.onHomeClicked(this.fragment, view);
                return;
            case 1:
                BrowserFragment.onForwardClicked(this.fragment, view);
                return;
            case 2:
                BrowserFragment.onSearchClicked(this.fragment, view);
                return;
            case 3:
                BrowserFragment.onDismissKeyboardClicked(this.fragment, view);
                return;
            case 4:
                BrowserFragment.onHideKeyboardClicked(this.fragment, view);
                return;
            case 5:
                BrowserFragment.onEnterUrlClicked(this.fragment, view);
                return;
            case 6:
                BrowserFragment.onOptionsClicked(this.fragment, view);
                return;
            case 7:
                BrowserFragment.onMoreOptionsClicked(this.fragment, view);
                return;
            default:
                // Any kind outside 0 to 7, negative values included, goes to onBackClicked.
                BrowserFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
