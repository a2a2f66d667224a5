/*
 * Holds the state for retrieving media metadata on a dedicated handler thread. It keeps the media
 * source factory, the thread, a handler on that thread's looper whose callback receives this
 * retriever, and a future for the result.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.common.util.concurrent.SettableFuture;

public final class MetadataRetriever {

    public final MediaSource.Factory factory;
    public final HandlerThread handlerThread;
    public final HandlerWrapper handler;
    public final SettableFuture future;

    public MetadataRetriever(MediaSource.Factory factory, Clock clock) {
        this.factory = factory;
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:MetadataRetriever");
        this.handlerThread = handlerThread;
        // The thread must be started before getLooper() is called, because its looper only exists
        // once the thread runs.
        handlerThread.start();
        this.handler = clock.createHandler(handlerThread.getLooper(), new MetadataHandlerCallback(this));
        this.future = SettableFuture.create();
    }

}
