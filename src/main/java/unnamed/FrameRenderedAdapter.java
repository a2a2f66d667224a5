/*
 * Bridges the platform MediaCodec frame-rendered callback to ExoPlayer's MediaCodecAdapter
 * listener. It forwards both timestamps and passes the stored adapter in place of the raw codec.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public final class FrameRenderedAdapter
    implements android.media.MediaCodec.OnFrameRenderedListener
{

    public final int kind;
    public final MediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedAdapter(MediaCodecAdapter mediacodecadapter,
                                MediaCodecAdapter.OnFrameRenderedListener onframerenderedlistener, int i)
    {
        kind = i;
        adapter = mediacodecadapter;
        listener = onframerenderedlistener;
    }

    /**
     * The platform supplies presentation time in microseconds and system render time in
     * nanoseconds. Both are passed on unchanged, and the MediaCodec argument is ignored.
     */
    public final void onFrameRendered(MediaCodec mediacodec, long l, long l1)
    {
        // Both branches make the same call, so kind does not change what is forwarded.
        switch (kind)
        {
        case 0:
            listener.onFrameRendered(adapter, l, l1);
            return;

        default:
            listener.onFrameRendered(adapter, l, l1);
            return;
        }
    }
}
