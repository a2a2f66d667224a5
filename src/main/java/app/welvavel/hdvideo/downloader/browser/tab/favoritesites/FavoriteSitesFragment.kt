/*
 * Shows the browser start page inside a parent BrowserFragment, with a short recent-history list,
 * fixed site shortcuts, a cross-promotion entry with a new-app badge and a native ad slot.
 * initView sets these up in order: ads, adapter, click listeners, parent lookup, then observers on
 * the shared BrowserViewModel. Taps on history rows and shortcuts pass a URL and referer to the
 * parent's openShortCut. Opening the history screen also goes through the parent's NavController.
 * Each history row's option menu is a PopupWindow whose actions delete the entry or copy it into
 * bookmarks through the view model, and results return through the observers.
 */
package app.welvavel.hdvideo.downloader.browser.tab.favoritesites

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeHomeMedium
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.adapter.HistoryAdapter
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.databinding.FragmentFavoriteSitesBinding
import app.welvavel.hdvideo.downloader.interfaces.MenuRecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.UrlUtils
import app.welvavel.hdvideo.downloader.utils.Utils
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences
import me.hgj.jetpackmvvm.ext.view.gone

class FavoriteSitesFragment :
    BaseVbFragment<BrowserViewModel, FragmentFavoriteSitesBinding>(FragmentFavoriteSitesBinding::inflate) {

    /**
     * Null until initView runs, and null when the parent is not a BrowserFragment; shortcut taps,
     * history clicks and navigation then do nothing.
     */
    internal var currentParent: BrowserFragment? = null
    /**
     * Built on first use in setupRecyclerview; the two lazy listeners it takes are created at that
     * same moment.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(
            itemListener,
            menuListener
        )
    }
    private val menuListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, model: Any?, position: Int) {
                // The cast assumes the adapter only passes History models; a null or other model
                // throws ClassCastException.
                showMenuOnOptionClick(view, model as History)
            }
        }
    }

    private val nativeHomeMedium by lazy { NativeHomeMedium() }

    private val itemListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, model: Any?) {
                currentParent?.let { parent ->
                    val history = model as History
                    // The referer is derived from the same link by Utils.getReferer, so row clicks
                    // carry no separate referer data.
                    parent.openShortCut(history.link, Utils.getReferer(history.link))
                }
            }
        }
    }

    private fun addHistoryToBookmark(history: History) {
        // Copies title, time, link and favicon unchanged; whether the bookmark already existed
        // comes back later through bookmarkIsAdded.
        val bookmark = Bookmark(history.title, history.time, history.link, history.linkFavicon)
        mViewModel.insertBookmark(bookmark)
    }

    private fun deleteHistory(history: History) {
        mViewModel.deleteHistory(history)
    }

    private fun hideAdsLayout() {
        binding.layoutNative.gone()
    }

    /**
     * A positive count shows the badge with that number, for example 3 shows "3"; zero or a
     * negative count hides it.
     */
    private fun hideViewNewApp(countApp: Int) {
        if (countApp > 0) {
            binding.tvNewApp.visibility = View.VISIBLE
            binding.tvNewApp.text = countApp.toString()
        } else {
            binding.tvNewApp.visibility = View.GONE
        }
    }

    override fun hideAds() {
        super.hideAds()
        // Posting defers the hide to the view's message queue, so the layout change runs after the
        // base hideAds work.
        binding.layoutNative.post {
            hideAdsLayout()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showNativeAds()
        setupRecyclerview()
        setupClickListener()
        currentParent = parentFragment as? BrowserFragment?
        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so VIP status gained while away hides the ad layout on return;
        // nothing here shows it again.
        if (Utils.isVip()) {
            binding.layoutNative.gone()
        }
    }

    override fun replaceFragment(
        @IdRes destinationId: Int,
        bundle: Bundle?,
        inclusive: Boolean
    ) {
        // With inclusive, the popUpTo target is the current destination of this fragment's own
        // controller, while navigate uses the parent's controller.
        val builder = NavOptions.Builder()
        if (inclusive) {
            builder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
        }
        // Navigation errors, such as a destination missing from the graph, are printed and
        // swallowed so a tap cannot crash the screen.
        try {
            currentParent?.findNavController()
                ?.navigate(destinationId, bundle, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupClickListener() {
        // Every listener reads currentParent only when tapped, so setting it after this call in
        // initView still works.
        binding.layoutMoreHistoryFavoriteSites.setOnClickListener {
            openHistoryFragment(it)

        }
        binding.tvFacebookHomeBrowser.setOnClickListener {
            openFacebook(it)
        }
        binding.tvInstagramHomeBrowser.setOnClickListener {
            openInstagram(it)
        }
        binding.tvVimeoHomeBrowser.setOnClickListener {
            openVimeo(it)
        }

        binding.tvTiktokHomeBrowser.setOnClickListener {
            openTiktok(it)
        }
        binding.tvTwitterHomeBrowser.setOnClickListener {
            openX(it)
        }
        binding.tvDailymotionHomeBrowser.setOnClickListener {
            openDailymotion(it)
        }

        binding.viewCrossExchange.setOnClickListener {
            openCrossExchange(it)
        }
    }

    private fun openHistoryFragment(view: View) {
        // With a loading view from the parent, the switch waits for the "it_switch_tab"
        // interstitial and navigates from its callback; if showing it throws, navigation happens
        // directly.
        val viewLoadingAds = currentParent?.viewLoadingAds
        if (viewLoadingAds != null) {
            try {
                AdUtils.showAdsInter(
                    "it_switch_tab",
                    mActivity,
                    viewLoadingAds
                ) {
                    replaceFragment(R.id.historyFragment)
                }
            } catch (e: Exception) {
                replaceFragment(R.id.historyFragment)

            }
            return
        }
        // Reached when there is no parent or no loading view, so navigation happens at once.
        replaceFragment(R.id.historyFragment)
    }

    private fun openFacebook(view: View) {
        currentParent?.openShortCut("https://m.facebook.com", "https://m.facebook.com/")
    }

    private fun openInstagram(view: View) {
        currentParent?.openShortCut("https://m.instagram.com/", "https://m.instagram.com/")
    }

    private fun openVimeo(view: View) {
        currentParent?.openShortCut("https://vimeo.com", "https://vimeo.com/")
    }

    private fun openTiktok(view: View) {
        // Unlike the other shortcuts, the start URL comes from UrlUtils.loadUrl with the "tiktok"
        // key, while the referer stays fixed.
        currentParent?.openShortCut(
            UrlUtils.loadUrl(view.context, "tiktok"),
            "https://www.tiktok.com/"
        )
    }

    private fun openX(view: View) {
        currentParent?.openShortCut("https://www.x.com/home", "https://www.x.com/")
    }

    private fun openDailymotion(view: View) {
        currentParent?.openShortCut(
            "https://www.dailymotion.com/",
            "https://www.dailymotion.com/"
        )
    }

    private fun openCrossExchange(view: View) {
        context?.let { CrossExchangeActivity.open(it, "welvavel") }
    }

    private fun setupObserver() {
        // Null emissions are ignored and leave the section as it was; an empty list hides the
        // whole section.
        mViewModel.histories.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isEmpty()) {
                    binding.layoutHistoryFavoriteSites.visibility = View.GONE
                } else {
                    binding.layoutHistoryFavoriteSites.visibility = View.VISIBLE
                    // Show at most the 5 most recent entries
                    if (it.size > 5) {
                        // For example, 8 entries show positions 0 to 4 only.
                        historyAdapter.setList(it.subList(0, 5))
                    } else {
                        historyAdapter.setList(it)
                    }
                }
            }
        }

        // true means the bookmark already existed and false means it was added; the toast shows
        // only while a context is attached.
        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner) {
            context?.let {ctx ->
                if (it) {
                    Toast.makeText(ctx, R.string.bookmark_exists, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(ctx, R.string.add_bookmark_successfully, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // The observer keeps the badge current, and the stored preference below sets it right
        // away, with 0 when nothing is stored.
        CPCrossExInventoryManager.get().countNewApp.observe(viewLifecycleOwner) { appCount ->
            hideViewNewApp(appCount)
        }
        context?.let {
            hideViewNewApp(
                CPCrossExPreferences.getInstance(it)
                    .getInt("key_new_app_cross_exchange", 0)
            )
        }
    }

    private fun setupRecyclerview() {
        binding.rcvHistoryFavoriteSites.adapter = historyAdapter
    }

    internal fun showMenuOnOptionClick(view: AppCompatImageView, model: History) {
        // The anchor icon stays highlighted while the menu is open; the dismiss listener clears
        // the tint.
        val colorActivated =
            ContextCompat.getColor(view.context, R.color.color_high_light)
        view.imageTintList = ColorStateList.valueOf(colorActivated)
        val popUpView = LayoutInflater.from(view.context)
            .inflate(R.layout.menu_history, binding.root, false)
        // The width and height come from dimension resources; the focusable, outside-touchable
        // flags and a background drawable let outside taps or back dismiss the popup.
        var popupWindow = PopupWindow(
            popUpView,
            view.context.resources.getDimension(R.dimen.px164).toInt(),
            view.context.resources.getDimension(R.dimen.px94).toInt(),
            false
        )
        with(popupWindow) {
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            elevation = 10f
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        view.context,
                        android.R.color.transparent
                    )
                )
            )
        }
        popUpView.findViewById<View>(R.id.layoutDeleteHistory)
            .setOnClickListener { deleteHistoryOnClick(model, popupWindow, it) }

        popUpView.findViewById<View>(R.id.layoutAddBookmarkHistory)
            .setOnClickListener { addBookmarkOnClick(model, popupWindow, it) }

        // Drops below the anchor, aligned to its end edge, with no offset.
        popupWindow.showAsDropDown(view, 0, 0, Gravity.END)
        popupWindow.setOnDismissListener {
            clearAnchorTint(view)
        }
    }

    private fun deleteHistoryOnClick(model: History, popUp: PopupWindow, view: View) {
        // Each action dismisses the popup after the view model call, which also runs
        // clearAnchorTint through the dismiss listener.
        deleteHistory(model)
        popUp.dismiss()
    }


    private fun addBookmarkOnClick(model: History, popUp: PopupWindow, view: View) {
        addHistoryToBookmark(model)
        popUp.dismiss()
    }

    private fun clearAnchorTint(anchor: AppCompatImageView) {
        anchor.imageTintList = null
    }

    private fun showNativeAds() {
        // Skipped when the fragment has no activity; the trailing block, run by AdUtils, hides
        // nativeAdsHome and shows nativeCpHome with the "cp_home" key instead.
        activity?.let { a ->
            AdUtils.showNativeAds(
                binding.nativeAdsHome,
                a, android.R.color.transparent,
                AdUnit.AdMob.NT_HOME,
                "YOUR_NATIVE_AD_PLACEMENT_ID",
                nativeHomeMedium,
                binding.layoutNative,
                "nt_home",
                6
            ) {
                binding.nativeAdsHome.visibility = View.GONE
                binding.nativeCpHome.visibility = View.VISIBLE
                binding.nativeCpHome.showView(a, "cp_home")
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the link to the parent is resolved later, in initView.
         */
        fun create(): FavoriteSitesFragment = FavoriteSitesFragment()
    }
}
