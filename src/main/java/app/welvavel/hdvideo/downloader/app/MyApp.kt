/*
 * Sets up process-wide services when the app starts: preferences, billing, the two downloaders,
 * Koin, the storage path and the shared view model. It then registers itself for per-activity
 * callbacks and for foreground events of the whole process. onActivityStarted records the current
 * activity and refreshes purchase state. When the process returns to the foreground, onStart uses
 * that activity to try an app-open ad, and falls back to the every-other-resume purchase prompt
 * when no ad is shown. The companion's lateinit fields can be read only after onCreate has
 * assigned them.
 */
package app.welvavel.hdvideo.downloader.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import app.welvavel.hdvideo.downloader.ads.applovinads.inter.ApplovinInterstitialAll
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitial
import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenActivity
import app.welvavel.hdvideo.downloader.ads.openapp.AppOpenAdManager
import app.welvavel.hdvideo.downloader.ads.pangleads.PInterstitial
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.purchase.BillingApplication
import app.welvavel.hdvideo.downloader.purchase.PurchaseActivity
import app.welvavel.hdvideo.downloader.splash.SplashActivity
import app.welvavel.hdvideo.downloader.utils.Utils

import com.google.android.gms.ads.AdActivity
import com.jeffmony.downloader.VideoDownloadManager
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.lib.crossexchange.config.CPCrossExInventoryManager

import me.hgj.jetpackmvvm.base.BaseApp

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApp : BaseApp(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Stays null until the billing callback delivers an instance, and onActivityStarted skips the
     * purchase refresh while it is null.
     */
    internal var billing: BillingApplication? = null
    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Last activity passed to onActivityStarted, used by onStart and startPurchaseActivityIfNeed
     * as the screen to show ads or the purchase page on.
     */
    private var currentActivity: Activity? = null

    /**
     * Reading a lateinit field before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: MyApp
        lateinit var appViewModelInstance: AppViewModel
        lateinit var pathDirectory: String
        const val CHANNEL_ID = "CHANNEL_DOWNLOAD_APP"
    }


    override fun onCreate() {
        super<BaseApp>.onCreate()
        instance = this
        CPCrossExInventoryManager.get().initConfig(applicationContext)
        Prefs.init(this)
        BillingApplication.get(object : BillingApplication.OnCreateBillingApplication {
            override fun ondSuccess(billingApplication: BillingApplication) {
                super.ondSuccess(billingApplication)
                billing = billingApplication
                billing?.startConnect()
                billing?.fetchCurrentPurchase()

            }
        })
        AwesomeDownloader.setClassOpen(MainActivity::class.java)
        AwesomeDownloader.init(this)


        startKoin {
            androidContext(this@MyApp)
            modules(appDBModule)
        }

        // The path is stored before the m3u8 downloader config is built, because that config is
        // given this same directory.
        pathDirectory = Utils.initPathStorage()
        VideoDownloadManager.getInstance().initConfig(
            Utils.initConfigDownloaderM3u8(
                this,
                pathDirectory
            )
        );
        initAdsOpen()
        // These two registrations connect this object to onActivityStarted below and to the
        // process-level onStart.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get()
            .lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()

        // Stored in the companion so the top-level appViewModel property can return the same
        // instance.
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)
        appViewModelInstance.setDownloadListener()

        MultiDex.install(this);

    }

    private fun initAdsOpen() {
        appOpenAdManager = AppOpenAdManager()

    }

    // Opens the purchase screen on every second app resume for non-VIP users
    private fun startPurchaseActivityIfNeed() {

        // The counter advances on every call, even when the checks below block the prompt.
        // Example: stored 0 gives 0 % 2 == 0, so the prompt may show and 1 is saved. The next call
        // sees 1, skips, and saves 2.
        var countShow = AppPreference.get().countShowPurchaseResume
        if (countShow % 2 == 0) {
            if (currentActivity != null && currentActivity !is PurchaseActivity && !Utils.isVip()) {
                PurchaseActivity.startPurchase(currentActivity)
            }
        }
        countShow += 1
        AppPreference.get().countShowPurchaseResume = countShow
    }

    val activity: Activity?
        get() = currentActivity

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Splash, ad and full-screen native screens still become currentActivity, but they do not
        // trigger a purchase re-query.
        if (activity is SplashActivity || activity is AdActivity) return
        if (activity is NativeFullScreenActivity) return
        billing?.also {
            it.isQueried = false
            it.fetchCurrentPurchase()

        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    fun showAdIfAvailable(activity: Activity?) {
        appOpenAdManager?.resetAdsOpen(activity)
    }


    /**
     * Called from ProcessLifecycleOwner, so it runs once each time the app as a whole comes to the
     * foreground, not on every activity start.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogUtil.c("ad Core Application onStart")
        if (currentActivity == null || currentActivity is SplashActivity || currentActivity is NativeFullScreenActivity) {
            LogUtil.c("ad activity")
            return
        }
        // Returns early while any interstitial is on screen, so an app-open ad never opens on top
        // of one.
        if (AdInterstitial.INSTANCE.isShowing() || PInterstitial.get().isITPangleShowing
            || ApplovinInterstitialAll.getSharedInstance().isShowing
        ) {
            LogUtil.m("ad is showing")
            return
        }
        if (appOpenAdManager != null) {
            LogUtil.c("ad showAdIfAvailable")
            currentActivity?.let {
                appOpenAdManager!!.showAdIfAvailable(
                    it,
                    object : AppOpenAdManager.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                        }

                        // A purchase prompt is reached here only when the manager declines to show
                        // an ad, and a completed ad leads to no prompt.
                        override fun doNotShow() {
                            startPurchaseActivityIfNeed()
                        }
                    }
                )
            }
        } else {
            // onCreate always assigns the manager, so this branch runs only if it has since become
            // null.
            startPurchaseActivityIfNeed()
        }
    }

}
