/*
 * Delivers one media load event to a listener when run, so as a Runnable it can be posted and
 * fired later. The kind fixed at construction picks the callback: 0 completed, 1 canceled, any
 * other value started. The window index and media period id come from the dispatcher when run,
 * while the load info and media load data are those given to the constructor.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class LoadEventRunnable implements Runnable {
    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final MediaSourceEventListener listener;

    public LoadEventRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                // Read at run time, not at construction, so a change to the dispatcher's fields
                // before execution is what the listener sees.
                int windowIndex = eventDispatcher.windowIndex;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
                this.listener.onLoadCompleted(windowIndex, mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                return;
            }
            case 1: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                int windowIndex = eventDispatcher.windowIndex;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
                this.listener.onLoadCanceled(windowIndex, mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                return;
            }
            // Kinds other than 0 and 1, negatives included, all report a load start.
            default: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                int windowIndex = eventDispatcher.windowIndex;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
                this.listener.onLoadStarted(windowIndex, mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                return;
            }
        }
    }
}
