// The rest of BillingDownloadDispatcher.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in BillingDownloadDispatcher.java; the lines both shared are there only.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzds;
import com.google.android.gms.internal.play_billing.zzhv;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhz;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zziq;
import com.google.android.gms.internal.play_billing.zzis;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjg;
import com.google.android.gms.internal.play_billing.zzji;
import com.google.android.gms.internal.play_billing.zzjo;
import com.google.crypto.tink.util.Bytes;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadTaskListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.DownloadExceptionUtils;
import com.obroria.billing.BillingConnectStateListener;
import com.obroria.billing.WellBilling;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;

/**
 * One class serves several unrelated callback roles, and what target and state hold depends on the
 * role an instance was built for. Each callback casts them to its own types, so calling a method
 * from a different role fails with ClassCastException.
 */
public final class BillingDownloadDispatcher implements OnItemClickListener,
        OnItemLongClickListener, OnItemMenuClickListener, IDownloadTaskListener,
        BillingClientStateListener, BytesKeyPair, SerializedKeySource {
    /**
     * Generic constructor. For click listeners, state is the SwipeRecyclerView and target is the
     * listener. For download callbacks, target is the VideoDownloadManager and state is the
     * VideoTaskItem. For billing setup, target is the WellBilling and state is a nullable
     * listener. For key pairs, target is the secondary key and state is the primary key.
     */
    }

    /**
     * Logging role: target becomes the transport wrapper and state the log context sent with every
     * record. Construction never throws; a failing transport setup only marks the wrapper
     * disabled.
     */
    public BillingDownloadDispatcher(Context context, zzis logContext) {
        // The wrapper is created before the try, so it exists even when the setup below throws,
        // and then it stays disabled.
        BillingLogTransport logTransport = new BillingLogTransport();
        try {
            // initialize must come before getInstance. A throwable from either call, or from
            // building the transport, lands in the catch below.
            TransportRuntime.initialize(context);
            // Records go to the CCT destination under the log source name shown, encoded as proto,
            // with zzds::zzM as the transformer that turns each record into bytes.
            logTransport.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                    .getTransport("PLAY_BILLING_LIBRARY", zzji.class, Encoding.of("proto"), zzds::zzM);
        } catch (Throwable e) {
            // Logging is switched off when the transport can't be set up
            logTransport.disabled = true;
        }
        // Every logging method casts target to BillingLogTransport and state to zzis, so it needs
        // an instance built by this constructor.
        this.target = logTransport;
        this.state = logContext;
    }

    /**
     * Leaves target and state null. Role methods that dereference them throw NullPointerException,
     * which the logging methods catch and log.
     */
    public BillingDownloadDispatcher() {}

    /**
     * Sets the flag on the event's extra part and sends it. A customElapsedTime of 0 sends the
     * stored context unchanged. Any other value goes into a copy of the context for this record
     * only, and state keeps the old value.
     */
    public void logBillingEventWithFlag(zzib event, long customElapsedTime, boolean isEventValue) {
        try {
            zzhz eventBuilder = (zzhz) event.zzm();
            zzja extraBuilder = (zzja) event.zzA().zzm();
            // The flag is written into the nested extra part. That builder must be set back into
            // the event builder before the event is rebuilt, or the flag is lost.
            extraBuilder.zza(isEventValue);
            eventBuilder.zzm(extraBuilder);
            // The rebuilt event replaces the parameter, so the flag travels with the record.
            event = (zzib) eventBuilder.zze();

            zzis resultEventContext;
            // 0 means no custom time, so an elapsed time of exactly 0 cannot be sent as an
            // override. With 1500, the copied context carries 1500 while state keeps its earlier
            // value.
            if (customElapsedTime == 0L) {
                resultEventContext = (zzis) this.state;
            } else {
                zziq contextBuilder = (zziq) ((zzis) this.state).zzm();
                contextBuilder.zzo(customElapsedTime);
                resultEventContext = (zzis) contextBuilder.zze();
            }

            // sendBillingLogRecord also catches its own throwables, so this catch only sees
            // failures from rebuilding the event or the context.
            sendBillingLogRecord(event, resultEventContext);
        } catch (Throwable e) {
            // Every logging path swallows all throwables here, so a logging failure never reaches
            // the billing caller.
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Unlike the elapsed-time value, the index is written back into state, so every later record
     * from this instance carries it too.
     */
    public void logIndexedEvent(zzhx event, int index) {
        try {
            // Example: index 3 makes state carry 3, and logSimpleEvent then reads state afresh and
            // sends it.
            zziq contextBuilder = (zziq) ((zzis) state).zzm();
            contextBuilder.zzm(index);
            // State is replaced before the event is sent, so if sending fails the new index stays
            // stored.
            state = (zzis) contextBuilder.zze();

            ((BillingDownloadDispatcher) this).logSimpleEvent(event);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same as logBillingEventWithFlag but for the other event type; a duration of 0 means the
     * stored context is used as is.
     */
    public void logTimedEventWithFlag(zzhx logEvent, long duration, boolean isExceptionEvent) {
        try {
            zzis logRecord;

            // Uses the same builder sequence as logBillingEventWithFlag, but the extra part is
            // read with zzB and written back with zzn, the accessors of this event type.
            zzhv eventBuilder = (zzhv) logEvent.zzm();
            zzja extraBuilder = (zzja) logEvent.zzB().zzm();
            extraBuilder.zza(isExceptionEvent);
            eventBuilder.zzn(extraBuilder);
            logEvent = (zzhx) eventBuilder.zze();

            // With duration 250, only the copy sent now carries 250. With 0, the record has
            // whatever elapsed time state already holds.
            if (duration == 0L) {
                logRecord = (zzis) this.state;
            } else {
                zziq builder = (zziq) ((zzis) this.state).zzm();
                builder.zzo(duration);
                logRecord = (zzis) builder.zze();
            }

            sendLogRecord(logEvent, logRecord);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Wraps the event with the given context and hands it to the transport. A null event is
     * dropped without logging anything.
     */
    public void sendLogRecord(zzhx event, zzis logContext) {
        // The null check comes before the try, so a null event returns without building a record
        // or touching target.
        if (event == null) {
            return;
        }

        try {
            // A fresh record builder is used per call. The context goes in, then the event through
            // zza, the slot for this event type.
            zzjg recordBuilder = zzji.zzc();
            recordBuilder.zzn(logContext);
            recordBuilder.zza(event);
            zzji record = (zzji) recordBuilder.zze();
            ((BillingLogTransport) target).send(record);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public Bytes getPrimaryKey() {
        // The primary key lives in state, so with the generic constructor it is the second
        // argument.
        return (Bytes) state;
    }

    /**
     * Combines logIndexedEvent and logTimedEventWithFlag. The stage is stored in state
     * permanently, while data only affects this one record. The stage is stored first, so it
     * sticks even if rebuilding the event throws afterwards.
     */
    public void logIndexedTimedEvent(zzhx event, int targetStage, long data, boolean instance) {
        Throwable throwable;
        try {
            zziq contextBuilder = (zziq) ((zzis) state).zzm();
            contextBuilder.zzm(targetStage);
            state = (zzis) contextBuilder.zze();

            zzhv eventBuilder = (zzhv) event.zzm();
            zzja extraBuilder = (zzja) event.zzB().zzm();
            extraBuilder.zza(instance);
            eventBuilder.zzn(extraBuilder);
            event = (zzhx) eventBuilder.zze();

            zzis logRecord;
            // Reads state after the update above, so the record carries the new stage.
            if (data == 0L) {
                // With data 0 the record is exactly the updated state. With data 40 it is a copy
                // carrying 40 that is never stored.
                logRecord = (zzis) ((BillingDownloadDispatcher) this).state;
            } else {
                zziq logRecordBuilder = (zziq) ((zzis) ((BillingDownloadDispatcher) this).state).zzm();
                logRecordBuilder.zzo(data);
                logRecord = (zzis) logRecordBuilder.zze();
            }

            ((BillingDownloadDispatcher) this).sendLogRecord(event, logRecord);
            return;
        } catch (Throwable throwable2) {
            // The catch only saves the throwable. The log call sits after the try, and the success
            // path returns before reaching it.
            throwable = throwable2;
        }

        zzc.zzo("BillingLogger", "Unable to log.", throwable);
    }

    /**
     * Twin of sendLogRecord for the other event type; null events are dropped silently.
     */
    public void sendBillingLogRecord(zzib event, zzis logContext) {
        if (event == null) {
            return;
        }

        try {
            zzjg recordBuilder = zzji.zzc();
            recordBuilder.zzn(logContext);
            // zzl is the record slot for the zzib event type, where sendLogRecord uses zza for
            // zzhx.
            recordBuilder.zzl(event);
            zzji record = (zzji) recordBuilder.zze();
            ((BillingLogTransport) target).send(record);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Sends with the stored context untouched.
     */
    public void logSimpleEvent(zzhx eventToLog) {
        try {
            BillingDownloadDispatcher billingBillingLibraryLoggerServiceCommunicator = (BillingDownloadDispatcher) this;
            BillingDownloadDispatcher billingDownloadDispatcher = billingBillingLibraryLoggerServiceCommunicator;
            zzhx event = eventToLog;
            // state is read at call time, so any index or stage stored by earlier calls travels
            // with this event.
            zzis logContext = (zzis) billingBillingLibraryLoggerServiceCommunicator.state;
            billingDownloadDispatcher.sendLogRecord(event, logContext);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }

    /**
     * Positions from the SwipeRecyclerView include header rows, so the header count is subtracted
     * to give the listener an adapter index. With 2 headers, position 5 arrives as 3, while
     * positions 0 and 1 go negative and are dropped.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        // Example: with 1 header, position 1 becomes 0, the first adapter item. Position 0 is the
        // header itself and is not forwarded.
        int targetValue = position - ((SwipeRecyclerView) state).getHeaderCount();

        if (targetValue >= 0) {
            ((OnItemClickListener) target).onItemClick(itemView, targetValue);
        }
    }

    /**
     * Same header offset rule as the item click.
     */
    @Override
    public void onItemLongClick(View compareValue, int compareResult) {
        // state must be the SwipeRecyclerView and target the long-click listener, which is the
        // generic constructor's click-listener layout.
        int adjustedCompareResult = compareResult - ((SwipeRecyclerView) state).getHeaderCount();
        if (adjustedCompareResult >= 0) {
            ((OnItemLongClickListener) target).onItemLongClick(compareValue, adjustedCompareResult);
        }
    }

    /**
     * Same header offset rule for swipe menu clicks.
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int targetValue) {
        // The header count is read on every click, so headers added after construction shift the
        // offset without rebuilding this listener.
        int adjustedTargetValue = targetValue - ((SwipeRecyclerView) this.state).getHeaderCount();

        if (adjustedTargetValue >= 0) {
            ((OnItemMenuClickListener) this.target).onItemClick(menuBridge, adjustedTargetValue);
        }
    }

    /**
     * A task already in the success state ignores a late failure, so a finished download isn't
     * turned into an error.
     */
    @Override
    public void onTaskFailed(Throwable e) {
        Handler handler;
        // target must be the VideoDownloadManager and state the VideoTaskItem this listener was
        // built for.
        VideoDownloadManager queue = (VideoDownloadManager) target;
        VideoTaskItem videoTaskItem = (VideoTaskItem) state;

        if (videoTaskItem.isSuccessState()) {
            return;
        }
        // The error code is set before the state change, so the item carries both when the handler
        // reads it.
        videoTaskItem.setErrorCode(DownloadExceptionUtils.getErrorCode(e));
        videoTaskItem.setTaskState(6);
        // The handler may be null. Then the item is still marked failed, but no message is posted.
        handler = queue.OoOoooo;
        if (handler != null) {
            // The item itself is the message object, so the receiver reads the same instance this
            // listener keeps updating, not a snapshot.
            handler.obtainMessage(7, videoTaskItem).sendToTarget();
            // Drops queued progress messages (code 4, posted by the progress callbacks) so none
            // arrives after the failure message.
            queue.OoOoooo.removeMessages(4);
        }
    }

    /**
     * Guarded by the state check, so a repeated finish callback updates and posts only once.
     */
    @Override
    public void onTaskFinished(long fileSize) {
        Handler handler;
        VideoDownloadManager videoDownloadManager = (VideoDownloadManager) target;
        VideoTaskItem videoTaskItem = (VideoTaskItem) state;

        // The check compares against 5, the value set just below, so only the first finish call
        // gets past it.
        if (videoTaskItem.getTaskState() == 5) {
            return;
        }

        videoTaskItem.setTaskState(5);
        videoTaskItem.setDownloadSize(fileSize);
        // Percent is forced to 100 whatever the last progress report said.
        videoTaskItem.setPercent(100.0F);

        // HLS tasks point at a local playlist named after the file hash, and others at an mp4
        // named after the file name. For example, save dir "/d" and hash "abc" give
        // "/d/abc_local.m3u8".
        if (videoTaskItem.isHlsType()) {
            videoTaskItem.setFilePath(videoTaskItem.getSaveDir() + File.separator + videoTaskItem.getFileHash() + "_local.m3u8");
        } else {
            // Example: save dir "/d" and file name "clip" give "/d/clip.mp4".
            videoTaskItem.setFilePath(videoTaskItem.getSaveDir() + File.separator + videoTaskItem.getFileName() + ".mp4");
        }

        handler = videoDownloadManager.OoOoooo;
        if (handler != null) {
            // Posted with code 6 after the file path is set, so the receiver sees the final path
            // and size.
            handler.obtainMessage(6, videoTaskItem).sendToTarget();
            // As in onTaskFailed, pending progress messages are removed so they can't follow the
            // finish message.
            videoDownloadManager.OoOoooo.removeMessages(4);
        }
    }

    @Override
    public void onTaskPaused() {
        Handler handler;
        VideoDownloadManager queue = (VideoDownloadManager) this.target;
        VideoTaskItem item = (VideoTaskItem) this.state;

        if (item.isErrorState() && item.isSuccessState()) {
            return;
        }
        // paused is set too, and the progress callbacks check it to drop late reports.
        item.setTaskState(7);
        item.setPaused(true);
        handler = queue.OoOoooo;
        if (handler != null) {
            // The pause is posted with code 5, and pending progress messages are then removed as
            // in the other end states.
            handler.obtainMessage(5, item).sendToTarget();
            queue.OoOoooo.removeMessages(4);
        }
    }

    /**
     * Updates the item in place and posts it. When the manager has no handler, nothing is posted
     * but the item is still updated.
     */
    @Override
    public void onTaskProgress(float percent, long downloadSize, long totalSize, float speed) {
        Handler handler;
        VideoTaskItem item = (VideoTaskItem) this.state;

        // Paused items skip late progress so they aren't switched back to the running state.
        if (item.isPaused() || (item.isErrorState() && item.isSuccessState())) {
            return;
        }

        // Each report moves the item to state 3. The same instance is already queued in earlier
        // messages, so those show these newest values when handled.
        item.setTaskState(3);
        item.setPercent(percent);
        item.setSpeed(speed);
        item.setDownloadSize(downloadSize);
        item.setTotalSize(totalSize);

        // Progress messages are not deduplicated here. Only the removeMessages calls in the
        // end-state callbacks clear any backlog.
        handler = ((VideoDownloadManager) this.target).OoOoooo;
        if (handler != null) {
            handler.obtainMessage(4, item).sendToTarget();
        }
    }

    /**
     * HLS variant of onTaskProgress. It records segment counts instead of total size and uses the
     * same paused guard.
     */
    @Override
    public void onTaskProgressForM3U8(float percent, long downloadSize, int curTs, int totalTs, float speed) {
        Handler handler;
        VideoTaskItem videoTaskItem = (VideoTaskItem) this.state;

        if (videoTaskItem.isPaused() || (videoTaskItem.isErrorState() && videoTaskItem.isSuccessState())) {
            return;
        }
        videoTaskItem.setTaskState(3);
        videoTaskItem.setPercent(percent);
        videoTaskItem.setSpeed(speed);
        videoTaskItem.setDownloadSize(downloadSize);
        // The total size is not touched here, so it keeps any value set earlier.
        videoTaskItem.setCurTs(curTs);
        videoTaskItem.setTotalTs(totalTs);
        handler = ((VideoDownloadManager) this.target).OoOoooo;
        if (handler != null) {
            handler.obtainMessage(4, videoTaskItem).sendToTarget();
        }
    }

    /**
     * There is no state guard here, so a start callback always overwrites the item's state.
     */
    @Override
    public void onTaskStart(String taskUrl) {
        Handler handler;
        VideoTaskItem videoTaskItem = (VideoTaskItem) this.state;
        // State 2 is set even when there is no handler to post it.
        videoTaskItem.setTaskState(2);
        handler = ((VideoDownloadManager) this.target).OoOoooo;
        if (handler == null) {
            return;
        }
        // The start is posted with code 3.
        handler.obtainMessage(3, videoTaskItem).sendToTarget();
    }

    /**
     * The stage is stored in state, while data, when non-zero, goes only into the record sent now.
     */
    public void logIndexedDurationEvent(zzhx event, int targetStage, long data) {
        try {
            // Changes state the same way as logIndexedTimedEvent, but leaves the event's extra
            // flag as the caller built it.
            zziq contextBuilder = (zziq) ((zzis) state).zzm();
            contextBuilder.zzm(targetStage);
            zzis logRecord = (zzis) contextBuilder.zze();
            // state now holds the stage, and logRecord starts as that same object.
            state = (zzis) logRecord;

            // Example: stage 2 with data 0 sends the new state as is. Stage 2 with data 90 sends a
            // copy carrying 90, while state keeps stage 2 and its old elapsed value.
            if (data != 0L) {
                zziq updatedRecordBuilder = (zziq) logRecord.zzm();
                updatedRecordBuilder.zzo(data);
                logRecord = (zzis) updatedRecordBuilder.zze();
            }
            ((BillingDownloadDispatcher) this).sendLogRecord(event, (zzis) logRecord);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Unlike the other senders, this has no null check; the stored context is sent unchanged.
     */
    public void sendOutcome(zzjo outcome) {
        try {
            BillingLogTransport logTransport = (BillingLogTransport) this.target;

            zzjg recordBuilder = zzji.zzc();
            recordBuilder.zzn((zzis) this.state);
            // zzo puts the outcome into its own record slot. The context is state as stored, with
            // no change to elapsed time or stage.
            recordBuilder.zzo(outcome);
            zzji builtRecord = (zzji) recordBuilder.zze();

            BillingLogTransport instance = logTransport;
            zzji record = (zzji) builtRecord;
            instance.send(record);
        } catch (Throwable throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", throwable);
        }
    }

    /**
     * The secondary key lives in target, the first argument of the generic constructor.
     */
    @Override
    public Bytes getSecondaryKey() {
        return (Bytes) target;
    }
}
