/*
 * Runs the launch screen: it copies remote configuration into local preferences, waits for the
 * consent helper before starting the ad SDKs, then picks at most one splash ad and moves on to
 * language setup or MainActivity. onCreate starts the remote config fetch and the consent form.
 * onInitAds starts the SDKs, preloads ads and posts runnableStart, which calls setupDone unless a
 * splash ad load calls it first. setupDone either shows a start button or enters
 * checkAndShowAdsSecond, and every path ends in onNextActivity, which finishes the activity. The
 * flags adShowed, isOpenGuide and isAdsSplashShowed are shared between the timers, the ad
 * callbacks and onResume.
 */
package app.welvavel.hdvideo.downloader.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUtil
import app.welvavel.hdvideo.downloader.ads.ConsentSDK
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager
import app.welvavel.hdvideo.downloader.ads.cp.CPCampaignConfig
import app.welvavel.hdvideo.downloader.ads.cp.SourceHelper
import app.welvavel.hdvideo.downloader.ads.gallery.GalleryCampaignConfig
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitial
import app.welvavel.hdvideo.downloader.ads.location.LocationHelper
import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNative
import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenImp
import app.welvavel.hdvideo.downloader.ads.openapp.OpenAdHelper
import app.welvavel.hdvideo.downloader.ads.pangleads.PInterstitial
import app.welvavel.hdvideo.downloader.ads.pangleads.POpenAd
import app.welvavel.hdvideo.downloader.ads.pangleads.Pangle
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.app.base.BaseActivity
import app.welvavel.hdvideo.downloader.app.util.AESEncryption
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.databinding.ActivitySplashBinding
import app.welvavel.hdvideo.downloader.guide.GuideActivity
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.language.SetupLanguage
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.DeviceUtil
import app.welvavel.hdvideo.downloader.utils.Utils
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import com.obroria.applovin.core.inter.ShowAdsListener
import com.obroria.channelmanager.AdWell
import com.obroria.channelmanager.AdWellOptions

