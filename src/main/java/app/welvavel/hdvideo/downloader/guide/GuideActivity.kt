/*
 * Runs the how-to guide as a horizontal ViewPager2 of four ContentGuideFragment pages, with an
 * optional NativeAdFullScreenFragment inserted at a configured pager position. The full-screen
 * native ad sits in a companion field that loadNativeFullScreen fills, and it must already be
 * loaded when initView builds the pages; otherwise only the four guide pages appear. initView
 * reads the intent flag and the ad config before building pages, because the page list, the
 * toolbar and the exit behaviour all depend on them. Page changes update the ad banner, the
 * toolbar and the indicator. nextPage maps guide indices to pager positions and, on first run,
 * opens MainActivity after the last page.
 */
package app.welvavel.hdvideo.downloader.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeGuideMedium
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.databinding.ActivityGuideBinding
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.utils.AdUtils

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class GuideActivity : BaseVbActivity<GuideViewModel, ActivityGuideBinding>() {

    private val naviGuideMedium: NativeGuideMedium by lazy { NativeGuideMedium() }
    /**
     * Pager page count: 4 guide pages, or 5 when the ad page is inserted; other code compares it
     * with 4 or datas.size to tell whether the ad page exists.
     */
    private var sizePage: Int = 4
    /**
     * Pager index of the ad page, read from config with a default of 3; only values 1..3 insert
     * the page, so the first guide page is never displaced.
     */
    private var positionShowNativeFullScreen = 0
    private var isFromSetting = false
    private val pagerAdapter by lazy { PagerAdapter(this) }
    private var showButtonSkip = true

    companion object {

        /**
         * Shared by every instance; loadNativeFullScreen sets it, and onDestroy destroys and
         * clears it, so each guide launch needs a fresh load to get the ad page.
         */
        var nativeAdFullScreen: NativeAd? = null

        fun loadNativeFullScreen(context: Context, admobID: String) {
            try {
                // Cleared first so an earlier ad isn't used while the new request is pending; if
                // the load fails it stays null and no ad page is added.
                nativeAdFullScreen = null
                val adLoader = AdLoader.Builder(context, admobID)
                    .forNativeAd {
                        nativeAdFullScreen = it
                    }.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadAdError.message
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                        }
                    }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun hideSystemBar() {
        with(WindowCompat.getInsetsController(window, window.decorView)) {
            // Hides both bars; a swipe shows them briefly, then they hide again.
            hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back and skip (skip triggers this callback) go to MainActivity on first run;
                    // when opened from settings they only close this screen.
                    if (!isFromSetting)
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                    finish()
                }
            },
        )
    }

    override val viewPaddingTop: View get() {
        return mViewBind.layoutToolbarGuide
    }

    private fun setUpListener() {
        mViewBind.tvSkipGuide.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The back arrow is visible only when opened from settings, so it finishes without
        // starting MainActivity.
        mViewBind.ivActionbarBack.setOnClickListener {
            finish()
        }
    }

    private fun setUpRecyclerView() {
        val datas = ArrayList<GuideModel>()
        datas.add(
            GuideModel(
                R.string.go_to_website, R.drawable.img_guide1
            )
        )
        datas.add(
            GuideModel(
                R.string.play_the_video, R.drawable.img_guide2
            )
        )
        datas.add(
            GuideModel(
                R.string.click_download_button, R.drawable.img_guide3
            )
        )
        // The fourth page reuses the third title and has no image.
        datas.add(
            GuideModel(
                R.string.click_download_button, null
            )
        )
        // Example: with the ad loaded and position 3, sizePage becomes 5; with no ad, or with
        // position 0 or 4, it stays 4 and no ad page is made.
        if (nativeAdFullScreen != null && positionShowNativeFullScreen in 1..3) {
            sizePage = sizePage.plus(1)
        }
        // With the ad at 3 and sizePage 5: pager 0–2 show guides 0–2, pager 3 is the ad, and pager
        // 4 shows guide 3 (realPos = 4 - 1). Without the ad, sizePage is 4 and realPos equals i.
        for (i in 0..(sizePage - 1)) {
            if (i == positionShowNativeFullScreen && sizePage != 4) {
                val nativeAdFullScreenFragment = NativeAdFullScreenFragment()
                pagerAdapter.addFragment(nativeAdFullScreenFragment)
            } else {
                val realPos = if (i > positionShowNativeFullScreen && sizePage != 4) i - 1 else i
                getContentFragment(realPos, datas.get(realPos)).apply {
                    // Each guide fragment gets the guide count, not the pager page count.
                    this.size = datas.size
                    pagerAdapter.addFragment(this)
                }
            }
        }
        mViewBind.viewpagerGuide.adapter = pagerAdapter
        mViewBind.viewpagerGuide.isUserInputEnabled = true
        // The pager saves no state of its own, so its pages come from this build.
        mViewBind.viewpagerGuide.isSaveEnabled = false
        mViewBind.viewpagerGuide.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The indicator has one dot per guide page only; onPageSelected shifts pager positions
        // past the ad page so they match the dots.
        mViewBind.indicatorGuide.createIndicators(datas.size, 0)
        mViewBind.viewpagerGuide.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 1 is ViewPager2.SCROLL_STATE_DRAGGING: back and skip are disabled while the user
                // drags and re-enabled when the pager is idle or settling.
                if (state == 1) {
                    mViewBind.ivActionbarBack.isEnabled = false
                    mViewBind.tvSkipGuide.isEnabled = false
                } else {
                    mViewBind.ivActionbarBack.isEnabled = true
                    mViewBind.tvSkipGuide.isEnabled = true
                }
            }

            // Ad banner: on the first page it follows AdUtils.canShowAds for "nt_guide"; it is
            // hidden on pages 1 and 2; from page 3 on it shows only when there is no ad page
            // (sizePage == datas.size).
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    if (AdUtils.canShowAds(this@GuideActivity, "nt_guide")) {
                        mViewBind.layoutAds.visibility = View.VISIBLE
                    } else {
                        mViewBind.layoutAds.visibility = View.GONE
                    }
                } else if (position == 1 || position == 2) {
                    mViewBind.layoutAds.visibility = View.GONE
                } else {
                    if (sizePage == datas.size) {
                        mViewBind.layoutAds.visibility = View.VISIBLE
                    } else {
                        mViewBind.layoutAds.visibility = View.GONE
                    }
                }
                // When the ad page is present, the toolbar and the indicator hide on that page;
                // past it, pager 4 maps to dot 3.
                if (sizePage != datas.size) {
                    showToolbar(position != positionShowNativeFullScreen)
                }
                if (sizePage != datas.size) {
                    if (position < positionShowNativeFullScreen) {
                        mViewBind.indicatorGuide.visibility = View.VISIBLE
                        mViewBind.indicatorGuide.animatePageSelected(position)
                    } else if (position > positionShowNativeFullScreen) {
                        mViewBind.indicatorGuide.visibility = View.VISIBLE
                        mViewBind.indicatorGuide.animatePageSelected(position - 1)
                    } else {
                        mViewBind.indicatorGuide.visibility = View.GONE
                    }
                } else {
                    mViewBind.indicatorGuide.animatePageSelected(position)
                }
            }
        })
    }

    private fun showToolbar(isShow: Boolean) {
        if (isShow) {
            // On first run, config can hide the toolbar, and with it the skip button, on guide
            // pages.
            if (!isFromSetting && !showButtonSkip) {
                mViewBind.layoutToolbarGuide.visibility = View.GONE
            } else {
                mViewBind.layoutToolbarGuide.visibility = View.VISIBLE
            }
        } else {
            mViewBind.layoutToolbarGuide.visibility = View.GONE
        }
    }

    /**
     * Moves one pager position forward and ignores the guide-to-pager mapping that nextPage
     * applies.
     */
    fun gotToNextPage() {
        mViewBind.viewpagerGuide.setCurrentItem(mViewBind.viewpagerGuide.currentItem + 1, true)
    }

    /**
     * indexCurrentPage receives the guide index (realPos), not the pager position, which matches
     * what nextPage takes.
     */
    private fun getContentFragment(position: Int, data: GuideModel) = ContentGuideFragment().apply {
        this.data = data
        this.indexCurrentPage = position
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: the intent flag and config are read before setUpRecyclerView, whose page
        // layout and toolbar use them.
        setupBackPress()
        hideSystemBar()
        isFromSetting = intent.getBooleanExtra("is_guide_come_from_setting", false)
        positionShowNativeFullScreen = AdsConfigPreferences.getInstance(this)
            .getInt("welvavel_position_native_ad_full_screen_intro", 3)
        showButtonSkip = AdsConfigPreferences.getInstance(this)
            .getBoolean("welvavel_show_button_skip_intro", true)
        if (isFromSetting) {
            mViewBind.ivActionbarBack.visibility = View.VISIBLE
            mViewBind.tvSkipGuide.visibility = View.GONE
        } else {
            mViewBind.ivActionbarBack.visibility = View.GONE
            mViewBind.tvSkipGuide.visibility = View.VISIBLE
        }
        setUpRecyclerView()
        setUpListener()
        showNativeAds()
    }

    /**
     * indexCurrentPage is the guide index of the next page to show; past the ad page it sits one
     * pager position later. Positions past the last page don't move the pager.
     */
    fun nextPage(indexCurrentPage: Int) {
        var position = indexCurrentPage
        // Example with the ad at 3 and sizePage 5: nextPage(3) goes to pager 3, the ad;
        // nextPage(4) gives 5, so the pager stays put and the guide ends.
        if (sizePage != 4 && indexCurrentPage > positionShowNativeFullScreen) position++
        if (position < sizePage) {
            mViewBind.viewpagerGuide.setCurrentItem(position, true)
        }
        if (!isFromSetting) {
            // 4 is one past the last guide index, with or without the ad page.
            if (indexCurrentPage == 4) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun showNativeAds() {
        // Shares the "nt_guide" key with the first-page banner check in onPageSelected.
        AdUtils.showNativeAds(
            mViewBind.nativeAdsGuide,
            this,
            android.R.color.white,
            AdUnit.AdMob.NT_INTRO,
            "YOUR_AD_PLACEMENT_ID",
            naviGuideMedium,
            mViewBind.layoutAds,
            "nt_guide",
            6,
            {
                // Fall back to the cross-promotion view when the native ad is not shown
                mViewBind.nativeAdsGuide.visibility = View.GONE
                mViewBind.nativeCpGuide.visibility = View.VISIBLE
                mViewBind.nativeCpGuide.showView(this, "cp_guide")
            }
        )
    }

    override fun onDestroy() {
        // Releases the shared ad and clears the companion field so a later instance doesn't reuse
        // a destroyed ad.
        if (nativeAdFullScreen != null) {
            nativeAdFullScreen?.destroy()
        }
        nativeAdFullScreen = null
        super.onDestroy()
    }
}
