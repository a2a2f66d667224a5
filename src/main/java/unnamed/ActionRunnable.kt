/*
 * Runs one side-effecting action on a stored target, chosen by an integer kind; both are fixed at
 * construction and run() casts target to the type that kind expects. Most kinds forward to a
 * single call, while a few carry their own logic: a locked countdown (3), choosing when to show
 * the purchase dialog (6), a once-only release guarded by a flag (14), notification-open analytics
 * (24), and waiting on a future before executing (28). Kinds above 28 take the final branch, which
 * fetches JSON over HTTP and writes country, coordinates and timezone into preferences. A
 * mismatched kind and target throw ClassCastException from run().
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment

import app.welvavel.hdvideo.downloader.ads.location.LocationHelper
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.FavoriteSitesFragment
import app.welvavel.hdvideo.downloader.purchase.BillingApplication
import app.welvavel.hdvideo.downloader.purchase.PurchaseActivity
import app.welvavel.hdvideo.downloader.utils.DeviceUtil

import com.android.billingclient.api.ProxyBillingActivity
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.common.util.concurrent.Uninterruptibles
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.MessagingAnalytics
import com.lib.crossexchange.CrossExchangeActivity
import com.safedk.android.internal.partials.AdMobNetworkBridge
import com.vungle.ads.internal.load.BaseAdLoader

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several small actions on [target]; [kind] selects the action.
 */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    // The second argument is not used.
    constructor(kind: Int, ignored: Any?, target: Any?) : this(target, kind)

    override fun run() {
        when (kind) {
            0 -> ActivityCompat.ooooooo(target as Activity)
            1 -> AppLovinFullscreenActivity.Ooooooo(target as AppLovinFullscreenActivity)
            2 -> AppLovinNativeAdImpl.OOooooo(target as AppLovinNativeAdImpl)
            3 -> {
                val scaledCountDown = target as CountdownTask
                // The whole check-and-decrement runs under lock, so concurrent runs each take
                // exactly one step; the inner synchronized on the same lock is reentrant and does
                // not block.
                synchronized(scaledCountDown.lock) {
                    // A cancelled task ignores the tick entirely, leaving remaining unchanged.
                    if (!scaledCountDown.cancelled) {
                        --scaledCountDown.remaining
                        // With remaining 1, the decrement gives 0 and countDown() is called; with
                        // remaining 0 it gives -1, and an IllegalStateException is stored in
                        // failure instead of counting down.
                        if (scaledCountDown.remaining <= 0L) {
                            if (scaledCountDown.remaining < 0L) {
                                val countDownErrorException = IllegalStateException()
                                synchronized(scaledCountDown.lock) {
                                    scaledCountDown.failure = countDownErrorException
                                }
                            } else {
                                scaledCountDown.countDown()
                            }
                        }
                    }
                }
            }
            4 -> BaseAdLoader.ooooooo(target as BaseAdLoader)
            // The safe call makes this a no-op when Ooooooo is null.
            5 -> (target as BaseLoadMoreModule).Ooooooo?.onLoadMore()
            6 -> {
                val billingApplication = target as BillingApplication
                // With no current activity nothing happens and showPurchaseDialog keeps its value.
                val activity = MyApp.Companion.getInstance().getActivity()
                if (activity != null) {
                    if (activity is BaseVbActivity) {
                        // The isAdded check keeps the same dialog from being shown twice; the flag
                        // is cleared only after a show is issued.
                        if (!billingApplication.purchaseDialog.isAdded()) {
                            billingApplication.purchaseDialog
                                .show(activity.supportFragmentManager, "PurchaseDialog")
                            billingApplication.showPurchaseDialog = false
                        }
                    } else if (activity !is ProxyBillingActivity && activity !is PurchaseActivity) {
                        billingApplication.showPurchaseDialog = true
                    }
                }
            }
            7 -> BottomAppBar.ooooooo(target as View)
            8 -> Carousel.ooooooo(target as Carousel?)
            9 -> (target as ActionHolder).refresh(true)
            10 -> ComponentActivity.oOooooo(target as ComponentActivity)
            11 -> ComponentDialog.ooooooo(target as ComponentDialog)
            12 -> CrossExchangeActivity.runHideProgress(target as CrossExchangeActivity)
            13 -> {
                val defaultAnalyticsCollector = target as DefaultAnalyticsCollector
                // The event time is taken from the current media period before anything is
                // released, and the same time is used both for sendEvent and inside the
                // TimelineEvent.
                val generatePlayerMediaPeriodEventTime: AnalyticsListener.EventTime =
                    defaultAnalyticsCollector.generateCurrentPlayerMediaPeriodEventTime()
                defaultAnalyticsCollector.sendEvent(
                    generatePlayerMediaPeriodEventTime,
                    1028,
                    TimelineEvent(generatePlayerMediaPeriodEventTime, 5)
                )
                // release() runs only after the event has been dispatched.
                defaultAnalyticsCollector.oOOoooo.release()
            }
            14 -> {
                val acquiredEventDispatcher = target as com.google.android.exoplayer2.drm.OOooooo
                // The OOooooo flag lets the release-and-remove sequence run at most once; it is
                // set only after both steps, so if release throws, the flag stays false.
                if (!acquiredEventDispatcher.OOooooo) {
                    acquiredEventDispatcher.oOooooo?.release(acquiredEventDispatcher.Ooooooo)
                    acquiredEventDispatcher.ooOoooo.ooOOooo.remove(acquiredEventDispatcher)
                    acquiredEventDispatcher.OOooooo = true
                }
            }
            15 -> (target as com.google.android.exoplayer2.drm.Ooooooo).release(null)
            16 -> DefaultSpecialEffectsController.oOOoooo(target as ArrayList<*>)
            17 -> (target as DefaultTimeBar).OOooooo(false)
            18 -> {
                (target as DoubleTapGestureListener).doubleTapPending = false
                (target as DoubleTapGestureListener).listener?.onDoubleTapFinished()
            }
            19 -> {
                val downloadHelper = target as DownloadHelper
                // checkNotNull fails when oooOooo is null, so onPrepared is never called without a
                // callback.
                Assertions.checkNotNull(downloadHelper.oooOooo).onPrepared(downloadHelper)
            }
            20 -> (target as ActionTrigger).trigger()
            21 -> {
                val exposedDropdownEndIconDelegate = target as ExposedDropdownEndIconDelegate
                // The !! throws NullPointerException if no text view is attached; the popup state
                // read here drives both setPopupShowing and skipNextToggle.
                val isPopupShowing = exposedDropdownEndIconDelegate.autoCompleteTextView!!.isPopupShowing
                exposedDropdownEndIconDelegate.setPopupShowing(isPopupShowing)
                exposedDropdownEndIconDelegate.skipNextToggle = isPopupShowing
            }
            22 -> {
                val playerMessage = target as PlayerMessage
                try {
                    com.google.android.exoplayer2.ooOoooo.Ooooooo(playerMessage)
                } catch (e: ExoPlaybackException) {
                    Log.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
            23 -> FavoriteSitesFragment.hideAdsLayout(target as FavoriteSitesFragment)
            24 -> {
                val intent = target as Intent
                var extras: Bundle? = null
                try {
                    val extras2: Bundle? = intent.extras
                    if (extras2 != null) {
                        // Only the bundle under "gcm.n.analytics_data" is passed on; with no
                        // extras it stays null and shouldUploadScionMetrics decides on null.
                        extras = extras2.getBundle("gcm.n.analytics_data")
                    }
                } catch (e: RuntimeException) {
                    // Unreadable extras leave the analytics bundle null.
                }
                if (MessagingAnalytics.shouldUploadScionMetrics(extras)) {
                    MessagingAnalytics.logNotificationOpen(extras)
                }
            }
            25 -> {
                val firebaseInstallations = target as FirebaseInstallations
                firebaseInstallations.ooooooo(false)
            }
            26 -> Fragment.ooooooo(target as Fragment)
            27 -> FullyDrawnReporter.ooooooo(target as FullyDrawnReporter)
            28 -> {
                val task = target as TaskExecution
                try {
                    // Blocks until the future completes, without stopping on interrupt; a failed
                    // or cancelled future is swallowed, so execute() runs either way.
                    Uninterruptibles.getUninterruptibly(task.future)
                } catch (th: Throwable) {
                    // Failures of the awaited future are ignored.
                }
                // The !! throws NullPointerException when executor is null, after the wait has
                // already finished.
                task.executor!!.execute()
            }
            else -> {
                val preferences = (target as LocationHelper).preferences
                var sb2 = ""
                var urlConnection: HttpURLConnection? = null
                var bufferedReader: BufferedReader? = null
                try {
                    // The endpoint URL is decoded from a constant at run time; a malformed result
                    // is caught below and leaves sb2 empty.
                    urlConnection = URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8=")).openConnection() as HttpURLConnection
                    urlConnection.connect()
                    // On a non-200 status the error stream is read to the end and thrown away, so
                    // sb2 stays empty and no preference is written.
                    if (AdMobNetworkBridge.httpUrlConnectionGetResponseCode(urlConnection) != 200) {
                        urlConnection.errorStream?.let {
                            bufferedReader = BufferedReader(InputStreamReader(it))
                            // Drain the error body.
                            while ((bufferedReader?.readLine()) != null);
                        }
                    } else {
                        // Each line is kept with a trailing newline; sb2 is assigned only once the
                        // stream ends, so an IOException partway through leaves it empty.
                        val sb = StringBuilder()
                        AdMobNetworkBridge.urlConnectionGetInputStream(urlConnection)?.let {
                            bufferedReader = BufferedReader(InputStreamReader(it))
                            while (true) {
                                val readLine: String? = bufferedReader?.readLine()
                                if (readLine != null) {
                                    sb.append(readLine).append("\n")
                                } else {
                                    sb2 = sb.toString()
                                    break
                                }
                            }
                        }
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                } finally {
                    // The connection is always disconnected and the reader closed, whichever path
                    // was taken; a failed close is only printed.
                    urlConnection?.let {
                        AdMobNetworkBridge.httpUrlConnectionDisconnect(it)
                    }
                    try {
                        bufferedReader?.let {
                            it.close()
                        }
                    } catch (e3: IOException) {
                        e3.printStackTrace()
                    }
                }
                try {
                    // An empty body skips everything below, including the timestamp.
                    if (!TextUtils.isEmpty(sb2)) {
                        LogUtil.m(sb2)
                        // Text that is not valid JSON throws here and goes to the outer catch, so
                        // nothing is stored.
                        val jSONObject = JSONObject(sb2)
                        LogUtil.m("==== country response: $jSONObject")
                        // Each key is written only when present and not JSON null; a missing key
                        // skips just that preference.
                        if (!jSONObject.isNull("country")) {
                            preferences.put("k_lc_country", jSONObject.getString("country")!!)
                        }
                        if (!jSONObject.isNull("countryCode")) {
                            // The country code is stored and then, in upper case for the default
                            // locale, used as a messaging topic; a failure here is caught locally
                            // so lat, lon and timezone are still handled.
                            try {
                                val string = jSONObject.getString("countryCode")
                                LogUtil.m(string)
                                preferences.put("k_lc_country_code", string)
                                FirebaseMessaging.getInstance().subscribeToTopic(string.uppercase(Locale.getDefault()))
                            } catch (e4: Exception) {
                                e4.printStackTrace()
                            }
                        }
                        if (!jSONObject.isNull("lat")) {
                            // A lat value that is not numeric makes getDouble throw into the outer
                            // catch, which skips lon, timezone and the timestamp.
                            preferences.put("k_lc_lat", jSONObject.getDouble("lat").toString())
                            LogUtil.m("==== country lat: " + jSONObject.getDouble("lat"))
                        }
                        if (!jSONObject.isNull("lon")) {
                            preferences.put("k_lc_lon", jSONObject.getDouble("lon").toString())
                            LogUtil.m("==== country lon: " + jSONObject.getDouble("lon"))
                        }
                        // Timezone has its own JSONException catch, so a bad value there does not
                        // stop the timestamp from being written.
                        try {
                            if (!jSONObject.isNull("timezone")) {
                                val string2 = jSONObject.getString("timezone")
                                preferences.put("k_time_zone", string2!!)
                                LogUtil.m(string2)
                            }
                        } catch (e5: JSONException) {
                            e5.printStackTrace()
                        }
                        // The request time is stored only when a non-empty body was parsed and
                        // every step above completed or was caught locally.
                        preferences.putLong("ll_requested_new", System.currentTimeMillis())
                    }
                } catch (e6: Exception) {
                    e6.printStackTrace()
                }
            }
        }
    }
}
