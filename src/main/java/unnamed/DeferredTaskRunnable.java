/*
 * Picks one of ten branches by kind, and each branch casts target and payload to its own types.
 * Kind 0 feeds a finished input future into an aggregate future at position index. Kinds 4, 5 and
 * 7 call listeners directly. The other kinds hand target, index and payload to static methods.
 */
package unnamed;

import android.content.IntentSender;
import android.util.Pair;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of several deferred tasks, selected by kind, on a target with a payload and an index.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int index;

    public DeferredTaskRunnable(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Fills the same four fields as the other constructor. Only the parameter order differs, with
     * payload ahead of index, so the same values build identical instances.
     */
    public DeferredTaskRunnable(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        // Kinds 0 to 8 have their own branch. Every other kind, negatives included, falls to the
        // default, where a mismatched target or payload fails with ClassCastException.
        switch (kind) {
            case 0:
                com.google.common.util.concurrent.ooOoOoo aggregateFuture = (com.google.common.util.concurrent.ooOoOoo) target;
                ListenableFuture listenableFuture = (ListenableFuture) payload;
                int i = index;
                try {
                    // A cancelled input clears the aggregate's ooOOooo field and cancels the
                    // aggregate with false, so a running thread is not interrupted.
                    if (listenableFuture.isCancelled()) {
                        aggregateFuture.ooOOooo = null;
                        aggregateFuture.cancel(false);
                    } else {
                        try {
                            // Futures.getDone throws IllegalStateException if the input is not
                            // done yet, and the Throwable catch below passes that to OOoOooo like
                            // any other failure.
                            aggregateFuture.oooOooo(i, Futures.getDone(listenableFuture));
                        } catch (ExecutionException e) {
                            aggregateFuture.OOoOooo(e.getCause());
                        } catch (Throwable e2) {
                            aggregateFuture.OOoOooo(e2);
                        }
                    }
                    return;
                } finally {
                    // This runs after every path above, including the early return and the
                    // cancellation.
                    aggregateFuture.OooOooo(null);
                }
            case 1:
                ComponentActivity$activityResultRegistry$1.oOooooo((ComponentActivity$activityResultRegistry$1) target, index, (ActivityResultContract.SynchronousResult) payload);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.Ooooooo((ComponentActivity$activityResultRegistry$1) target, index, (IntentSender.SendIntentException) payload);
                return;
            case 3:
                DeviceProfileWriter.ooooooo((DeviceProfileWriter) target, index, payload);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) payload;
                // The listener is told twice: first through the two-argument overload, then
                // through the one that also takes index.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, index);
                return;
            case 5:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) target;
                ListenerSet.Event event = (ListenerSet.Event) payload;
                // The set's iterator walks a snapshot, so holders added or removed while an event
                // runs do not change this pass.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    com.google.android.exoplayer2.util.OOooooo holder = (com.google.android.exoplayer2.util.OOooooo) it.next();
                    // Holders with OOooooo set are skipped entirely.
                    if (!holder.OOooooo) {
                        int flag = index;
                        // An index of -1 records nothing, but the holder is still marked and the
                        // event still runs. An index of 3 first adds 3 to holder.Ooooooo.
                        if (flag != -1) {
                            holder.Ooooooo.add(flag);
                        }
                        holder.oOooooo = true;
                        event.invoke(holder.ooooooo);
                    }
                }
                return;
            case 6:
                MaxAdPlacer.Ooooooo((MaxAdPlacer) target, index, (Collection) payload);
                return;
            case 7:
                ForwardingDrmListener forwardingListener = (ForwardingDrmListener) target;
                Pair pair = (Pair) payload;
                // pair.first is unboxed, so a null first element throws NullPointerException
                // before the listener is reached.
                forwardingListener.owner.eventListener.onDrmSessionAcquired(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, index);
                return;
            case 8:
                com.applovin.impl.l2.ooOOOoo((AppLovinAdRewardListener) target, (AppLovinAd) payload, index);
                return;
            default:
                com.applovin.impl.l2.oOOOooo((AppLovinPostbackListener) target, (String) payload, index);
                return;
        }
    }
}
