/*
 * Dismiss handler for popups anchored to a view. A sourceType of 0 passes the anchor to the
 * downloaded-list adapter's dismiss handler, and any other value passes it to the private-folder
 * fragment's tint reset.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter;
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final View anchorView;
    public final int sourceType;

    public PopupDismissListener(final View anchorView, int sourceType) {
        this.sourceType = sourceType;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        switch (sourceType){
            case 0:
                DownloadedAdapter.onPopupDismissed(anchorView);
                return;
            // Every nonzero sourceType takes this branch.
            default:
                PrivateFolderFragment.resetAnchorTint(anchorView);
        }
    }
}
