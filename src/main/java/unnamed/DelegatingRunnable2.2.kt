// The rest of DelegatingRunnable2.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in DelegatingRunnable2.kt; the lines both shared are there only.
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.ump.FormError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload

import java.io.File

import kotlin.Lazy
import kotlin.jvm.functions.Function0

import org.json.JSONObject

/**
 * Runs one of twenty fixed calls chosen by kind, with four untyped slots for its arguments. Each
     * Builds kind 13. The parameter order differs from slot order, and run() maps the slots back
     * to the call's order.
     */
    constructor(first: com.applovin.impl.a1, fourth: com.applovin.impl.adview.a_2, second: Activity, third: String) : this(13, first, second, third, fourth)
    /**
     * Builds kind 4. Slot third carries the String that ImageViewUtils.OOooooo takes first.
     */
    constructor(third: String, first: com.applovin.impl.sdk.k, second: ImageView, fourth: Uri) : this(4, first, second, third, fourth)
    /**
     * The caller picks kind. The mute flag is not stored in any slot.
     */
    constructor(first: Any?, third: Any?, second: Any?, fourth: Any?, kind: Int, mute: Boolean) : this(kind = kind, first = first, second = second, third = third, fourth = fourth)
    /**
     * The caller picks kind. Slot second is typed Activity here, which matches the kinds whose
     * branch casts second to Activity.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: Activity, kind: Int) : this(kind = kind, first = first, second = second, third = third, fourth = fourth)

    /**
                fourth as Function0<Unit>
            1 -> `BaseAdLoader$assetDownloadListener$1`.ooooooo(
                first as File,
                second as `BaseAdLoader$assetDownloadListener$1`,
                third as DownloadRequest,
                fourth as BaseAdLoader
            )

            2 -> {
                first as DefaultScheduler
                second as TransportContext
                third as TransportScheduleCallback
                fourth as EventInternal
                // Every failure, including a missing backend, reaches the callback as an argument.
                // run() itself never throws from this branch.
                try {
                    val backend = first.backendRegistry.get(second.backendName)
                    // An unregistered backend name is reported as IllegalArgumentException. The
                    // event is then dropped without being decorated or stored.
                    if (backend == null) {
                        val msg =
                            "Transport backend '" + second.backendName + "' is not registered"
                        DefaultScheduler.LOGGER.warning(msg)
                        third.onSchedule(IllegalArgumentException(msg))
                    } else {
                        val internalEvent: EventInternal = backend.decorate(fourth)
                        // The decorated event is handed to PurchasesCallback, with mode 2, inside
                        // the guard's critical section.
                        first.guard.runCriticalSection(
                            PurchasesCallback(
                                first,
                                second,
                                2,
                                internalEvent
                            )
                        )
                        // Success is reported only after the critical section returns. If it
                        // throws, the catch reports that exception instead.
                        third.onSchedule(null)
                    }
                } catch (e: Exception) {
                    DefaultScheduler.LOGGER.warning("Error scheduling event " + e.message)
                    third.onSchedule(e)
                }
            }
            3 -> EventServiceImpl.Ooooooo(
                first as EventServiceImpl,
                third as String,
                second as Map<*, *>,
                fourth as Map<*, *>
            )
            4 -> ImageViewUtils.OOooooo(
                third as String,
                first as com.applovin.impl.sdk.k,
                second as ImageView,
                fourth as Uri
            )
            5 -> MaxFullscreenAdImpl.OoOoooo(
                first as MaxFullscreenAdImpl,
                second as Activity,
                third as Context,
                fourth as com.applovin.impl.h
            )
            6 -> MaxFullscreenAdImpl.oOooooo(
                first as MaxFullscreenAdImpl,
                third as String,
                fourth as String,
                second as Activity
            )
            7 -> {
                val eventDispatcher: MediaSourceEventListener.EventDispatcher = first as MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener: MediaSourceEventListener = second as MediaSourceEventListener
                val mediaPeriodId: MediaSource.MediaPeriodId = third as MediaSource.MediaPeriodId
                val mediaLoadData: MediaLoadData = fourth as MediaLoadData

                // The window index comes from the dispatcher, not from the listener.
                mediaSourceEventListener.onUpstreamDiscarded(eventDispatcher.windowIndex, mediaPeriodId, mediaLoadData)
            }

            8 -> MediationServiceImpl.oOOoooo(
                first as MediationServiceImpl,
                second as com.applovin.impl.t2,
                third as Long,
                fourth as MaxAdListener
            )
            9 -> `MraidJsLoader$downloadJs$1$2`.Ooooooo(
                first as File,
                second as File,
                third as AdPayload,
                fourth as File
            )
            10 -> `MraidJsLoader$downloadJs$1$2`.ooooooo(
                first as AssetDownloadListener.DownloadError,
                second as DownloadRequest,
                third as AdPayload,
                fourth as File
            )
            11 -> VungleInitializer.ooooooo(first as Context,
                third as String, second as VungleInitializer, fourth as Lazy<*>)
            12 -> {
                val consentFlow = first as com.applovin.impl.privacy.cmp.a_2
                val error = second as FormError
                com.applovin.impl.privacy.cmp.a_2.oOOoooo(
                    third as com.applovin.impl.g0,
                    fourth as com.applovin.impl.privacy.cmp.a_2.a_3,
                    consentFlow,
                    error
                )
            }
            13 -> com.applovin.impl.a1.Ooooooo(
                first as com.applovin.impl.a1,
                fourth as com.applovin.impl.adview.a_2,
                second as Activity,
                third as String
            )
            14 -> com.applovin.impl.sdk.c.Ooooooo(
                first as com.applovin.impl.sdk.c,
                second as File,
                third as com.applovin.impl.sdk.c.c_2,
                fourth as com.applovin.impl.sdk.c.a_2
            )
            15 -> com.applovin.impl.mediation.h.OOoOooo(
                first as com.applovin.impl.mediation.h,
                third as MaxAdapter.OnCompletionListener,
                fourth as MaxAdapterInitializationParameters,
                second as Activity
            )
            16 -> com.applovin.impl.mediation.h.oOOoooo(
                first as com.applovin.impl.mediation.h,
                third as MaxAdapterResponseParameters,
                fourth as MaxAdFormat,
                second as Activity
            )
            17 -> com.applovin.impl.h2.ooOoooo(
                first as com.applovin.impl.h2,
                second as Activity,
                fourth as AppLovinFullscreenAdViewObserver,
                third as ViewGroup
            )
            18 -> com.applovin.impl.i.ooooooo(
                first as com.applovin.impl.i,
                second as com.applovin.impl.i.b,
                third as String,
                fourth as String
            )
            // The event listener is passed first, ahead of the ad, view and error code.
            19 -> com.applovin.impl.l2.OoOOooo(
                first as AppLovinAdViewEventListener,
                second as AppLovinAd,
                third as AppLovinAdView,
                fourth as AppLovinAdViewDisplayErrorCode
            )
            else -> com.applovin.impl.z1.ooooooo(
                first as com.applovin.impl.z1,
                third as String,
                second as com.applovin.impl.y1,
                fourth as JSONObject
            )
