// The rest of CallbackAdapter2.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in CallbackAdapter2.kt; the lines both shared are there only.
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.welvavel.hdvideo.downloader.ads.ConsentSDK
import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNativeExpand
import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.AdNativeFullScreen
import app.welvavel.hdvideo.downloader.app.base.BaseActivity
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.browser.BrowserFragment

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.safedk.android.internal.partials.AdMobNetworkBridge
import com.vungle.ads.internal.platform.AndroidPlatform

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.text.Charsets

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeFilter
import org.jsoup.select.NodeVisitor
/**
 * One class answering many listener interfaces: each callback casts target to what it needs. type
 * chooses between branches only in invoke, apply, onApplyWindowInsets and onNativeAdLoaded. The
 * other callbacks ignore type, so an adapter must be built with the target that the callback it is
 * registered for expects; any other target throws ClassCastException at the first cast.
 */
class CallbackAdapter2(@JvmField val target: Any?, @JvmField val type: Int) :
    NativeAd.OnNativeAdLoadedListener,
    OnSuccessListener<Any?>,
    Function<Any?, Any?>,
    OnApplyWindowInsetsListener,
    AccessibilityViewCommand,
    TabLayoutMediator.TabConfigurationStrategy,
    OnCompleteListener<Any?>,
    com.google.android.datatransport.runtime.retries.Function<Any?, Any?, Throwable>,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    SuccessContinuation<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    Deferred.DeferredHandler<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    RequirementsWatcher.Listener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    NodeVisitor,
    NodeFilter,
    Transformer<Any?, Any?>,
    ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>,
    BinarySearchSeeker.SeekTimestampConverter {

    /**
     * input is the listener being notified, since ListenerSet passes each registered listener in
     * turn; e.g. type 0x19 casts target to Metadata and calls onMetadata with it.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(input: Any?) {
        // The type selects which Player.Listener callback receives the target. Any type outside
        // 0x14–0x1A is treated as a video size change.
        when (this.type) {
            0x14 -> (input as Player.Listener).onAudioAttributesChanged(this.target as AudioAttributes)
            0x15 -> (input as Player.Listener).onTrackSelectionParametersChanged(this.target as TrackSelectionParameters)
            // 0x16 and 0x17 reach two different onCues overloads, one taking a plain Cue list and
            // the other a CueGroup, so the target's type must match its code.
            0x16 -> (input as Player.Listener).onCues(this.target as List<Cue>)
            0x17 -> (input as Player.Listener).onCues(this.target as CueGroup)
            // Unlike the other branches, 0x18 passes a nested field of the target, not the target
            // itself.
            0x18 -> (input as Player.Listener).onMediaMetadataChanged((this.target as com.google.android.exoplayer2.ooooooo).Ooooooo.OooOoOo)
            0x19 -> (input as Player.Listener).onMetadata(this.target as Metadata)
            0x1A -> (input as Player.Listener).onDeviceInfoChanged(this.target as DeviceInfo)
            else -> (input as Player.Listener).onVideoSizeChanged(this.target as VideoSize)
        }
    }

    /**
     * The boolean returned tells the accessibility framework whether the command was handled.
     */
    override fun perform(view: View?, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.ooooooo(this.target as BottomSheetDragHandleView, view, args)
    }

    /**
     * component.get() is cast to CrashlyticsNativeComponent, so a provider of another type throws
     * before anything is stored; the log line is written first either way.
     */
    override fun handle(component: Provider<Any?>) {
        val proxy = this.target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.")
        // The component is stored once its provider becomes available.
        proxy.Ooooooo.set(component.get() as CrashlyticsNativeComponent)
    }

    /**
     * Releasing is delegated to the target, with the buffer cast to DecoderBuffer.
     */
    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer?) {
        (this.target as BufferReleaser).releaseOutputBuffer(buffer as DecoderBuffer?)
    }

    /**
     * The watcher and its requirement flags are passed on without being read here, so the
     * DownloadManager alone decides what a change means.
     */
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, requirements: Int) {
        (this.target as DownloadManager).Ooooooo(requirementsWatcher, requirements)
    }

    /**
     * The target is a no-argument function run on each refresh.
     */
    override fun onRefresh() {
        (this.target as Function0<*>)()
    }

    /**
     * Called for each node of a filtered walk; the AtomicBoolean target is shared by every call on
     * this adapter, so a flag set at one node is seen at the following ones.
     */
    override fun head_2(node: Node?, depth: Int): NodeFilter.FilterResult {
        return Element.ooooooo(this.target as AtomicBoolean, node, depth)
    }

    /**
     * Reading result of a Task that is unfinished or failed throws, so the target task must have
     * completed successfully before this runs.
     */
    override fun then(task: Task<Any?>): Any? {
        // The result comes from the target task, not from the task passed in.
        return (this.target as Task<*>).result as FirebaseRemoteConfigInfo
    }

    /**
     * As a SuccessContinuation this runs only after the preceding task succeeds, and its result
     * then becomes the stored fetch response.
     */
    override fun then(obj: Any?): Task<Any?> {
        // The argument is ignored; the stored fetch response is wrapped in an already-completed
        // task.
        return Tasks.forResult<Any?>(this.target as ConfigFetchHandler.FetchResponse)
    }

    /**
     * Every visited node writes into the same StringBuilder target, so the builder collects output
     * across the whole walk in visit order.
     */
    override fun head(node: Node?, depth: Int) {
        Element.oOooooo(this.target as StringBuilder, node, depth)
    }

    /**
     * Seek targets are expressed as sample numbers, so a time in microseconds is converted before
     * searching.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Worked example: for a 44100 Hz stream, 1000000 µs (one second) maps to sample number
        // 44100.
        return (this.target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = this.target as Xg
        // The view checked here and the view whose accessibility importance is set come from two
        // different fields of the delegate.
        val view = delegate.OOOoooo
        // Nothing changes when the view is null or editable.
        if (view != null && !HashingUtils.isEditable(view)) {
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES. While touch exploration is on, the
            // view is hidden from accessibility services.
            ViewCompat.setImportantForAccessibility(
                delegate.OOooooo,
                if (enabled) 2 else 1
            )
        }
    }

    /**
     * The same method serves the arch Function, the retries Function and the Transformer
     * interfaces. Each branch casts input to what it needs, so input of the wrong type throws
     * ClassCastException.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun apply(input: Any?): Any? {
        // The type selects the behaviour: 3 forwards to AppLovinNativeAdImpl, 9 performs the
        // upload, and anything else encodes a session event.
        return when (this.type) {
            3 -> AppLovinNativeAdImpl.oOooooo(this.target as NativeAdSource, input as com.applovin.impl.v4)
            9 -> {
                // Posts the gzip-compressed JSON request and maps the HTTP outcome to a response
                val uploader = this.target as CctUploader
                // The request supplies the url, the optional apiKey and the requestBody that the
                // uploader's dataEncoder writes out.
                val request = input as CctUploadRequest
                Logging.i("CctTransportBackend", "Making request to: %s", request.url)
                // openConnection does not connect yet; the connection opens when the output stream
                // is first requested below, which is why ConnectException and UnknownHostException
                // are caught there.
                val connection = request.url.openConnection() as HttpURLConnection
                // 30000 ms gives a 30 s connect limit; the read limit comes from the uploader.
                connection.connectTimeout = 30000
                connection.readTimeout = uploader.readTimeout
                // doOutput has to be true before the output stream is requested, or
                // HttpURLConnection refuses to hand one out.
                connection.doOutput = true
                // Redirects are not followed here, so a 3xx reaches the code below and its
                // Location is handed back to the caller.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                // The body is gzip-compressed JSON, matching these headers.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                // The reply may then come compressed; the reader below unzips only when the
                // reply's Content-Encoding says gzip.
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries one.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // ConnectException and UnknownHostException are subclasses of IOException, so they
                // must be caught before it; in the opposite order they would be reported as 400
                // instead of 500.
                try {
                    // The nested use blocks close the gzip stream before the response code is
                    // read. Closing it writes the gzip trailer, so the full body is sent first.
                    AdMobNetworkBridge.urlConnectionGetOutputStream(connection).use { stream ->
                        GZIPOutputStream(stream).use { gzipStream ->
                            uploader.dataEncoder.encode(
                                request.requestBody,
                                BufferedWriter(OutputStreamWriter(gzipStream))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // Failures to reach the host are reported as 500.
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    // For example, a refused connection ends as CctUploadResponse(500, null, 0)
                    // without a response code ever being read.
                    return CctUploadResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctUploadResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    // Failures while encoding or writing the body are reported as 400.
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctUploadResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctUploadResponse(400, null, 0L)
                }
                // This waits for the server's reply; an IOException thrown while reading the code
                // is not caught here and leaves apply.
                val responseCode = AdMobNetworkBridge.httpUrlConnectionGetResponseCode(connection)
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Only 301, 302 and 307 skip this block and return the Location target below.
                // Every other code either returns here or parses the body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    // A non-200, non-redirect status goes back to the caller with no redirect URL
                    // and a zero wait.
                    if (responseCode != 200) {
                        // For example, a 404 or 503 returns as CctUploadResponse with that code,
                        // null and 0, and the body is never read.
                        return CctUploadResponse(responseCode, null, 0L)
                    }
                    // Only a 200 reaches this read; the body is parsed as a LogResponse.
                    AdMobNetworkBridge.urlConnectionGetInputStream(connection).use { stream ->
                        val responseStream: InputStream =
                            if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(stream) else stream
                        responseStream.use {
                            // The server's nextRequestWaitMillis is passed through so the caller
                            // can delay its next upload.
                            val nextRequestWaitMillis =
                                LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            // Returning from inside both use blocks still closes the decoded
                            // stream and the connection stream.
                            return CctUploadResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                // For example, a 307 whose Location names another URL returns (307, that URL, 0),
                // and the body is left unread.
                val headerField = connection.getHeaderField("Location")
                // A redirect response carries its target so the request can be sent again there,
                // with a zero wait.
                CctUploadResponse(responseCode, URL(headerField), 0L)
            }
            else -> {
                // Any value of type other than 3 or 9 lands here, so input must be a SessionEvent
                // or the cast throws.
                val event = input as SessionEvent
                val s = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                // The encoded event string is sent as UTF-8 bytes.
                s.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun onConsentInfoUpdateFailure(consentError: FormError) {
        // The cast allows a null target; the failure message is logged before the null check, so
        // it appears even when no listener is set.
        val listener = this.target as ConsentSDK.OnConsentDismissListener?
        LogUtil.m("NewConsentHelper", "onConsentInfoUpdateFailure: " + consentError.message)
        // Ads are still initialised when the consent update fails; a null listener makes this a
        // no-op.
        listener?.onInitAds()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (this.type) {
            // Type 4 routes to BaseActivity; every other type is treated as BaseVbActivity.
            4 -> BaseActivity.onApplyInsets(this.target as BaseActivity<*>, v, insets)
            else -> BaseVbActivity.onApplyInsets(this.target as BaseVbActivity<*>, v, insets)
        }
    }

    /**
     * TabLayoutMediator calls this once per tab whenever it rebuilds the tabs, passing the tab's
     * index as position, so each title must follow from position alone.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        BrowserFragment.setTabTitle(this.target as BrowserFragment, tab, position)
    }

    /**
     * Each load replaces the ad held by the target, so only the most recent ad stays stored.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (this.type) {
            // Type 0 stores the ad on AdNativeExpand; every other type is treated as
            // AdNativeFullScreen.
            0 -> (this.target as AdNativeExpand).nativeAd = nativeAd
            else -> (this.target as AdNativeFullScreen).nativeAd = nativeAd
        }

    }

    /**
     * Completion is ignored whatever the outcome: success, failure and cancellation all return
     * without effect.
     */
    override fun onComplete(task: Task<Any?>) {

    }

    /**
     * result must be an AppSetIdInfo; a success value of another type throws ClassCastException
     * before the platform is reached.
     */
    override fun onSuccess(result: Any?) {
        AndroidPlatform.Ooooooo(this.target as AndroidPlatform, result as AppSetIdInfo)
    }
}
