// The rest of ObjectCallbackAdapter.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in ObjectCallbackAdapter.java; the lines both shared are there only.
package unnamed;

import android.animation.AnimatorSet;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.home.MainFragment;
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.WorkerThreadHandler;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import ralveza.training.localize.helper.LocaleHelperActivity;

/**
 * fires.
 */
public final class ObjectCallbackAdapter implements FragmentResultListener, Continuation, InputConnectionCompat.OnCommitContentListener, NativeAd.OnNativeAdLoadedListener, OnSuccessListener, NavigationBarView.OnItemSelectedListener, DownloadCallback2, ActivityResultCallback, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Deferred.DeferredHandler, ResultHandler, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, CancellationSignal.OnCancelListener, OnCompleteListener, SynchronizationGuard.CriticalSection, EventListener.Factory, IM3U8MergeResultListener {
    /**
     * Runs once the deferred Remote Config provider is available. target must be the
     * CrashlyticsRemoteConfigListener, otherwise the cast throws ClassCastException before
     * anything is registered.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // The listener is subscribed under the "firebase" key once the deferred Remote Config
        // provider becomes available.
        CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) this.target;
        ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", listener);
        // The debug line is logged only after registration returns, so it is missing if
        // registerRolloutsStateSubscriber throws.
        Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Hands the result key and bundle, with target as the Function2, to FragmentKt.ooooooo.
        // Nothing is handled in this adapter itself.
        FragmentKt.ooooooo((Function2) this.target, str, bundle);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The boolean from InputConnectionCompat.ooooooo is returned unchanged as the answer to
        // whether the committed content was handled. target must be the View.
        return InputConnectionCompat.ooooooo((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The raw result is cast to ActivityResult, so this callback only fits launchers whose
        // output type is ActivityResult.
        PasswordFragment.onAccountPicked((PasswordFragment) this.target, (ActivityResult) obj);
    }

    /**
     * Starts the AnimatorSet held in target each time the animatable view reports that its
     * animation ended.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((AnimatorSet) this.target).start();
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Cancellation of the signal is forwarded with the SpecialEffectsController.Operation held
        // in target.
        SpecialEffectsController.Operation.ooooooo((SpecialEffectsController.Operation) this.target);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // OnCompleteListener fires on success, failure and cancellation alike, so the
        // CompletableDeferred in target is handed every finished Task, not only successful ones.
        TasksKt.ooooooo((CompletableDeferred) this.target, task);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A loaded AdMob native ad is handed to the LocaleHelperActivity held in target.
        LocaleHelperActivity.assignNativeAd((LocaleHelperActivity) this.target, nativeAd);
    }
    /**
     * Following the NavigationBarView contract, returning true shows the tapped item as selected
     * and returning false leaves the selection as it was.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only kind 6 treats target as a MainFragment; every other kind expects a NavController.
        switch (this.kind) {
            case 6:
                return MainFragment.onBottomTabSelected((MainFragment) this.target, menuItem);
            default:
                // The NavController and the tapped item are passed to NavigationUI.ooOoooo, and
                // its boolean becomes the selection answer.
                return NavigationUI.ooOoooo((NavController) this.target, menuItem);
        }
    }

    /**
     * Called with the item produced by an M3U8 merge. kind decides whether target is the manager
     * itself (28) or a DownloadManagerHolder that wraps it.
     */
    @Override // com.jeffmony.downloader.listener.IM3U8MergeResultListener
    public final void onCallback(VideoTaskItem videoTaskItem) {
        switch (this.kind) {
            case 28:
                VideoDownloadManager videoDownloadManager = (VideoDownloadManager) this.target;
                // A zero total size means nothing is reported and no task is submitted. Otherwise
                // the success callback runs before the follow-up task is queued.
                if (videoTaskItem.getTotalSize() != 0) {
                    videoDownloadManager.ooooooo.onDownloadSuccess(videoTaskItem);
                    // The follow-up runnable is queued on the worker thread, not run inside this
                    // callback.
                    WorkerThreadHandler.submitRunnableTask(new DownloadTaskRunnable(videoDownloadManager, videoTaskItem, 3));
                    return;
                }
                return;
            default:
                // In this branch target is a holder, and its manager field must be a
                // VideoDownloadManager. Items are stored by URL, so a later item with the same URL
                // replaces the earlier entry.
                VideoDownloadManager videoDownloadManager2 = (VideoDownloadManager) ((DownloadManagerHolder) this.target).manager;
                videoDownloadManager2.oooOooo.put(videoTaskItem.getUrl(), videoTaskItem);
                // Unlike kind 28, this branch queues the task whatever the item's total size is
                // and reports no success to a download listener.
                WorkerThreadHandler.submitRunnableTask(new DownloadTaskRunnable(videoDownloadManager2, videoTaskItem, 3));
                return;
        }
    }

