/*
 * Sends clicks from PlayerActivity views to one of thirteen static handlers on the activity,
 * chosen by a type code fixed when the listener is created. The activity and the clicked view are
 * passed along, so each handler acts on that activity instance.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity;

public final class PlayerClickListener implements View.OnClickListener {

    /**
     * Values 0 to 11 map to handleViewClick0 through handleViewClick11. Any other value, including
     * negatives or numbers above 12, runs handleViewClick12, so an unexpected code still triggers
     * a handler.
     */
    public final int type;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity playerActivity, int i) {
        this.type = i;
        this.activity = playerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns straight after its handler, so exactly one handler runs per click.
        switch (this.type) {
            case 0:
                PlayerActivity.handleViewClick0(this.activity, view);
                return;
            case 1:
                PlayerActivity.handleViewClick1(this.activity, view);
                return;
            case 2:
                PlayerActivity.handleViewClick2(this.activity, view);
                return;
            case 3:
                PlayerActivity.handleViewClick3(this.activity, view);
                return;
            case 4:
                PlayerActivity.handleViewClick4(this.activity, view);
                return;
            case 5:
                PlayerActivity.handleViewClick5(this.activity, view);
                return;
            case 6:
                PlayerActivity.handleViewClick6(this.activity, view);
                return;
            case 7:
                PlayerActivity.handleViewClick7(this.activity, view);
                return;
            case 8:
                PlayerActivity.handleViewClick8(this.activity, view);
                return;
            case 9:
                PlayerActivity.handleViewClick9(this.activity, view);
                return;
            case 10:
                PlayerActivity.handleViewClick10(this.activity, view);
                return;
            case 11:
                PlayerActivity.handleViewClick11(this.activity, view);
                return;
            default:
                PlayerActivity.handleViewClick12(this.activity, view);
                return;
        }
    }
}
