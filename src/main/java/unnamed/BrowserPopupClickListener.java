/*
 * Sends a click on a browser popup-menu item to the matching static handler on BrowserFragment,
 * chosen by the integer fixed at construction. The popup window and the fragment are passed along,
 * so the handler can act on both.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import app.welvavel.hdvideo.downloader.browser.BrowserFragment;

public final class BrowserPopupClickListener implements View.OnClickListener {
    public final int listenerId;
    public final PopupWindow popupWindow;
    public final BrowserFragment browserFragment;

    /**
     * The id is the last argument, even though it is the first field assigned.
     */
    public BrowserPopupClickListener(PopupWindow window, BrowserFragment t, int listener) {
        listenerId = listener;
        popupWindow = window;
        browserFragment = t;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 3 select guide, history, bookmark and copy-link. Any other value, including
        // negative ones, falls through to settings.
        switch (listenerId) {
            case 0:
                BrowserFragment.onGuideMenuClicked(popupWindow, browserFragment, view);
                return;
            case 1:
                BrowserFragment.onHistoryMenuClicked(popupWindow, browserFragment, view);
                return;
            case 2:
                BrowserFragment.onBookmarkMenuClicked(popupWindow, browserFragment, view);
                return;
            case 3:
                BrowserFragment.onCopyLinkMenuClicked(popupWindow, browserFragment, view);
                return;
            default:
                BrowserFragment.onSettingsMenuClicked(popupWindow, browserFragment, view);
        }
    }
}
