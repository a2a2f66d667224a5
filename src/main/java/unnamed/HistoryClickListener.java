/*
 * Forwards a click on a history row to one of two static handlers on HistoryAdapter, passing the
 * adapter, the entry, the row's view holder and the clicked view. The argument order of the
 * constructor used fixes type, and type picks the handler.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.adapter.HistoryAdapter;
import app.welvavel.hdvideo.downloader.model.History;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class HistoryClickListener implements View.OnClickListener {

    // Selects which adapter handler runs on click; set by the constructor used.
    public final int type;
    public final HistoryAdapter adapter;
    public final BaseViewHolder holder;
    public final History history;

    /**
     * History before holder sets type 1, which routes clicks to dispatchMenuClick.
     */
    public HistoryClickListener(HistoryAdapter historyAdapter, History history, BaseViewHolder baseViewHolder) {
        this.type = 1;
        this.adapter = historyAdapter;
        this.history = history;
        this.holder = baseViewHolder;
    }

    /**
     * Holder before history sets type 0, which routes clicks to dispatchItemClick.
     */
    public HistoryClickListener(HistoryAdapter historyAdapter, BaseViewHolder baseViewHolder, History history) {
        this.type = 0;
        this.adapter = historyAdapter;
        this.holder = baseViewHolder;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the item handler; any other value falls to the menu handler.
        switch (this.type) {
            case 0:
                History history = this.history;
                HistoryAdapter historyAdapter = this.adapter;
                BaseViewHolder baseViewHolder = this.holder;
                HistoryAdapter.dispatchItemClick(historyAdapter, history, baseViewHolder, view);
                return;
            default:
                History menuHistory = this.history;
                BaseViewHolder menuHolder = this.holder;
                HistoryAdapter.dispatchMenuClick(this.adapter, menuHistory, menuHolder, view);
                return;
        }
    }
}