import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class SplashActivity :
    BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Set on first run, in setupDone or by the start button, so that onNextActivity opens language
     * setup instead of MainActivity.
     */
    private var isOpenGuide = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Once true, the load listener no longer calls setupDone. This keeps a late ad load from
     * starting a second ad sequence after one has begun.
     */
    private var adShowed = false
    /**
     * Set when the app-open ad shows, because that show call takes no callback here. onResume
     * reads it once to continue navigation after the ad closes.
     */
    private var isAdsSplashShowed = false
    private var isAdsAppOpenShowed = false

    /**
     * Holds the "target" extra, which is forwarded to MainActivity. It is an empty string when the
     * extra is missing.
     */
    private var fcmTarget = ""
    /**
     * Checked by the remote config completion callback so nothing is written after the activity is
     * destroyed.
     */
    private var isDestroy = false

    /**
     * Called from onCreate and from onNewIntent, so the most recent intent decides the target. A
     * null intent or a missing extra gives "".
     */
    fun getIntentResult(intent: Intent?) {
        fcmTarget = intent?.getStringExtra("target") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColor(this, com.obroria.designsystem.R.color.bg_white)
        getIntentResult(intent)
        // The fetch starts before consent so it can run in parallel. Its values arrive
        // asynchronously through fetchConfig.
        initConfig()
        // "firstRun" defaults to true, so a fresh install counts as a first run until some path
        // writes false.
        val sharedPref: SharedPreferences = getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        val editor = sharedPref.edit()
        inflateAgreementString(this, binding.tvTOT)
        binding.activitySplashViewRalveza.visible()
        val appName1 = getString(R.string.splash_product_app) + " <b>" + getString(R.string.all_company_name) + "</b>"
        binding.activitySplashTvProduct.text = Html.fromHtml(appName1, Html.FROM_HTML_MODE_LEGACY)
        // The button is made visible only by setupDone in the button-style splash. A tap marks the
        // first run as done, routes to language setup and tries to show an ad first.
        binding.stopCast.setOnClickListener {
            editor.putBoolean("firstRun", false)
            editor.commit()
            isOpenGuide = true
            handleShowAds()
        }
        // Nothing moves forward until the consent helper calls onInitAds. That call is the only
        // place that starts the SDKs, ad loading and the fallback timer. Dismissing the dialog
        // only syncs the consent flags.
        ConsentSDK.getInstance().loadForm(this, object : ConsentSDK.OnConsentDismissListener {
            override fun onDialogConsentDismiss(consentError: FormError?) {
                LogUtil.m("NewConsentHelper ", "Splash consentDialogDismiss")
                syncConsentForAdnetMediation()
            }

            override fun onInitAds() {
                initAds()
                loadAds()
                // This fallback is used if no ad load completes first. For example, a non-VIP user
                // reaches setupDone at most 4.5 s after onInitAds.
                val delay = if (Utils.isVip()) 1000L else 4500L
                handler.postDelayed(runnableStart, delay)
            }
        })
    }

    /**
     * Removing both runnables keeps a pending timer from navigating or touching the binding after
     * destruction.
     */
    override fun onDestroy() {
        isDestroy = true
        handler.removeCallbacks(runnableStart)
        handler.removeCallbacks(runnableShowAds)
        super.onDestroy()
    }

    /**
     * Passed to the app-open and splash interstitial loads. The first COMPLETED result cancels
     * both timers and calls setupDone early. It does nothing while finishing, while a Pangle open
     * ad is on screen, or once adShowed is set.
     */
    private val listener: ShowAdsListener by lazy {
        object : ShowAdsListener {
            override fun onShowCompleted(type: ShowAdsListener.CodeType) {
                if (type == ShowAdsListener.CodeType.COMPLETED) {
                    if (!adShowed && !isFinishing && !POpenAd.isShowingAd) {
                        adShowed = true
                        handler.removeCallbacks(runnableShowAds)
                        handler.removeCallbacks(runnableStart)
                        setupDone()
                    }
                }
            }
        }
    }

    private val runnableStart = Runnable { setupDone() }
    /**
     * Posted by handleShowAds. It hides the loading overlay after 1 s, then runs the ad chain.
     */
    private val runnableShowAds = Runnable {
        binding.viewLoadingAds.root.gone()
        checkAndShowAdsSecond()
    }

    /**
     * Tries the splash interstitial first, then a Pangle open ad when "it_splash" enables it, and
     * otherwise navigates. When an ad shows, its close callback does the navigation.
     */
    private fun checkShowInterFirst() {
        val adsPlacement1 = AdsInventoryManager.get().getAdsPlacement("it_splash");
        if (DeviceUtil.isConnected(this)
            && adsPlacement1.isActive
        ) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
                AdInterstitial.INSTANCE.show(this, AdInterstitial.PlacementLoad.Splash,
                    object : ShowAdsListener {
                        override fun onShowCompleted(type: ShowAdsListener.CodeType?) {
                            // Storing the close time under "it_switch_tab" time-caps that
                            // placement, counting from when this splash ad finished.
                            AdsConfigPreferences.getInstance(MyApp.instance)
                                .putTimeCapping("it_switch_tab", System.currentTimeMillis())
                            onNextActivity()
                        }
                    })
            } else if (adsPlacement1.isEnableUnityAds && POpenAd.get().show(this, object: ShowAdsListener {
                    override fun onShowCompleted(codeType: ShowAdsListener.CodeType?) {
                        POpenAd.get().fetchAd()
                        onNextActivity()
                    }
                })) {
            }  else{
                onNextActivity()
            }
        }else{
            onNextActivity()
        }
    }


 

    /**
     * Tries ads in this order: app-open, splash interstitial, then a Pangle open ad if "app_open"
     * enables it, else it navigates at once. Being offline, being VIP or an inactive placement
     * skips straight to navigation. Setting adShowed first stops the load listener from
     * re-entering setupDone.
     */
    private fun checkAndShowAdsSecond() {
        adShowed = true
        if (DeviceUtil.isConnected(this) && !Utils.isVip()) {

            val adsPlacement1 = AdsInventoryManager.get().getAdsPlacement("app_open");
            if (!adsPlacement1.isActive) {
                onNextActivity()
            } else if (OpenAdHelper.INSTANCE.show(this)) {
                isAdsSplashShowed = true
            } else if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
                AdInterstitial.INSTANCE.show(this, AdInterstitial.PlacementLoad.Splash,
                    object : ShowAdsListener {
                        override fun onShowCompleted(type: ShowAdsListener.CodeType?) {
                            AdsConfigPreferences.getInstance(MyApp.instance)
                                .putTimeCapping("it_switch_tab", System.currentTimeMillis())
                            onNextActivity()
                        }
                    })
            } else if (adsPlacement1.isEnableUnityAds && POpenAd.get().show(this, object: ShowAdsListener {
                    override fun onShowCompleted(codeType: ShowAdsListener.CodeType?) {
                        POpenAd.get().fetchAd()
                        onNextActivity()
                    }
                })) {
            } else {
                onNextActivity()
            }
        } else {
            onNextActivity()
        }
    }

    /**
     * Shows the app-open ad when the device is online and the placement is active. It only records
     * that the ad was shown and never navigates.
     */
    private fun checkShowAppOpenFirst() {
        val adsPlacement = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (DeviceUtil.isConnected(this)
            && adsPlacement.isActive) {
            if (OpenAdHelper.INSTANCE.show(this)) {
                isAdsAppOpenShowed = true
            }
        }
    }

    /**
     * Used by the start button. It shows ads only when the device is online, the user is not VIP,
     * "app_open" is active, its isEnableUnityAds flag is set and at least one of three ads is
     * already loaded. Any other case navigates at once.
     */
    private fun handleShowAds() {
        var adsPlacement1 = AdsInventoryManager.get().getAdsPlacement("app_open");

        if (!DeviceUtil.isConnected(this) || !adsPlacement1.isActive || Utils.isVip()) {
            onNextActivity()
        }else if (adsPlacement1.isEnableUnityAds){
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)
                || OpenAdHelper.INSTANCE.isLoaded()
                || POpenAd.get().isLoaded){
                binding.viewLoadingAds.root.visible()
                // Set here so an ad load that completes during the 1 s overlay cannot trigger
                // setupDone again.
                adShowed = true
                // Removing the runnable before posting leaves only one pending run, even after
                // repeated taps.
                handler.removeCallbacks(runnableShowAds)
                handler.postDelayed(runnableShowAds, 1000)
            }else{
                onNextActivity()
            }
        } else {
            onNextActivity()
        }
    }

    /**
     * Starts AdMob, the AdWell wrapper with the AdMob id and test devices, Pangle, and AppLovin
     * with MAX mediation. Their completion callbacks are empty, and loadAds is called right after
     * without waiting for them.
     */
    private fun initAds() {
        //init admob
        MobileAds.initialize(this) { }

        AdWell.initialize(
            MyApp.instance,
            AdWellOptions.Builder()
                .withAdMob(
                    getString(R.string.admob_id),
                    AdUtil.getTestDevices()
                )
                .enableLogger(false)
                .build()
        )
        //init pangle
        Pangle.get().init(MyApp.instance)

        //init applovin
        val initConfig = AppLovinSdkInitializationConfiguration.builder(
            getString(R.string.applovin_id), this
        ).setMediationProvider("max").build()
        AppLovinSdk.getInstance(this).initialize(initConfig) { }
    }

    /**
     * With a 900 s minimum interval, a fetch within 15 minutes of the last one reuses cached
     * values. The completion listener runs whether the fetch succeeds or fails, so fetchConfig
     * still stores cached or default values. Exceptions are swallowed so a config problem never
     * stops the splash.
     */
    private fun initConfig() {
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(900L).build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                try {
                    if (!isDestroy) {
                        fetchConfig()
                        // Blank values leave the stored value unchanged. A null result from
                        // decrypt is stored as "".
                        val dmDownloader = mFirebaseRemoteConfig.getString("welvavel_dm_downloader_enc")
                        if (dmDownloader.isNotEmpty() && dmDownloader.isNotBlank()) {
                            PreEncrypted.get(this).dmDownload = AESEncryption.decrypt(dmDownloader) ?: ""
                        }
                        val dmShowBanner = mFirebaseRemoteConfig.getString("welvavel_dm_show_banner_enc")
                        if (dmShowBanner.isNotEmpty() && dmShowBanner.isNotBlank()) {
                            PreEncrypted.get(this).dmShowBanner = AESEncryption.decrypt(dmShowBanner) ?: ""
                        }
                        // The country list is stored as is, and only when it is not blank.
                        val countries = mFirebaseRemoteConfig.getString("country_not_show_banner_wbv")
                        if (countries.isNotEmpty() && countries.isNotBlank()) {
                            Prefs.set("country_not_show_banner_wbv", countries)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * If Pangle is already initialized, its interstitial and open ad load now. Otherwise the same
     * loads are deferred to its init listener.
     */
    private fun initPangle() {
        if (Pangle.issInit()) {
            PInterstitial.get().loadInterstitial()
            POpenAd.get().fetchAd()
        } else {
            Pangle.setInitListener {
                PInterstitial.get().loadInterstitial()
                POpenAd.get().fetchAd()
            }
        }
    }


    /**
     * Location and source checks run for every user, but VIP users return before any ad is loaded.
     * On a first run, the guide's full-screen native ad is preloaded.
     */
    private fun loadAds() {
        LocationHelper.INSTANCE.request()
        SourceHelper.getInstance().check()
        if (Utils.isVip()){
            return
        }
        val sharedPref: SharedPreferences = getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        if (sharedPref.getBoolean("firstRun", true)) {
            GuideActivity.loadNativeFullScreen(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            )
        }
        // A single "nt_browser" native load is made when any of the three native placements can
        // show.
        if (AdUtils.canShowAds(this, "nt_browser") || AdUtils.canShowAds(this, "nt_history")
            || AdUtils.canShowAds(this, "nt_play_video")) {
            AdNative.INSTANCE.load(this, "nt_browser")
        }
        //       load app open ads
        OpenAdHelper.INSTANCE.load(listener)
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Splash, listener)
        // load inter home
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home)
        NativeFullScreenImp.INSTANCE.load(this)
        initPangle()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before navigating so a later resume cannot start a second
        // navigation.
        if (isAdsSplashShowed) {
            isAdsSplashShowed = false
            onNextActivity()
        }
    }

    /**
     * The splash style comes from the flag that fetchConfig stores, which is false until a fetch
     * has stored it. In button style, returning users go to the ad chain, while first-run users
     * see the policy text and start button and navigation waits for the tap. Otherwise a first run
     * sets isOpenGuide and persists firstRun=false before the ad chain.
     */
    private fun setupDone() {
        // vao app lan dau
        val sharedPref: SharedPreferences = getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        val edit = sharedPref.edit()
        val isFirstTimeInstall = sharedPref.getBoolean("firstRun", true)
        if (AdsConfigPreferences.getInstance(MyApp.instance)
                .getBoolean("welvavel_style_splash_with_button", false)
        ) {
            if (!isFirstTimeInstall) {
                checkAndShowAdsSecond()
            } else {
                binding.layoutPolicy.visible()
                binding.stopCast.visible()
                binding.progressSplash.gone()
                binding.activitySplashViewRalveza.gone()
            }
            return
        }
        if (isFirstTimeInstall) {
            isOpenGuide = true
            edit.putBoolean("firstRun", false)
            // commit writes synchronously, so the first-run flag is saved before the next activity
            // starts.
            edit.commit()
        }
        checkAndShowAdsSecond()
    }

    /**
     * Opens language setup on the guide path, or MainActivity carrying fcmTarget. It then
     * finishes, so Back does not return to the splash.
     */
    private fun onNextActivity() {
        if (isOpenGuide) {
            SetupLanguage.startLanguage(this, false)
        } else {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.putExtra("target", fcmTarget)
            startActivity(intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getIntentResult(intent)
    }

    private class AgreementClickSpan: ClickableSpan() {
        /**
         * The default ClickableSpan drawing applies the link color and an underline to the spanned
         * text.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
        }

        override fun onClick(widget: View) {
        }
    }

    /**
     * Builds "<first part> <privacy policy>", with both resource strings trimmed of characters ≤ '
     * ', and spans the tail with AgreementClickSpan. For a 14-character policy string, the span
     * covers the last 14 characters.
     */
    private fun inflateAgreementString(context: Context?, tv_policy: TextView?) {

        if (context == null || tv_policy == null) return


        val builder = SpannableStringBuilder(
            context.resources.getString(R.string.policy_first_part).trim { it <= ' ' } + " "
        )
        builder.append(
            context.resources.getString(R.string.privacy_policy).trim { it <= ' ' })

        builder.setSpan(
            AgreementClickSpan(),
            builder.length - context.resources.getString(R.string.privacy_policy).length,
            builder.length,
            0
        )
        // ClickableSpan only receives taps with LinkMovementMethod. The transparent highlight
        // hides the tap background color.
        tv_policy.movementMethod = LinkMovementMethod.getInstance()
        tv_policy.highlightColor = Color.TRANSPARENT
        tv_policy.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Copies remote values into AdsConfigPreferences in three separately guarded blocks, so a
     * failure in one block does not skip the others.
     */
    private fun fetchConfig() {
        try {
            CPCampaignConfig.get().setData(FirebaseRemoteConfig.getInstance().getString("welvavel_campaign_home"))
            GalleryCampaignConfig.get().setData(FirebaseRemoteConfig.getInstance().getString("welvavel_dns_referrer_vpn"))
            getAdsBannerCollapseConfig()
            val lang = FirebaseRemoteConfig.getInstance().getString("welvavel_style_native_ads_language")
            AdsConfigPreferences.getInstance(this).putString(
                "welvavel_style_native_ads_language", lang
            )

            AdsConfigPreferences.getInstance(this).putBoolean(
                "welvavel_style_splash_with_button",
                FirebaseRemoteConfig.getInstance().getBoolean("welvavel_style_splash_with_button")
            )

            AdsConfigPreferences.getInstance(MyApp.instance).putBoolean(
                "welvavel_show_button_skip_intro",
                FirebaseRemoteConfig.getInstance().getBoolean("welvavel_show_button_skip_intro")
            )
            AdsConfigPreferences.getInstance(MyApp.instance).putInt(
                "welvavel_position_native_ad_full_screen_intro",
                FirebaseRemoteConfig.getInstance().getLong("welvavel_position_native_ad_full_screen_intro").toInt()
            )
            val millisecondShowButton =
                FirebaseRemoteConfig.getInstance().getLong("welvavel_millisecond_show_button_select_language").toInt()
            // A zero value is not written, so the previously stored or default delay stays.
            if (millisecondShowButton != 0) {
                AdsConfigPreferences.getInstance(this).putInt(
                    "welvavel_millisecond_show_button_select_language",
                    millisecondShowButton
                )
            }
            val pageIds =
                FirebaseRemoteConfig.getInstance().getString("welvavel_fb_page_dont_allow_download")
            // Empty page ids are ignored, which keeps the previously stored list.
            if (!TextUtils.isEmpty(pageIds)) {
                AdsConfigPreferences.getInstance(this)
                    .putString("welvavel_fb_page_dont_allow_download", pageIds)
            }

            AdsConfigPreferences.getInstance(this).putBoolean(
                "welvavel_english_is_first_item_language",
                FirebaseRemoteConfig.getInstance().getBoolean("welvavel_english_is_first_item_language")
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val tier = FirebaseRemoteConfig.getInstance().getString("welvavel_country_tier")
            AdsConfigPreferences.getInstance(this).putString("welvavel_country_tier", tier)
            LogUtil.m("====country tier: $tier")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The ad inventory is a JSON array of AdsInventoryItem. When the remote value is empty,
        // the bundled iconfig.json is used instead. If both are empty, fetchConfig returns without
        // writing.
        try {
            var listString =
                FirebaseRemoteConfig.getInstance().getString("welvavel_inventory")
           if (TextUtils.isEmpty(listString)) {
                listString = getDefaultAdConfig()
            }
             if (TextUtils.isEmpty(listString)) {
                return
            }
            val type: Type = object : TypeToken<List<AdsInventoryItem>>() {}.type
            val listItem: List<AdsInventoryItem> =
                Gson().fromJson(listString, type) ?: return
            for (item in listItem) {
                // Each item is re-serialized and stored under its own name. The per-item try lets
                // one failed write leave the rest intact.
                try {
                    AdsConfigPreferences.getInstance(this@SplashActivity)
                        .putString(item.name, Gson().toJson(item))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    private fun getAdsBannerCollapseConfig() {
        try {
            val isEnableAdsBannerCollapse = FirebaseRemoteConfig.getInstance()
                .getBoolean("welvavel_enable_ads_banner_collapse")
            AdsConfigPreferences.getInstance(MyApp.instance).putBoolean(
                "welvavel_enable_ads_banner_collapse",
                isEnableAdsBannerCollapse
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the asset as UTF-8 in 1024-character chunks until read returns -1. For example, a
     * 2500-character file takes reads of 1024, 1024 and 452. Any error returns "".
     */
    private fun getDefaultAdConfig(): String {
        try {
            val inputStream = assets.open("iconfig.json")
            val buffer = CharArray(1024)
            val stringBuilder = StringBuilder()
            val streamReader: Reader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
            var numberRead :Int
            while (streamReader.read(buffer, 0, 1024).also { numberRead = it } > 0) {
                stringBuilder.append(buffer, 0, numberRead)
            }
            return stringBuilder.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
    }



    /**
     * Runs when the consent dialog is dismissed. It sets the same fixed consent and privacy values
     * for AppLovin, Vungle, MBridge and Pangle, whatever FormError was passed.
     */
    private fun syncConsentForAdnetMediation (){

        AppLovinPrivacySettings.setHasUserConsent(true, this)
        AppLovinPrivacySettings.setDoNotSell(true, this)

        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0" )
        VunglePrivacySettings.setCCPAStatus(true)

        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        sdk.setConsentStatus(this, 1)
        sdk.setDoNotTrackStatus(this, false)

        PangleMediationAdapter.setGDPRConsent(1)
        PangleMediationAdapter.setPAConsent(1)
    }
}
