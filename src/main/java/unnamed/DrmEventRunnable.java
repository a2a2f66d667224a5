/*
 * Delivers one DRM session event to a listener when run, chosen by kind: 0 reports keys removed, 1
 * keys restored, 2 keys loaded, and any other value session released. Each call passes the
 * dispatcher's windowIndex and mediaPeriodId, read when run rather than when built, so the task
 * can be posted to another thread and fired later.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds above 2, and negative ones, all fall through to the released callback.
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher removedDispatcher = this.dispatcher;
                this.listener.onDrmKeysRemoved(removedDispatcher.windowIndex, removedDispatcher.mediaPeriodId);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher restoredDispatcher = this.dispatcher;
                this.listener.onDrmKeysRestored(restoredDispatcher.windowIndex, restoredDispatcher.mediaPeriodId);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher loadedDispatcher = this.dispatcher;
                this.listener.onDrmKeysLoaded(loadedDispatcher.windowIndex, loadedDispatcher.mediaPeriodId);
                return;
            default:
                DrmSessionEventListener.EventDispatcher releasedDispatcher = this.dispatcher;
                this.listener.onDrmSessionReleased(releasedDispatcher.windowIndex, releasedDispatcher.mediaPeriodId);
                return;
        }
    }
}
