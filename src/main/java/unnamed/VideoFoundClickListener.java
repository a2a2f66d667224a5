/*
 * Sends a click to one of two static handlers on BaseVideoFoundDialog, chosen by the index fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.dialog.videoFound.BaseVideoFoundDialog;

public final class VideoFoundClickListener implements View.OnClickListener {
    public final int listenerIndex;
    public final BaseVideoFoundDialog dialog;

    public VideoFoundClickListener(BaseVideoFoundDialog dialog, int index) {
        listenerIndex = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to close. Every other value, not just 1, goes to rename.
        switch (listenerIndex) {
            case 0:
                BaseVideoFoundDialog.onCloseClick(dialog, view);
                return;
            default:
                BaseVideoFoundDialog.onRenameClick(dialog, view);
        }
    }
}
