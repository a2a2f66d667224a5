/*
 * Click listener for one option in a popup shown for a downloaded item. It keeps the popup, the
 * adapter and an item position. On click it passes them, with the clicked view, to one of six
 * static handlers on DownloadedAdapter, picked by action. Actions 0 through 4 select the first to
 * fifth handler, and any other value selects the sixth.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter;

public final class DownloadedClickListener implements View.OnClickListener {
    // Selects which popup option handler runs on click.
    public final int action;
    public final PopupWindow popupWindow;
    public final DownloadedAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                DownloadedAdapter.onFirstOptionClick(this.popupWindow, this.adapter, this.position, v);
                return;
            case 1:
                DownloadedAdapter.onSecondOptionClick(this.popupWindow, this.adapter, this.position, v);
                return;
            case 2:
                DownloadedAdapter.onThirdOptionClick(this.popupWindow, this.adapter, this.position, v);
                return;
            case 3:
                DownloadedAdapter.onFourthOptionClick(this.popupWindow, this.adapter, this.position, v);
                return;
            case 4:
                DownloadedAdapter.onFifthOptionClick(this.popupWindow, this.adapter, this.position, v);
                return;
            default:
                DownloadedAdapter.onSixthOptionClick(this.popupWindow, this.adapter, this.position, v);
                return;
        }
    }

    public DownloadedClickListener(DownloadedAdapter downloadedadapter, int i, PopupWindow popupwindow, int action) {
        this.action = action;
        this.adapter = downloadedadapter;
        this.position = i;
        this.popupWindow = popupwindow;
    }

    /**
     * Stores the same four values as the other constructor, only taking the popup first, so equal
     * arguments give listeners that behave identically.
     */
    public DownloadedClickListener(PopupWindow popupwindow, DownloadedAdapter downloadedadapter, int i, int action) {
        this.action = action;
        this.popupWindow = popupwindow;
        this.adapter = downloadedadapter;
        this.position = i;
    }
}
