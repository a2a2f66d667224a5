/*
 * A BandwidthMeter that measures nothing: listener registration is ignored, the bitrate estimate
 * is always 0, and no TransferListener is supplied, so transfers reach no listener from it.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class NoopBandwidthMeter implements BandwidthMeter {

    public final void addEventListener(Handler handler, BandwidthMeter.EventListener eventListener) {
    }

    public final long getBitrateEstimate() {
        return 0;
    }

    public final TransferListener getTransferListener() {
        return null;
    }

    public final void removeEventListener(BandwidthMeter.EventListener eventListener) {
    }
}
