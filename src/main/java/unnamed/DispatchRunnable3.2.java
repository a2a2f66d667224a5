// The rest of DispatchRunnable3.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in DispatchRunnable3.java; the lines both shared are there only.
package unnamed;

import android.app.job.JobParameters;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.text.TextUtils;
import android.view.Surface;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.home.MainFragment;
import app.welvavel.hdvideo.downloader.progress.ProgressFragment;
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.ImageDownload;
import com.jeffmony.downloader.m3u8.M3U8Seg;
import com.jeffmony.downloader.task.M3U8VideoDownloadTask;
import com.jeffmony.downloader.task.SingleVideoCacheThread;
import com.jeffmony.downloader.utils.LogUtils;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import kotlin.jvm.functions.Function2;
 * is thrown only when run executes, not at construction.
case 0:             androidx.fragment.app.strictmode.FragmentStrictMode.Ooooooo((FragmentStrictMode.Policy) this.first, (Violation) this.second);
break;
/**
 * Cases 0 and 1 both pass the Violation held in second to static members of FragmentStrictMode.
 * First is cast to a Policy in case 0 and to a String in case 1, so the stored objects must match
 * the kind or the cast throws ClassCastException.
 */
case 1:             androidx.fragment.app.strictmode.FragmentStrictMode.ooooooo((String) this.first, (Violation) this.second);
break;
case 2:             ImageDownload imageDownload = (ImageDownload) this.first;
            /**
             * Both fields are cast before anything runs, so a first of another type fails with
             * ClassCastException, while a null first passes the cast and fails at getClass below.
             */
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
            // getClass throws NullPointerException here if imageDownload is null, before any
            // download starts.
            imageDownload.getClass();
            // The download blocks this thread. Any exception is passed to the TaskCompletionSource
            // rather than thrown, so the task always completes exactly once.
            try {
                // setResult receives whatever blockingDownload returns, including null, so a
                // download that yields nothing still completes the task successfully.
                taskCompletionSource.setResult(imageDownload.blockingDownload());
            } catch (Exception e) {
                taskCompletionSource.setException(e);
            }
break;
/**
 * Cases 3 and 4 pass the String in first and a callback in second to static members of
 * ImageLoader; case 3 expects a Function2 and case 4 a Function1.
 */
case 3:             com.vungle.ads.internal.util.ImageLoader.Ooooooo((String) this.first, (Function2) this.second);
break;
case 4:             com.vungle.ads.internal.util.ImageLoader.ooooooo((String) this.first, (kotlin.jvm.functions.Function1) this.second);
break;
/**
 * The ImageView and the Bitmap are handed on as stored, in that order.
 */
case 5:             com.applovin.impl.sdk.utils.ImageViewUtils.ooooooo((ImageView) this.first, (Bitmap) this.second);
break;
/**
 * jobFinished with false tells JobScheduler that the job for these parameters is complete and
 * needs no reschedule.
 */
case 6:             int staticValue = JobInfoSchedulerService.Ooooooo;
            ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
break;
case 7:             ReleasingTask releasingTask = (ReleasingTask) this.first;
            Runnable runnable = (Runnable) this.second;
            /**
             * The semaphore is read before the wrapped runnable starts, so the permit returned in
             * finally goes to this Semaphore even if the runnable changes the field.
             */
            Semaphore semaphore = releasingTask.semaphore;
            try {
                runnable.run();
            } finally {
                // The permit is released and onFinished is called even when the runnable throws.
                // Any exception then leaves run after both, and release always comes before
                // onFinished.
                semaphore.release();
                releasingTask.onFinished();
            }
break;
/**
 * The Location in second is handed, with the Consumer in first, to a static member of
 * LocationManagerCompat.
 */
case 8:             LocationManagerCompat.ooooooo((Consumer) this.first, (Location) this.second);
break;
case 9:             M3U8VideoDownloadTask m3U8VideoDownloadTask = (M3U8VideoDownloadTask) this.first;
            M3U8Seg m3U8Seg = (M3U8Seg) this.second;
            try {
                // Only Exception is caught, so an Error from the segment download still propagates
                // out of run.
                m3U8VideoDownloadTask.oOooooo(m3U8Seg);
            } catch (Exception e) {
                // A failure is logged with the exception's text and then reported through
                // notifyOnTaskFailed instead of being rethrown, so run returns normally.
                LogUtils.w("video_downloader", "M3U8TsDownloadThread download failed, exception=" + e);
                m3U8VideoDownloadTask.notifyOnTaskFailed(e);
            }
break;
case 10:            MainActivity.onStringResult((MainActivity) this.first, (String) this.second);
break;
break;
/**
 * Cases 13 and 14 forward first and second unchanged to static members of MaxFullscreenAdImpl.b
 * and MediationServiceImpl.b. Any exception they throw leaves run.
 */
case 13:             MaxFullscreenAdImpl.b.OoOoooo((MaxFullscreenAdImpl.b) this.first, (com.applovin.impl.t2) this.second);
break;
case 14:             MediationServiceImpl.b.ooooooo((MediationServiceImpl.b) this.first, ((MaxAd) this.second));
break;
/**
 * Here first is the observer and second the listener. The network type is read when run executes,
 * not when the runnable was made.
 */
