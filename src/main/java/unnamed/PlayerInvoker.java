/*
 * Zero-argument function over a PlayerActivity whose invoke() picks a result by type: 0 and 1
 * return the activity's two provided values, and any other type creates a back-press callback for
 * it. invoke() itself stores nothing, so each call goes back to the activity.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity;
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity$onBackPressedCallback$2$1;

import kotlin.jvm.functions.Function0;

public final class PlayerInvoker implements Function0 {
    public final int type;
    public final PlayerActivity activity;

    public PlayerInvoker(PlayerActivity playerActivity, int i) {
        this.type = i;
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PlayerActivity.provideLazyValue(this.activity);
            case 1:
                return PlayerActivity.provideOtherLazyValue(this.activity);
            default:
                return PlayerActivity$onBackPressedCallback$2$1.create(this.activity);
        }
    }
}
