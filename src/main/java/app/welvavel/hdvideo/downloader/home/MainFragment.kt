/*
 * Hosts a three-page ViewPager2 that is driven only by a bottom navigation bar, and shows tab
 * badges, a native ad and a banner around it. initView builds the pager once per view and restores
 * the page saved in the activity-scoped MainViewModel. It then attaches the tab listener and asks
 * BillingApplication for a callback. initData attaches LiveData observers only once per fragment
 * instance. Tab taps go through onBottomTabSelected, which either moves the pager directly or,
 * through switchTab, hands the move to an interstitial callback. Billing registrations made in
 * initView are undone in onDestroy.
 */
package app.welvavel.hdvideo.downloader.home

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager
import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNative
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.BaseFragment
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.app.ext.setBadge
import app.welvavel.hdvideo.downloader.databinding.FragmentMainBinding
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.purchase.BillingApplication
import app.welvavel.hdvideo.downloader.purchase.dialog.PurchaseDialog
import app.welvavel.hdvideo.downloader.purchase.listener.BillingStateListener
import app.welvavel.hdvideo.downloader.utils.AdUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obroria.applovin.core.inter.ShowAdsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import unnamed.AdCompletionListener
import unnamed.DispatchRunnable3
import unnamed.FragmentMainBindingInflater
import unnamed.FragmentRunnable
import unnamed.HomeObserverAdapter
import unnamed.LoadDownloadedCountCoroutine
import unnamed.ObjectCallbackAdapter
import unnamed.FunctionObserver
import unnamed.TabAdsCallback
import unnamed.ZeroPaddingListener

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(
    FragmentMainBindingInflater
), BillingStateListener {
    /**
     * Set at the end of initData so observers are added only once. initView also reads it, adding
     * the insets listener only while it is still false.
     */
    private var isCreated = false
    /**
     * True from onCreate until the first onResume, so the tab re-apply logic in onResume runs once
     * per fragment creation, not on every resume.
     */
    private var isOnCreate = false
    /**
     * Called when the home tab is tapped while the pager already shows page 0.
     */
    var tabHomeClickListener: (() -> Unit)? = null
    /**
     * Stored once billing is ready, so onDestroy can unsubscribe this fragment from it.
     */
    private var billingApplication: BillingApplication? = null
    /**
     * Passed to BillingApplication.get in initView and removed in onDestroy. On success it keeps
     * the instance and subscribes this fragment. If isShowPurchaseDialog is set, it shows a
     * PurchaseDialog once, clearing the flag first so a later success does not show it again.
     */
    private val onCreateBillingApplication: BillingApplication.OnCreateBillingApplication = object : BillingApplication.OnCreateBillingApplication {
        override fun ondSuccess(billingApplication: BillingApplication) {
            super.ondSuccess(billingApplication)
            // Skips everything when the fragment has no activity, since requireActivity would
            // throw.
            if (activity != null) {
                this@MainFragment.billingApplication = billingApplication
                this@MainFragment.billingApplication!!.subscribeBillingStateObserve(this@MainFragment)
                if (this@MainFragment.billingApplication != null && this@MainFragment.billingApplication!!.isShowPurchaseDialog) {
                    this@MainFragment.billingApplication!!.isShowPurchaseDialog = false
                    val purchaseDialog = PurchaseDialog()
                    purchaseDialog.show(
                        requireActivity().supportFragmentManager,
                        "PurchaseDialogHome"
                    )
                }
            }
        }
    }
    /**
     * Scoped to the activity, so the saved page position and the page fragments outlive this
     * fragment's view.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy: the adapter is created on first use in initViewpager and reused for later views of the
     * same fragment.
     */
    private val adapterViewPager: FragmentStateAdapter by lazy {
        createViewPagerAdapter(
            this
        )
    }

    // Returns the id of the checked bottom menu item, or 0 when none is checked.
    private fun getSelectedItem(bottomNavigationView: BottomNavigationView): Int {
        val menu = bottomNavigationView.menu
        for (i in 0 until bottomNavigationView.menu.size()) {
            val item = menu.getItem(i)
            if (item.isChecked) {
                return item.itemId
            }
        }
        return 0
    }

    private fun initViewpager() {
        // The pager does not save its own page; initView restores it from
        // mainViewModel.positionFragmentSelected instead. Swiping is off, so pages change only
        // through code.
        binding.mainViewpager.isSaveEnabled = false
        binding.mainViewpager.isUserInputEnabled = false
        binding.mainViewpager.adapter = adapterViewPager
    }

    // Lets the window draw an opaque status bar in the given color.
    private fun setStatusBarColor(@ColorRes res: Int) {
        val activity = activity ?: return
        try {
            val window = activity.window
            if (window != null) {
                // The bar-background flag must be set and the translucent flag cleared, or
                // statusBarColor has no visible effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = ContextCompat.getColor(activity, res)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the native ad in nativeMain only when "nt_browser" may show ads and the "bn_browser"
     * placement is inactive.
     */
    private fun showNativeExpand() {
        val activity = activity ?: return
        if (AdUtils.canShowAds(activity, "nt_browser") && !AdsInventoryManager.get().getAdsPlacement(
                "bn_browser"
            ).isActive
        ) {
            AdNative.INSTANCE.show(
                activity,
                binding.nativeMain,
                "nt_browser",
                AdCompletionListener(
                    this@MainFragment,
                    activity,
                    1
                )
            )
        }
    }

    /**
     * Observers are bound to the fragment's own lifecycle, not the view's, so the early return
     * keeps re-created views from adding duplicates.
     */
    override fun initData() {
        if (isCreated) {
            return
        }
        appViewModel.numbersTaskInDownloaded.observe(
            this,
            FunctionObserver(HomeObserverAdapter(this, 0))
        )
        appViewModel.tasksDownloading
            .observe(
                this,
                FunctionObserver(HomeObserverAdapter(this, 1))
            )
        isCreated = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        showNativeExpand()
        if (!isCreated) {
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.mainBottom,
                ZeroPaddingListener(25)
            )
        }
        // The adapter is null only on a fresh binding. Page 0 is the pager's default, so only a
        // non-zero saved position needs an explicit jump.
        if (binding.mainViewpager.adapter == null) {
            initViewpager()
            if (mainViewModel.positionFragmentSelected != 0) {
                binding.mainViewpager.setCurrentItem(mainViewModel.positionFragmentSelected, false)
            }
        }
        binding.mainBottom.itemIconTintList = null
        binding.mainBottom.selectedItemId = getSelectedItem(binding.mainBottom)
        // Attached after the checked item is re-applied, so that step does not run the tab logic.
        // The PATH_FILE step below does go through it.
        binding.mainBottom.setOnItemSelectedListener(ObjectCallbackAdapter(this, 6))
        val mActivity = activity
        if (mActivity != null && mActivity.intent
                .getStringExtra("PATH_FILE") != null
        ) {
            // When the activity was started with a PATH_FILE extra, the downloaded tab is opened.
            binding.mainBottom.selectedItemId = R.id.tab_downloaded
        }
        BillingApplication.get(onCreateBillingApplication)
    }

    override fun onPurchaseSuccess() {
        // Queued on the banner view, so it runs later on the main thread rather than inside the
        // billing callback.
        binding.viewBannerAds.post(FragmentRunnable(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isOnCreate = true
    }

    override fun onResume() {
        super.onResume()
        // Only on the first resume after onCreate. For the downloaded or progress tab, a runnable
        // is queued for 500 ms later.
        if (isOnCreate) {
            isOnCreate = false
            val id = binding.mainBottom.selectedItemId
            if (id == R.id.tab_downloaded || id == R.id.tab_progress) {
                binding.mainBottom.postDelayed(
                    FragmentRunnable(this, 0),
                    500
                )
            }
            // Re-applies the checked id. If this reaches onBottomTabSelected while the pager
            // already shows that page, only the home tab has an effect: it calls
            // tabHomeClickListener.
            binding.mainBottom.selectedItemId = id
        }
    }

    override fun onDestroy() {
        // Both registrations were made with this fragment as listener, so both are removed before
        // the fragment goes away.
        if (billingApplication != null) {
            billingApplication!!.unsubscribeBillingStateObserve(this)
        }
        BillingApplication.removeCallback(onCreateBillingApplication)
        super.onDestroy()
    }

    fun showAds(isShow: Boolean) {
        // Banner visibility is set and also recorded through setPreviousIsVisible. The native ad
        // is hidden either way.
        binding.viewBannerAds.visibleOrGone(isShow)
        binding.viewBannerAds.setPreviousIsVisible(isShow)
        binding.nativeMain.gone()
    }

    private fun switchTab(pos: Int, @ColorRes tabColor: Int) {
        val activity = activity
        // Saved before any ad is shown, so a recreated view restores this page even if the
        // interstitial is still pending.
        mainViewModel.positionFragmentSelected = pos
        if (activity != null && AdsInventoryManager.get().getAdsPlacement("ads_on_tab").isActive) {
            setStatusBarColor(tabColor)
            val loadingView: ConstraintLayout = binding.viewLoading.root
            // In this branch the pager is not moved here; TabAdsCallback receives pos. The status
            // bar color changes at once in both branches.
            AdUtils.showAdsInter("it_switch_tab", activity, loadingView, TabAdsCallback(this@MainFragment, pos, 0))
        } else {
            setStatusBarColor(tabColor)
            binding.mainViewpager.setCurrentItem(pos, false)
        }
    }

    companion object {
        @JvmStatic
        fun createViewPagerAdapter(fragment: MainFragment): FragmentStateAdapter {
            // Three pages, read from mainViewModel. Any position outside 0..2 falls back to the
            // browser page.
            return object : FragmentStateAdapter(fragment) {
                override fun getItemCount(): Int {
                    return 3
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> fragment.mainViewModel.browserFragment
                        1 -> fragment.mainViewModel.progressFragment
                        2 -> fragment.mainViewModel.videosFragment
                        else -> fragment.mainViewModel.browserFragment
                    }
                }
            }
        }

        @JvmStatic
        fun setViewPagerItem(fragment: MainFragment, pos: Int) {
            fragment.binding.mainViewpager.setCurrentItem(pos, false)
        }

        @JvmStatic
        fun updateProgressBadge(fragment: MainFragment, list: List<*>) {
            // The badge shows the list size, so three items in the list give a badge of 3.
            fragment.binding.mainBottom.setBadge(R.id.tab_progress, list.size)
        }

        @JvmStatic
        fun setDownloadedBadge(fragment: MainFragment, integer: Int?) {
            // A null count throws here because of the non-null assertion.
            fragment.binding.mainBottom.setBadge(R.id.tab_downloaded, integer!!)
        }

        // Falls back to the cross-promotion view when the native ad fails to show.
        @JvmStatic
        fun showCpBrowserOnFail(
            fragment: MainFragment,
            activity: FragmentActivity,
            type: ShowAdsListener.CodeType
        ) {
            // Other result codes leave the native area unchanged. On FAIL, the cross-promotion
            // view is added into nativeMain filling it, as -1 is MATCH_PARENT for both sizes.
            if (type == ShowAdsListener.CodeType.FAIL) {
                fragment.binding.nativeCpViewMain.setVisibility(View.VISIBLE)
                val params = ViewGroup.LayoutParams(-1, -1)
                fragment.binding.nativeMain.addView(
                    fragment.binding.nativeCpViewMain,
                    params
                )
                fragment.binding.nativeCpViewMain.showView(
                    activity,
                    "cp_browser",
                    fragment.binding.nativeMain
                )
            }
        }

        @JvmStatic
        fun hideAdsAfterPurchase(fragment: MainFragment) {
            // Only resumed children that extend BaseVbFragment are told to hide their ads.
            for (frg in fragment.childFragmentManager.fragments) {
                if (frg.isResumed && frg is BaseVbFragment<*, *>) {
                    frg.hideAds()
                }
            }
            // The fragment's own native and banner views are hidden whatever the children do.
            fragment.binding.nativeMain.gone()
            fragment.binding.viewBannerAds.gone()
        }

        @JvmStatic
        fun postProgressBadge(fragment: MainFragment, list: List<*>) {
            // Deferred through the root view's message queue, so it runs on the main thread after
            // the current work, not at once.
            fragment.binding.root.post(DispatchRunnable3(11, fragment, list))
        }

        @JvmStatic
        fun applyDownloadedBadge(fragment: MainFragment, integer: Int?) {
            fragment.binding.root.post(DispatchRunnable3(12, fragment, integer))
        }

        @JvmStatic
        fun setWhiteStatusBar(fragment: MainFragment) {
            fragment.setStatusBarColor(R.color.white)
        }

        @JvmStatic
        fun applyZeroPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Clears every side of v's padding and returns the insets unchanged.
            v.setPadding(0, 0, 0, 0)
            return insets
        }

        @JvmStatic
        fun onBottomTabSelected(
            fragment: MainFragment,
            item: MenuItem
        ): Boolean {
            // Each branch acts only when the pager is not already on that tab's page. For example,
            // tapping progress from page 0 calls switchTab(1, white), and tapping it again does
            // nothing. Returning true lets the tapped item become checked.
            val id = item.itemId
            if (id == R.id.tab_home) {
                if (fragment.binding.mainViewpager.currentItem != 0) {
                    fragment.switchTab(0, com.obroria.designsystem.R.color.primary)
                }else {
                    fragment.tabHomeClickListener?.invoke()
                }
            } else if (id == R.id.tab_progress) {
                if (fragment.binding.mainViewpager.currentItem != 1) {
                    fragment.switchTab(1, R.color.white)
                }
            } else if (id == R.id.tab_downloaded) {
                if (fragment.binding.mainViewpager.currentItem != 2) {
                    // The downloaded tab skips switchTab and its interstitial. It zeroes the
                    // badge, starts the count coroutine on the IO dispatcher in the view model's
                    // scope, sets a white status bar and jumps straight to page 2.
                    fragment.binding.mainBottom.setBadge(R.id.tab_downloaded, 0)
                    fragment.mainViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = LoadDownloadedCountCoroutine()
                    )
                    fragment.setStatusBarColor(R.color.white)
                    fragment.binding.mainViewpager.setCurrentItem(2, false)
                }
            }
            return true
        }
    }
}