case 15:             ((NetworkTypeObserver.Listener) this.second).onNetworkTypeChanged(((NetworkTypeObserver) this.first).getNetworkType());
break;
case 16:             PrivateFolderFragment.updateVideoList((PrivateFolderFragment) this.first, (List) this.second);
break;
/**
 * Unlike case 16, first holds the list and second the fragment. The locals only swap them into the
 * order updateDownloadList takes.
 */
case 17:             List list = (List) this.first;
            ProgressFragment progressFragment = (ProgressFragment) this.second;
            ProgressFragment.updateDownloadList(progressFragment, list);
break;
// The argument order is reversed here: the count is first and the fragment is second, unlike the
// cases above.
case 18:         ProgressFragment.updateEmptyStateForCount((ProgressFragment) this.second, (Integer) this.first);
break;
case 19:             com.google.android.exoplayer2.source.ooOOooo sourceInfoRefresher = (com.google.android.exoplayer2.source.ooOOooo) this.first;
            SeekMap seekMap = (SeekMap) this.second;
            // When oOooOoo is set, an unseekable map with the sentinel duration is stored instead.
            // The duration and seekability reported below still come from the given seekMap.
            sourceInfoRefresher.OooOOoo = sourceInfoRefresher.oOooOoo == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
            sourceInfoRefresher.oOoOOoo = seekMap.getDurationUs();
            boolean durationUnknown = false;
            // The duration counts as unknown only when oooooOo is false and the reported duration
            // equals the sentinel value.
            if (!sourceInfoRefresher.oooooOo && seekMap.getDurationUs() == -9223372036854775807L) {
                durationUnknown = true;
            }
            sourceInfoRefresher.OOoOOoo = durationUnknown;
            /**
             * The value stored in ooOOOoo follows the flag. For example, oooooOo false with a
             * reported duration of 5000000 gives false and so 1, while the same flag with the
             * sentinel duration gives true and 7.
             */
            sourceInfoRefresher.ooOOOoo = sourceInfoRefresher.OOoOOoo ? 7 : 1;
            // The duration must be recorded before this callback, because it reads oOoOOoo.
            sourceInfoRefresher.OOOoooo.onSourceInfoRefreshed(sourceInfoRefresher.oOoOOoo, seekMap.isSeekable(), sourceInfoRefresher.OOoOOoo);
            if (!sourceInfoRefresher.oOOoOoo) {
                sourceInfoRefresher.ooOoooo();
            }
break;
/**
 * The notification is passed unchanged; an exception from onRemoval is not caught and leaves run.
 */
case 20:             ((RemovalListener) this.first).onRemoval((RemovalNotification) this.second);
break;
case 21:             ReportSender reportSender = (ReportSender) this.first;
            CountDownLatch countDownLatch = (CountDownLatch) this.second;
            /**
             * getClass throws NullPointerException for a null sender, before any send is
             * attempted.
             */
            reportSender.getClass();
            try {
                // Only SQLException is caught. After it, as after a normal return, countDown runs;
                // any other exception leaves run before the latch is counted down.
                ForcedSender.sendBlocking(reportSender.transport, Priority.HIGHEST);
            } catch (SQLException ignored) {
            }
            countDownLatch.countDown();
