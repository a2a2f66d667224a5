// The rest of TaskRunnable.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in TaskRunnable.java; the lines both shared are there only.
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.StrictMode;

import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdate;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.util.AsyncExecutor;

/**
 * Runs one of several deferred tasks, selected by kind, on a target with one argument.
     * ClassCastException inside run. Kinds 0 to 28 have their own branch. Every other kind,
     * negatives included, reaches the default branch.
            case 0:
                com.google.android.exoplayer2.source.ads.ooooooo prepareListener = (com.google.android.exoplayer2.source.ads.ooooooo) target;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) argument;
                AdsMediaSource adsMediaSource = prepareListener.Ooooooo;
                // Only the ad group index and the index within that group are passed on from the
                // period id.
                adsMediaSource.OoOOooo.handlePrepareComplete(adsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
                return;
            case 1:
                com.google.android.exoplayer2.source.ads.Ooooooo adsListener = (com.google.android.exoplayer2.source.ads.Ooooooo) target;
                AdPlaybackState adPlaybackState = (AdPlaybackState) argument;
                // When adsListener.Ooooooo is set, the new state is dropped and neither call below
                // runs.
                if (!adsListener.Ooooooo) {
                    AdsMediaSource adsMediaSource1 = adsListener.oOooooo;
                    AdPlaybackState adPlaybackState1 = adsMediaSource1.OoOoOoo;
                    // The first state sizes the holder table to its group count. Every row starts
                    // as the same zero-length array, which is safe to share because it holds
                    // nothing.
                    if (adPlaybackState1 == null) {
                        AdSourceHolder[][] holders = new AdSourceHolder[adPlaybackState.adGroupCount][];
                        adsMediaSource1.oOOoOoo = holders;
                        Arrays.fill(holders, new AdSourceHolder[0]);
                    } else {
                        // Later states must keep the group count the table was built with, or
                        // checkState throws IllegalStateException.
                        Assertions.checkState(adPlaybackState.adGroupCount == adPlaybackState1.adGroupCount);
                    }
                    adsMediaSource1.OoOoOoo = adPlaybackState;
                    adsMediaSource1.ooooooo();
                    adsMediaSource1.Ooooooo();
                    return;
                }
                return;
            case 2:
                ((com.google.common.util.concurrent.ooOoOoo) target).OooOooo((ImmutableCollection) argument);
                return;
            case 3:
                AndroidPlatform.ooooooo((AndroidPlatform) target, (Consumer) argument);
                return;
            case 4:
                AppLovinAdServiceImpl.ooOoooo((AppLovinAdLoadListener) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 5:
                AppLovinAdapterAdViewListener.ooooooo((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 6:
                AppLovinFullscreenActivity.oOooooo((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 7:
                AppLovinFullscreenActivity.ooooooo((AppLovinFullscreenActivity) target, (com.applovin.impl.h2) argument);
                return;
            case 8:
                AsyncExecutor.ooooooo((AsyncExecutor) target, (AsyncExecutor.RunnableEx) argument);
                return;
            case 9:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String decoderName = (String) argument;
                // castNonNull does no check, so a null listener shows up as a NullPointerException
                // on this call.
                Util.castNonNull(eventDispatcher.Ooooooo).onAudioDecoderReleased(decoderName);
                return;
            case 13:
                Supplier supplier = (Supplier) target;
                Runnable runnable = (Runnable) argument;
                // The old name is read before the rename so the finally block can put it back.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // Runs under the supplied thread name and restores the old one afterwards
                boolean nameChanged = Callables.Ooooooo((String) supplier.get(), currentThread);
                try {
                    runnable.run();
                    return;
                } finally {
                    // The old name is restored only if the rename reported a change. It is
                    // restored even when the runnable throws.
                    if (nameChanged) {
                        Callables.Ooooooo(name, currentThread);
                    }
                }
            case 14:
                DeferredProvider deferred = (DeferredProvider) target;
                Provider provider = (Provider) argument;
                // provide() works once. A second call finds the delegate already replaced and
                // throws.
                if (deferred.delegate == DeferredProvider.EMPTY_PROVIDER) {
                    Deferred.DeferredHandler deferredHandler;
                    // The handler and the delegate are swapped under the lock. The handler is then
                    // called outside the lock with the new provider.
                    synchronized (deferred) {
                        deferredHandler = deferred.handler;
                        deferred.handler = null;
                        deferred.delegate = provider;
                    }
                    deferredHandler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 15:
                LazyProviderSet lazySet = (LazyProviderSet) target;
                Provider provider1 = (Provider) argument;
                // Until values exists, providers are queued. After that, each provider is resolved
                // at once. Holding the lock stops a provider from slipping in between the two
                // modes.
                synchronized (lazySet) {
                if (lazySet.values == null) {
                    lazySet.providers.add(provider1);
                } else {
                    lazySet.values.add(provider1.get());
                }
            }
                return;
            case 16:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) target;
                Runnable runnable2 = (Runnable) argument;
                // Priority and policy are set on the running thread before the task starts. A null
                // policy leaves the thread's current policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 17:
                Object[] objArr = new Object[1];
                com.google.android.material.datepicker.OoOoooo textWatcher = (com.google.android.material.datepicker.OoOoooo) target;
                Object[] objArr2 = new Object[1];
                String str = (String) argument;
                TextInputLayout textInputLayout = textWatcher.Ooooooo;
                DateFormat dateFormat = textWatcher.oOooooo;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces become U+00A0 no-break spaces so the expected pattern and the example are
                // not split across lines.
                objArr2[0] = str.replace(' ', (char) 160);
                String format = String.format(string2, objArr2);
                String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example shows today's date in the same format the field expects.
                objArr[0] = dateFormat.format(new Date(CalendarFactory.todayCalendar().getTimeInMillis())).replace(' ', (char) 160);
                // The error text has three lines: the invalid-format message, the pattern and the
                // example.
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(string3, objArr));
                textWatcher.ooooooo();
                return;
            case 18:
                DefaultAdLoader$fetchAdMetadata$1.ooooooo((DefaultAdLoader) target, (Throwable) argument);
                return;
            case 19:
                AudioTrack audioTrack = (AudioTrack) target;
                ConditionVariable conditionVariable = (ConditionVariable) argument;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // This runs even if flush or release throws, so waiters on the condition
                    // variable are always released.
                    conditionVariable.open();
                    // The shared counter is decremented under the lock. The call that brings it to
                    // 0 shuts the executor down and clears the field.
                    synchronized (DefaultAudioSink.oooOOOo) {
                    int count = DefaultAudioSink.oOoOOOo - 1;
                    DefaultAudioSink.oOoOOOo = count;
                    if (count == 0) {
                        DefaultAudioSink.OooOOOo.shutdown();
                        DefaultAudioSink.OooOOOo = null;
                    }
                }
                }
            case 20:
                com.google.android.exoplayer2.drm.OOooooo drmReference = (com.google.android.exoplayer2.drm.OOooooo) target;
                Format format3 = (Format) argument;
                DefaultDrmSessionManager defaultDrmSessionManager = drmReference.ooOoooo;
                // Nothing is acquired while oOOOooo is 0 or once drmReference.OOooooo is set.
                // Otherwise the session is stored and the reference is added to ooOOooo.
                if (defaultDrmSessionManager.oOOOooo != 0 && !drmReference.OOooooo) {
                    drmReference.oOooooo = defaultDrmSessionManager.ooooooo(Assertions.checkNotNull(defaultDrmSessionManager.oOooOoo), drmReference.Ooooooo, format3, false);
                    defaultDrmSessionManager.ooOOooo.add(drmReference);
                }
                return;
            case 21:
                Callable callable = (Callable) target;
                ResolvableTaskFuture future = (ResolvableTaskFuture) ((FutureCompleter) argument).future;
                // Any Exception from call(), checked or unchecked, completes the future
                // exceptionally. An Error is not caught and leaves the future unset here.
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 22:
                DispatchQueue.ooooooo((DispatchQueue) target, (Runnable) argument);
                return;
            case 23:
                DownloadHelper downloadHelper = (DownloadHelper) target;
                DownloadHelper.Callback callback = (DownloadHelper.Callback) argument;
                DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
                downloadHelper.getClass();
                callback.onPrepared(downloadHelper);
                return;
            case 24:
                DownloadHelper downloadHelper2 = (DownloadHelper) target;
                IOException error = (IOException) argument;
                // checkNotNull throws when downloadHelper2.oooOooo is null.
                Assertions.checkNotNull(downloadHelper2.oooOooo).onPrepareError(downloadHelper2, error);
                return;
            case 25:
                com.google.android.exoplayer2.offline.oOooooo downloadListener = (com.google.android.exoplayer2.offline.oOooooo) target;
                DownloadService.ooooooo((DownloadService) argument, downloadListener.Ooooooo.getCurrentDownloads());
                return;
            case 26:
                // Only the entry's key is used, as the handler. Its value is ignored.
                Map.Entry entry = (Map.Entry) target;
                Event event = (Event) argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 27:
                com.google.android.exoplayer2.oOooooo player = (com.google.android.exoplayer2.oOooooo) target;
                ExoPlayerImplInternal$PlaybackInfoUpdate update = (ExoPlayerImplInternal$PlaybackInfoUpdate) argument;
                // Acks are counted down, and the update is published only when the count reaches
                // 0. Discontinuity and play-when-ready reasons from earlier updates are kept until
                // then.
                player.oooooOo -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    player.OooooOo = update.discontinuityReason;
                    player.oOoooOo = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.OOoooOo = update.playWhenReadyChangeReason;
                }
                if (player.oooooOo == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // Moving from a non-empty to an empty timeline resets OooOooO to -1 and
                    // oOoOooO to 0.
                    if (!player.oooOooO.timeline.isEmpty() && timeline.isEmpty()) {
                        player.OooOooO = -1;
                        player.oOoOooO = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Child timelines are matched to holders by position, so checkState
                        // requires both lists to have the same length.
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == player.OoOOooo.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((TimelineHolder) player.OoOOooo.get(i2)).timeline = (Timeline) asList.get(i2);
                        }
                    }
                    // A pending discontinuity is only reported when the period or start position changed
                    boolean reportDiscontinuity = player.oOoooOo;
                    // This is Long.MIN_VALUE + 1. It is passed on unchanged when no discontinuity
                    // is reported.
                    long positionUs = -9223372036854775807L;
                    if (reportDiscontinuity) {
                        if (update.playbackInfo.periodId.equals(player.oooOooO.periodId) && update.playbackInfo.startPositionUs == player.oooOooO.positionUs) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            // For content, the position is the period's offset in its window plus
                            // the start position. An offset of 2,000,000 µs and a start of 500,000
                            // µs give 2,500,000 µs. Ads and empty timelines use the start position
                            // as is.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlayerState playerState = update.playbackInfo;
                                MediaPeriodId periodId = playerState.periodId;
                                long periodPositionUs = playerState.startPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.ooOOooo;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = period.getPositionInWindowUs() + periodPositionUs;
                            } else {
                                positionUs = update.playbackInfo.startPositionUs;
                            }
                        }
                    } else {
                        reportDiscontinuity = false;
                    }
                    // The pending flag is cleared whether or not the discontinuity was reported.
                    player.oOoooOo = false;
                    player.OOOoOoo(update.playbackInfo, 1, player.OOoooOo, false, reportDiscontinuity, player.OooooOo, positionUs, -1, false);
                    return;
                }
                return;
            case 28:
                ExtensionEmbeddingBackend.SplitListenerWrapper.ooooooo((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (ArrayList) argument);
                return;
            default:
                FilePreferences.ooooooo((FilePreferences) target, (HashMap) argument);
                return;