    /**
     * Every adaptive selection request gets a RandomTrackSelection over the definition's group,
     * tracks and type, with the factory's ooooooo value as the last argument. Track choice here
     * therefore does not depend on bandwidth.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.target;
        // getClass() throws NullPointerException on a null target before any track selection is
        // built.
        factory.getClass();
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.ooooooo);
    }

    /**
     * Ranks codecs for the Format held in target. Because scores are only 0 or 1, the ranking can
     * separate supported codecs from unsupported ones but cannot order supported codecs among
     * themselves.
     */
    @Override
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.ooooooo;
        // The score is binary: 1 for a functionally supported format, 0 otherwise.
        return mediaCodecInfo.isFormatFunctionallySupported(format) ? 1 : 0;
    }

    /**
     * Runs as the guarded critical section. Whatever a branch returns becomes the result the guard
     * hands back to its caller.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 23 loads metrics and kind 24 resets them. Any other kind runs the event store
        // clean-up and returns its result.
        switch (this.kind) {
            case 23:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 24:
                ((Uploader) this.target).oooOooo.resetClientMetrics();
                // Resetting has no result, so the critical section yields null.
                return null;
            default:
                // The clean-up result passes straight through as the guarded result.
                return ((EventStore) this.target).cleanUp();
        }
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // The listener for each new OkHttp Call comes from Util.Ooooooo, applied to the
        // EventListener held in target and that call.
        return Util.Ooooooo((EventListener) this.target, call);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                RegistrationTokenFetcher registrationTokenFetcher = (RegistrationTokenFetcher) obj;
                // getClass() only forces a NullPointerException when target is null. The fetcher
                // is not used after this.
                registrationTokenFetcher.getClass();
                // A task that failed with an IOException rethrows it here as is.
                Bundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle == null) {
                    // A task that succeeded but produced no Bundle is reported the same way as an
                    // unreachable service.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Precedence is registration_id, then unregistered, then error, and the first
                // non-null value decides. A returned unregistered value is passed back as the
                // result, not thrown.
                String string = bundle.getString("registration_id");
                if (string != null) {
                    // Example: a bundle holding registration_id "abc" and error "X" returns "abc",
                    // and the error is never looked at.
                    return string;
                }
                String string2 = bundle.getString("unregistered");
                if (string2 == null) {
                    String string3 = bundle.getString("error");
                    // The error value "RST" becomes INSTANCE_ID_RESET. With no error at all the
                    // result is SERVICE_NOT_AVAILABLE, and any other text becomes the exception
                    // message.
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 == null) {
                        bundle.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException(string3);
                }
                return string2;
            case 18:
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) obj;
                sessionReportingCoordinator.getClass();
                // True means the report was enqueued. A report file that cannot be deleted only
                // logs a warning and still returns true.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReportWithSessionId.getSessionId());
                    File reportFile = crashlyticsReportWithSessionId.getReportFile();
                    if (reportFile.delete()) {
                        Logger.getLogger().d("Deleted report file: " + reportFile.getPath());
                    } else {
                        Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath());
                    }
                    // The result is autoboxed, so a continuation chained after this one receives
                    // Boolean.TRUE or Boolean.FALSE.
                    return true;
                }
                // A failed enqueue is only logged together with its exception. Nothing is
                // rethrown, so the chain goes on with false.
                Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            // Any other kind treats target as a CountDownLatch and counts it down whatever the
            // task's outcome, so a thread waiting on the latch is released after a failure too.
            // The task's result is ignored and null is returned.
            default:
                ExecutorService executorService = Utils.ooooooo;
                ((CountDownLatch) obj).countDown();
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader progressiveDownloader = (ProgressiveDownloader) this.target;
        // The listener field is read on every call, so setting or clearing it on the downloader
        // takes effect from the next progress update.
        Downloader.ProgressListener progressListener = progressiveDownloader.OoOoooo;
        // With no listener set, progress updates are dropped.
        if (progressListener == null) {
            return;
        }
        // The percentage is downloaded bytes over total: 50 of 200 gives 25.0. A total of -1 or 0
        // reports -1.0 and avoids dividing by zero.
        progressListener.onProgress(j, j2, (j == -1 || j == 0) ? -1.0f : (((float) j2) * 100.0f) / ((float) j));
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call builds a new adapter around the single ExtractorsFactory held in target, so
        // all extractors made here share that factory.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The same Tracks snapshot held in target is delivered to every listener the set iterates
        // over.
        Tracks tracks = (Tracks) this.target;
        ((Player.Listener) obj).onTracksChanged(tracks);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer simpleBasePlayer = (SimpleBasePlayer) this.target;
        Player.Listener listener = (Player.Listener) obj;
        simpleBasePlayer.getClass();
        // The accumulated flags are wrapped as Player.Events and passed with this player to each
        // listener.
        listener.onEvents(simpleBasePlayer, new Player.Events(flagSet));
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Kind 4 sends the success value to the update-check callback. Any other kind casts target
        // to MainActivityCallbackHandler. What obj holds depends on the Task this listener was
        // attached to.
        switch (this.kind) {
            case 4:
                MainActivity.invokeCheckUpdateCallback((UpdateCheckCallback) this.target, obj);
                return;
            default:
                MainActivity.invokeUpdateResumeCallback((MainActivityCallbackHandler) this.target, obj);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        // The new touch-exploration state is forwarded with the SearchBar held in target.
        SearchBar.ooooooo((SearchBar) this.target, z);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 14 receives an SQLiteDatabase and target is the store. Every other kind receives a
        // Cursor and target is the map it fills.
        switch (i) {
            case 14: {
                SQLiteEventStore store = (SQLiteEventStore) obj2;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.oOOoooo;
                store.getClass();
                // All dropped-event rows are deleted, then the last metrics upload time is set
                // from the store's clock. Both statements run on the same database passed in.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock is read when this UPDATE is built, after the DELETE has already
                // executed, so last_metrics_upload_ms is no earlier than the deletion. The value
                // is written into the SQL text rather than bound as a parameter.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + store.oOooooo.getTime()).execute();
                return null;
            }
            default: {
                HashMap map = (HashMap) obj2;
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.oOOoooo;
                // Groups the metadata rows by event id.
                while (cursor.moveToNext()) {
                    // Column 0 is the event id, and columns 1 and 2 form the metadata entry. An id
                    // already in the map gets its existing set extended, not replaced.
                    long eventId = cursor.getLong(0);
                    // Example: rows (5,a,b), (5,c,d), (7,e,f) leave the map as {5: {(a,b),(c,d)},
                    // 7: {(e,f)}}. The boxed Long key makes both id-5 rows land in the same set.
                    Set set = (Set) map.get(eventId);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(eventId, set);
                    }
                    set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                }
                // The result lives in the target map, so nothing is returned.
                return null;
            }
        }
    }
}
