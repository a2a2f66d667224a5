/*
 * Click handler for a popup shown over one history entry. An actionType of 0 calls the fragment's
 * static delete handler, and any other value calls its add-bookmark handler. Each call passes the
 * fragment, the entry, the popup and the clicked view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.FavoriteSitesFragment;
import app.welvavel.hdvideo.downloader.model.History;

public final class HistoryPopupClickListener implements View.OnClickListener {
    public final History history;
    public final PopupWindow popupWindow;
    public final FavoriteSitesFragment fragment;
    public final int actionType;

    public HistoryPopupClickListener(FavoriteSitesFragment fragment,
                              History history, PopupWindow popup, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.history = history;
        this.popupWindow = popup;
    }

    @Override
    public void onClick(View v) {
        switch (actionType){
            case 0:
                FavoriteSitesFragment.deleteHistoryOnClick(fragment, history, popupWindow, v);
                return;
            // Any actionType other than 0, for example 1, adds a bookmark.
            default:
                FavoriteSitesFragment.addBookmarkOnClick(fragment, history, popupWindow, v);
        }
    }
}
