/*
 * Runnable that performs one of two actions on a DashMediaSource, chosen by the mode given at
 * construction: mode 0 calls OOooooo(), and any other value calls oOooooo(false).
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashMediaSourceTask implements Runnable {
    public final int mode;
    public final DashMediaSource source;

    public DashMediaSourceTask(DashMediaSource dashMediaSource, int i) {
        this.mode = i;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        DashMediaSource dashMediaSource = this.source;
        switch (i) {
            case 0:
                String mediaId = DashMediaSource.DEFAULT_MEDIA_ID;
                dashMediaSource.OOooooo();
                return;
            // Every nonzero mode, negatives included, takes this branch.
            default:
                String mediaId2 = DashMediaSource.DEFAULT_MEDIA_ID;
                dashMediaSource.oOooooo(false);
                return;
        }
    }
}