break;
case 22:             ResourcesCompat.FontCallback.ooooooo((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
break;
case 23:             ServerSideAdInsertionMediaSource serverSideAdInsertionMediaSource = (ServerSideAdInsertionMediaSource) this.first;
            ImmutableMap immutableMap = (ImmutableMap) this.second;
            // A period gets the new state only if the map has an entry for its key. Periods
            // without an entry keep their current state.
            for (AdPeriod adPeriod : (Collection<AdPeriod>) serverSideAdInsertionMediaSource.OooOooo.values()) {
                AdPlaybackState adPlaybackState = (AdPlaybackState) immutableMap.get(adPeriod.periodKey);
                if (adPlaybackState != null) {
                    adPeriod.adPlaybackState = adPlaybackState;
                }
            }
            // The period held in oOOOooo gets the same keyed update, when it is present.
            AdPeriod lastAdPeriod = serverSideAdInsertionMediaSource.oOOOooo;
            if (lastAdPeriod != null) {
                AdPlaybackState lastAdPlaybackState = (AdPlaybackState) immutableMap.get(lastAdPeriod.periodKey);
                if (lastAdPlaybackState != null) {
                    serverSideAdInsertionMediaSource.oOOOooo.adPlaybackState = lastAdPlaybackState;
                }
            }
            // The map is stored even when no timeline exists yet, so a later refresh uses it.
            serverSideAdInsertionMediaSource.ooooOoo = immutableMap;
            if (serverSideAdInsertionMediaSource.OOOOooo != null) {
                // Every period has its new state before refreshSourceInfo runs, so the rebuilt
                // timeline and the periods carry the same ad states.
                serverSideAdInsertionMediaSource.refreshSourceInfo(new AdPlaybackTimeline(serverSideAdInsertionMediaSource.OOOOooo, immutableMap));
            }
break;
case 24:             SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.ooooooo((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
break;
case 25:             SimpleBasePlayer simpleBasePlayer = (SimpleBasePlayer) this.first;
            ListenableFuture listenableFuture = (ListenableFuture) this.second;
            Util.castNonNull(simpleBasePlayer.OoOoooo);
            HashSet hashSet = simpleBasePlayer.OOooooo;
            // Removing a future that is not in the set has no effect.
            hashSet.remove(listenableFuture);
            // The state is republished only after the last pending future is removed, and only
            // while oOOoooo is false.
            if (hashSet.isEmpty() && !simpleBasePlayer.oOOoooo) {
                simpleBasePlayer.ooooOoo(simpleBasePlayer.getState(), false, false);
            }
break;
case 26:             SingleVideoCacheThread singleVideoCacheThread = (SingleVideoCacheThread) this.first;
            /**
             * Ooooooo and oOoOooo are read from the thread when run executes. They are passed,
             * with the Exception held in second, to the onFailed of OOOoooo.
             */
            singleVideoCacheThread.OOOoooo.onFailed(singleVideoCacheThread.Ooooooo, singleVideoCacheThread.oOoOooo, (Exception) this.second);
break;
case 27:             SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.first;
            SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
            /**
             * The old texture and surface are kept in locals before the fields are replaced, so
             * they can still be released after the swap.
             */
            SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.OOOoooo;
            Surface surface = sphericalGLSurfaceView.oooOooo;
            // The new surface is published to listeners before the previous texture and surface
            // are released. This way listeners have moved off the old ones before they are torn
            // down.
            Surface surface2 = new Surface(surfaceTexture);
            sphericalGLSurfaceView.OOOoooo = surfaceTexture;
            sphericalGLSurfaceView.oooOooo = surface2;
            Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it = sphericalGLSurfaceView.Ooooooo.iterator();
            /**
             * Listeners are called on this thread in iteration order with the new surface. One
             * that throws stops the loop before the old texture and surface are released.
             */
            while (it.hasNext()) {
                it.next().onVideoSurfaceCreated(surface2);
            }
            // Both previous values are null on the first creation.
            if (surfaceTexture2 != null) {
                surfaceTexture2.release();
            }
            if (surface != null) {
                surface.release();
            }
break;
case 28:             EventSubscriber eventSubscriber = (EventSubscriber) this.first;
            Object obj = this.second;
            EventBus eventBus = eventSubscriber.bus;
            try {
                // Only InvocationTargetException is caught, which wraps what the subscriber method
                // threw; other exceptions from invoke leave run.
                eventSubscriber.invoke(obj);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // The context names the bus, the event, and the subscriber's target and method, so
                // the handler can tell where the failure came from.
                SubscriberExceptionContext subscriberExceptionContext = new SubscriberExceptionContext(eventBus, obj, eventSubscriber.target, eventSubscriber.method);
                // getClass throws NullPointerException when the subscriber has no bus.
                eventBus.getClass();
                // checkNotNull throws NullPointerException when the invocation exception carries
                // no cause.
                Preconditions.checkNotNull(cause);
                Preconditions.checkNotNull(subscriberExceptionContext);
                try {
                    // The handler stored in oOooooo gets the unwrapped cause, not the
                    // InvocationTargetException.
                    eventBus.oOooooo.handleException(cause, subscriberExceptionContext);
                    return;
                } catch (Throwable t) {
                    // If the handler itself throws, that failure is logged at SEVERE and is not
                    // rethrown.
                    EventBus.OoOoooo.log(Level.SEVERE, String.format(Locale.ROOT, "Exception %s thrown while handling exception: %s", t, cause), t);
                    return;
                }
            }
            return;
default:            TikTokBusinessSdk.TTInitCallback callback = (TikTokBusinessSdk.TTInitCallback) this.first;
            AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
            int loggerValue = TTAppEventLogger.oOoOooo;
            try {
                // TextUtils.isEmpty treats null as empty, so a missing id fails this check the
                // same way an empty one does.
                if (!TextUtils.isEmpty(TikTokBusinessSdk.getTTAppId())
                        && !TextUtils.isEmpty(TikTokBusinessSdk.getAppId())) {
                    // The flag is set before the success callback runs.
                    atomicBoolean.set(true);
                    // The callback is optional: a null one is skipped, while the flag is still
                    // set.
                    if (callback != null) {
                        callback.success();
                    }
                } else if (callback != null) {
                    // Failure is signalled with code -2 and a fixed message, and the flag keeps
                    // whatever value it had.
                    callback.fail(-2, "Invalid appId or tiktokAppId");
                }
            } catch (Throwable e) {
                // Any Throwable from the id getters or the callbacks is printed and not rethrown,
                // so run returns normally. If callback.success throws, the flag is already true.
                e.printStackTrace();
            }
