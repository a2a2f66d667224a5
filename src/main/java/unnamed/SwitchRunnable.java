/*
 * Packs one deferred call into a Runnable: a constructor stores an integer kind and three
 * arguments, and run() later switches on the kind, casts the stored objects to the types that
 * branch expects and makes the call. Most branches hand the arguments straight to a static helper
 * or a listener; a few hold logic of their own, such as probing a video URL and saving its cover
 * image, chaining futures and tasks, or building a metric payload. The fields are final, so an
 * instance makes the same call each time it runs. Arguments must match the kind, since a mismatch
 * shows up only as a ClassCastException inside run().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.jeffmony.downloader.VideoDownloadException;
import com.jeffmony.downloader.VideoInfoParserManager;
import com.jeffmony.downloader.listener.IVideoInfoListener;
import com.jeffmony.downloader.model.Video;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.HttpUtils;
import com.jeffmony.downloader.utils.LogUtils;
import com.jeffmony.downloader.utils.VideoDownloadUtils;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred calls, picked by {@code kind}, on the three
 * stored arguments.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * Chooses the branch in run(); 0 through 28 each have a case and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Argument slots whose types depend on kind; with kind 22, for example, first is a
     * SettableFuture, second a Runnable and third the value set on success.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // The second argument is not stored.
    public SwitchRunnable(int kind, final Object ignored, final Object obj, final Object obj2, final Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same fields as the first constructor, but here kind is the third parameter and all three
     * object arguments are kept.
     */
    public SwitchRunnable(final Object obj, final Object obj2, int kind, final Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind at 16 and puts the builder in third and the period id in second, the slots case
     * 16 reads them from.
     */
    public SwitchRunnable(final com.google.android.exoplayer2.oOOoooo queue, final ImmutableList.Builder builder, final MediaSource.MediaPeriodId mediaPeriodId) {
        this.kind = 16;
        this.first = queue;
        this.third = builder;
        this.second = mediaPeriodId;
    }

    /**
     * Copies the fields to locals, then runs one branch and returns; an exception from the called
     * code leaves run() unless that branch catches it.
     */
    @Override
    public final void run() {
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 28: {
                com.applovin.impl.adview.a_2.oOOoooo((com.applovin.impl.adview.a_2) first, (String) second, (String) third);
                return;
            }
            case 27: {
                VungleWebClient.oOooooo((VungleWebClient) first, (Handler) second, (WebView) third);
                return;
            }
            case 26: {
                VungleWebClient.OOooooo((VungleWebClient) first, (WebView) second, (String) third);
                return;
            }
            case 25: {
                final VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                final Format format = (Format) second;
                final DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) third;
                // The single-argument listener method is called before the overload that also
                // takes the reuse evaluation, so the listener gets both calls in that order;
                // castNonNull assumes the dispatcher's listener is set.
                final VideoRendererEventListener listener = eventDispatcher.listener;
                Util.castNonNull(listener).onVideoInputFormatChanged(format);
                Util.castNonNull(listener).onVideoInputFormatChanged(format, decoderReuseEvaluation);
                return;
            }
            case 24: {
                final VideoTaskItem url = (VideoTaskItem) first;
                final IVideoInfoListener videoInfoListener = (IVideoInfoListener) second;
                final Map<String, String> headers = (Map<String, String>) third;
                try {
                    // A null item is reported as a failure before any network work.
                    if (url == null) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Video info is null"));
                        return;
                    }
                    // Only URLs that pass the HTTP schema check go further; anything else fails at
                    // once.
                    if (!HttpUtils.matchHttpSchema(url.getUrl())) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Cannot parse the request resource's schema"));
                        return;
                    }
                    // A cover is fetched only when the item has a cover URL but no local cover
                    // path yet, so a cover already saved is not downloaded again.
                    if (TextUtils.isEmpty(url.getCoverPath()) && !TextUtils.isEmpty(url.getCoverUrl())) {
                        final String coverUrl = url.getCoverUrl();
                        final HttpURLConnection connection = HttpUtils.getConnection(coverUrl, headers, VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
                        final int responseCode = connection.getResponseCode();
                        // Both 200 and 206 count as success; any other code skips the cover and
                        // parsing goes on.
                        if (responseCode == 200 || responseCode == 206) {
                            final InputStream inputStream = connection.getInputStream();
                            // The cover file sits under the cache root, named after the item's
                            // file hash plus .jpg, so items with the same hash share one file.
                            final File file = new File(VideoDownloadUtils.getDownloadConfig().getCacheRoot(), url.getFileHash() + ".jpg");
                            FileOutputStream out = null;
                            // saved becomes true only after the copy reaches end of stream, so a
                            // copy cut short by an IOException leaves the cover path unset.
                            boolean saved = false;
                            try {
                                out = new FileOutputStream(file);
                                // Copies in 8192-byte chunks until read() returns -1.
                                final byte[] array = new byte[8192];
                                while (true) {
                                    final int read = inputStream.read(array);
                                    if (read == -1) {
                                        break;
                                    }
                                    out.write(array, 0, read);
                                }
                                saved = true;
                            }
                            catch (IOException e) {
                                // The cover is optional; parsing goes on without it.
                            }
                            finally {
                                // Both streams are closed whether or not the copy finished.
                                VideoDownloadUtils.close(inputStream);
                                VideoDownloadUtils.close(out);
                            }
                            if (saved) {
                                url.setCoverPath(file.getAbsolutePath());
                            }
                        }
                    }
                    final String url2 = url.getUrl();
                    LogUtils.i("video_downloader", "doParseVideoInfoTask url=" + url2);
                    HttpURLConnection connection2;
                    try {
                        // A connection that throws while being created is reported as a failure
                        // and ends the branch.
                        connection2 = HttpUtils.getConnection(url2, headers, VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
                    }
                    catch (Exception e) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Create connection failed"));
                        HttpUtils.closeConnection(null);
                        return;
                    }
                    if (connection2 == null) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Create connection failed"));
                        return;
                    }
                    // The connection's URL is stored as the item's final URL; an empty one fails
                    // the branch and closes the connection.
                    final String string = connection2.getURL().toString();
                    if (TextUtils.isEmpty(string)) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("FinalUrl is null"));
                        HttpUtils.closeConnection(connection2);
                        return;
                    }
                    url.setFinalUrl(string);
                    final String contentType = connection2.getContentType();
                    // The item counts as M3U8 when its final URL contains the M3U8 marker or the
                    // content type is an M3U8 mime type; it is then handed, with the listener, to
                    // VideoInfoParserManager.Ooooooo, and this branch calls neither success nor
                    // failure itself.
                    if (string.contains(Video.TypeInfo.M3U8) || VideoDownloadUtils.isM3U8Mimetype(contentType)) {
                        url.setMimeType(Video.TypeInfo.M3U8);
                        VideoInfoParserManager.Ooooooo(url, videoInfoListener, headers);
                        return;
                    }
                    // -1 means the length could not be found; any other value, 0 included, is
                    // stored as the total size and reported as success.
                    final long totalSize = VideoInfoParserManager.ooooooo(url, headers, connection2, false);
                    if (totalSize == -1L) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("File Length Cannot be fetched"));
                        HttpUtils.closeConnection(connection2);
                        return;
                    }
                    url.setTotalSize(totalSize);
                    videoInfoListener.onBaseVideoInfoSuccess(url);
                    return;
                }
                catch (Exception e) {
                    videoInfoListener.onBaseVideoInfoFailed(e);
                    return;
                }
            }
            case 23: {
                final Callable callable = (Callable) first;
                final Executor executor = (Executor) second;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                final ExecutorService executorService = Utils.ooooooo;
                try {
                    // call() must return a Task; the continuation is attached on the given
                    // executor and is handed the completion source, while an exception from call()
                    // or from the cast fails the completion source directly.
                    final Task task = (Task) callable.call();
                    task.continueWith(executor, new TaskContinuation(2, taskCompletionSource));
                }
                catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            case 22: {
                final SettableFuture settableFuture = (SettableFuture) first;
                final Runnable runnable = (Runnable) second;
                final int sdk_INT2 = Util.SDK_INT;
                try {
                    // A cancelled future skips the runnable; otherwise the runnable runs first and
                    // the future is set to third only if it returns normally, and any Throwable it
                    // throws becomes the future's exception.
                    if (!settableFuture.isCancelled()) {
                        runnable.run();
                        settableFuture.set(third);
                    }
                }
                catch (Throwable exception) {
                    settableFuture.setException(exception);
                }
                return;
            }
            case 21: {
                final ListenableFuture listenableFuture = (ListenableFuture) first;
                final SettableFuture settableFuture2 = (SettableFuture) second;
                final AsyncFunction asyncFunction = (AsyncFunction) third;
                final int sdk_INT3 = Util.SDK_INT;
                final Object obj;
                try {
                    // Futures.getDone does not wait, so the input future must already be done, and
                    // if it is not, the IllegalStateException falls into the RuntimeException
                    // branch; a failed input passes on its cause, or the ExecutionException itself
                    // when the cause is null, and a cancelled input cancels the output without
                    // interrupting.
                    obj = Futures.getDone(listenableFuture);
                }
                catch (ExecutionException e) {
                    final Throwable cause = e.getCause();
                    settableFuture2.setException(cause != null ? cause : e);
                    return;
                }
                catch (CancellationException e) {
                    settableFuture2.cancel(false);
                    return;
                }
                catch (RuntimeException e) {
                    settableFuture2.setException(e);
                    return;
                }
                catch (Error error) {
                    settableFuture2.setException(error);
                    return;
                }
                try {
                    // setFuture links the output to the future the function returns, so the output
                    // completes when that future does; a throw from apply becomes the output's
                    // exception.
                    settableFuture2.setFuture(asyncFunction.apply(obj));
                }
                catch (Throwable exception2) {
                    settableFuture2.setException(exception2);
                }
                return;
            }
            case 20: {
                final String s3 = (String) first;
                final JSONObject jsonObject = (JSONObject) second;
                final JSONObject jsonObject2 = (JSONObject) third;
                final int loggerValue = TTAppEventLogger.oOoOooo;
                // Starts from the payload returned by com.tiktok.appevents.Ooooooo.OOooooo; if
                // that call throws, the empty object made just above is kept.
                JSONObject jsonObject3 = new JSONObject();
                try {
                    jsonObject3 = com.tiktok.appevents.Ooooooo.OOooooo();
                }
                catch (Exception e) {
                    // Falls back to an empty payload.
                }
                final JSONObject jsonObject4 = new JSONObject();
                // The monitor object holds type metric and the given name, plus meta and extra
                // only when those arguments are non-null; with a meta object and null extra it is
                // {"type":"metric","name":name,"meta":meta}.
                try {
                    jsonObject4.put("type", "metric");
                    jsonObject4.put("name", s3);
                    if (jsonObject != null) {
                        jsonObject4.put("meta", jsonObject);
                    }
                    if (jsonObject2 != null) {
                        jsonObject4.put("extra", jsonObject2);
                    }
                    jsonObject3.put("monitor", jsonObject4);
                }
                catch (Exception e) {}
                // A JSON error is swallowed, so whatever was built up to that point still goes to
                // TTCrashHandler.retryLater.
                TTCrashHandler.retryLater(jsonObject3);
                return;
            }
            case 19: {
                final Map map2 = (Map) first;
                final Context context = (Context) second;
                final InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) third;
                // The completion callback is not called here; it is wrapped, together with the
                // context, in the InitCallback given to init.
                MintegralMediationAdapter.oOooooo.init(map2, context, new InitCallback(context, false, initializationCompleteCallback, 25));
                return;
            }
            case 18: {
                final DrmErrorForwarder forwarder = (DrmErrorForwarder) first;
                final Pair pair = (Pair) second;
                final Exception ex10 = (Exception) third;
                // The pair holds the window index as an Integer in first and the media period id
                // in second; they become the first two arguments of onDrmSessionManagerError, with
                // the exception from third.
                forwarder.owner.eventListener.onDrmSessionManagerError((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, ex10);
                return;
            }
            case 17: {
                final MediaSourceEventListener.EventDispatcher eventDispatcher2 = (MediaSourceEventListener.EventDispatcher) first;
                final MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) second;
                final MediaLoadData mediaLoadData = (MediaLoadData) third;
                // Window index and period id come from the dispatcher in first, while the listener
                // to call is the one in second.
                mediaSourceEventListener.onDownstreamFormatChanged(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, mediaLoadData);
                return;
            }
            case 16: {
                final com.google.android.exoplayer2.oOOoooo queue = (com.google.android.exoplayer2.oOOoooo) first;
                final ImmutableList.Builder<MediaSource.MediaPeriodId> builder = (ImmutableList.Builder<MediaSource.MediaPeriodId>) third;
                final MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) second;
                // The builder is built only now, so period ids added to it after this runnable was
                // made but before it runs are in the list passed on.
                queue.oOooooo.updateMediaPeriodQueueInfo(builder.build(), mediaPeriodId);
                return;
            }
            case 15: {
                MaxFullscreenAdImpl.b.ooooooo((MaxFullscreenAdImpl.b) first, (String) second, (MaxError) third);
                return;
            }
            case 14: {
                MaxAdViewImpl.ooOoooo((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (com.applovin.impl.h) third);
                return;
            }
            case 13: {
                ImageViewUtils.OoOoooo((com.applovin.impl.sdk.k) first, (Bitmap) second, (ImageView) third);
                return;
            }
            case 12: {
                final EnhancedIntentService enhancedIntentService = (EnhancedIntentService) first;
                final Intent intent = (Intent) second;
                final TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) third;
                final int serviceValue = EnhancedIntentService.oOOoooo;
                try {
                    enhancedIntentService.handleIntent(intent);
                }
                finally {
                    // The completion source gets a null result in finally, so the task completes
                    // even when handleIntent throws; that exception still leaves run() afterwards.
                    taskCompletionSource2.setResult(null);
                }
                return;
            }
            case 11: {
                final DrmSessionEventListener.EventDispatcher eventDispatcher3 = (DrmSessionEventListener.EventDispatcher) first;
                final DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) second;
                // Same forwarding as case 17, but for a DRM error: the dispatcher in first
                // supplies the window index and period id.
                drmSessionEventListener.onDrmSessionManagerError(eventDispatcher3.windowIndex, eventDispatcher3.mediaPeriodId, (Exception) third);
                return;
            }
            case 10: {
                DefaultSpecialEffectsController.oooOooo((FragmentTransitionImpl) first, (View) second, (Rect) third);
                return;
            }
            case 9: {
                DefaultSpecialEffectsController.oOooooo((List) first, (SpecialEffectsController.Operation) second, (DefaultSpecialEffectsController) third);
                return;
            }
            case 8: {
                DefaultAdLoader$fetchAdMetadata$1.Ooooooo((DefaultAdLoader) first, (Placement) second, (Response) third);
                return;
            }
            case 7: {
                final BiConsumer biConsumer = (BiConsumer) first;
                final String s5 = (String) second;
                final ConfigContainer configContainer = (ConfigContainer) third;
                final Charset frc_BYTE_ARRAY_ENCODING = ConfigGetParameterHandler.FRC_BYTE_ARRAY_ENCODING;
                // Hands the key in second and the container in third to the consumer unchanged.
                biConsumer.accept(s5, configContainer);
                return;
            }
            case 6: {
                BaseAdLoader$assetDownloadListener$1.Ooooooo((BaseAdLoader) first, (DownloadRequest) second, (AssetDownloadListener.DownloadError) third);
                return;
            }
            case 5: {
                final AudioRendererEventListener.EventDispatcher eventDispatcher4 = (AudioRendererEventListener.EventDispatcher) first;
                final Format format2 = (Format) second;
                final DecoderReuseEvaluation decoderReuseEvaluation2 = (DecoderReuseEvaluation) third;
                // Audio counterpart of case 25: the plain overload runs before the one with the
                // reuse evaluation.
                final AudioRendererEventListener listener2 = eventDispatcher4.listener;
                Util.castNonNull(listener2).onAudioInputFormatChanged(format2);
                Util.castNonNull(listener2).onAudioInputFormatChanged(format2, decoderReuseEvaluation2);
                return;
            }
            case 4: {
                AssetDownloader.ooooooo((DownloadRequest) first, (AssetDownloader) second, (AssetDownloadListener) third);
                return;
            }
            case 3: {
                AppLovinAdServiceImpl.Ooooooo((AppLovinAdServiceImpl) first, (AppLovinError) second, (AppLovinAdLoadListener) third);
                return;
            }
            case 2: {
                final AppLovinAdServiceImpl adService = (AppLovinAdServiceImpl) first;
                final AppLovinAdLoadListener adLoadListener = (AppLovinAdLoadListener) second;
                // Here second holds the listener and third the ad, while the helper takes the ad
                // before the listener.
                AppLovinAdServiceImpl.OoOoooo(adService, (AppLovinAd) third, adLoadListener);
                return;
            }
            case 1: {
                AnalyticsClient.oOooooo((Sdk.SDKError.Reason) first, (String) second, (LogEntry) third);
                return;
            }
            case 0: {
                final com.google.android.exoplayer2.source.ads.ooooooo prepareListener = (com.google.android.exoplayer2.source.ads.ooooooo) first;
                final MediaSource.MediaPeriodId mediaPeriodId2 = (MediaSource.MediaPeriodId) second;
                final IOException error = (IOException) third;
                final AdsMediaSource adsMediaSource = prepareListener.Ooooooo;
                // The ad group index and the ad index within that group come from the period id
                // and are passed with the media source and the error to handlePrepareError.
                adsMediaSource.OoOOooo.handlePrepareError(adsMediaSource, mediaPeriodId2.adGroupIndex, mediaPeriodId2.adIndexInAdGroup, error);
                return;
            }
            default: {
                // Reached for any kind outside 0 to 28.
                com.applovin.impl.a1.oOooooo((com.applovin.impl.a1) first, (com.applovin.impl.sdk.ad.b) second, (CustomTabsSession) third);
                return;
            }
        }
    }
}
