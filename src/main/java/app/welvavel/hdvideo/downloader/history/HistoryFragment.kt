/*
 * Shows the browsing history list and lets the user open, delete or bookmark an entry, or clear
 * all entries after a confirm dialog. initView sets the status bar, requests an optional native
 * ad, wires click handlers, attaches the adapter and starts the LiveData observers. The observers
 * switch between the list and an empty-state layout. A row tap hands its link back to the previous
 * screen as a fragment result and pops the back stack. The row menu and the clear dialog forward
 * to HistoryViewModel, whose bookmarkIsAdded answer is shown as a toast.
 */
package app.welvavel.hdvideo.downloader.history

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager
import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNative
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.databinding.DialogConfirmClearHistoryBinding
import app.welvavel.hdvideo.downloader.databinding.FragmentHistoryBinding
import app.welvavel.hdvideo.downloader.history.adapter.HistoryAdapter
import app.welvavel.hdvideo.downloader.interfaces.MenuRecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.Utils

import com.obroria.applovin.core.inter.ShowAdsListener

import unnamed.AdCompletionListener

class HistoryFragment : BaseVbFragment<HistoryViewModel, FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    /**
     * Lazy, so one listener is created per fragment instance and handed to the adapter. The cast
     * expects the adapter to pass a History model; any other model throws ClassCastException.
     */
    private val itemListener: RecycleViewOnClickListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, model: Any?) {
                model as History
                val link = model.link
                openSite(link)
            }
        }
    }

    /**
     * Opens the row's popup menu anchored on the tapped option icon, with the same History cast
     * rule as itemListener.
     */
    private val menuListener: MenuRecycleViewOnClickListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, model: Any?, position: Int) {
                model as History
                showMenuOnOptionClick(view, model)
            }
        }
    }

    /**
     * Built lazily with both listeners captured. It lives on the fragment rather than the view, so
     * setupRecyclerview attaches this same instance each time the view is created.
     */
    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(itemListener, menuListener)
    }

    /**
     * Copies title, time, link and favicon into a new Bookmark. Whether it is stored or reported
     * as already present is decided in the ViewModel and comes back through bookmarkIsAdded.
     */
    private fun addHistoryToBookmark(history: History) {
        val bookmarkToAdd = Bookmark(
            history.title,
            history.time,
            history.link,
            history.linkFavicon
        )
        mViewModel.insertBookmark(bookmarkToAdd)
    }

    private fun deleteHistory(history: History) {
        mViewModel.deleteHistory(history)
    }

    /**
     * Observing with viewLifecycleOwner ties the observers to the view, so they are removed in
     * onDestroyView and not stacked when the view is created again.
     */
    private fun observer() {
        mViewModel.histories.observe(viewLifecycleOwner) { histories ->
            histories?.let {
                // On an empty list setList is not called, so the adapter keeps its previous data
                // and is only hidden, along with the clear icon.
                if (!histories.isNullOrEmpty()) {
                    binding.ivRemoveToolbarHistory.visibility = View.VISIBLE
                    binding.rcvHistory.visibility = View.VISIBLE
                    binding.layoutNoResourceHistory.visibility = View.GONE
                    historyAdapter.setList(histories)
                } else {
                    binding.ivRemoveToolbarHistory.visibility = View.GONE
                    binding.rcvHistory.visibility = View.GONE
                    binding.layoutNoResourceHistory.visibility = View.VISIBLE
                }
            }
        }

        // true means the link was already stored, so nothing was inserted; false means the
        // bookmark was just added.
        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner) { exists ->
            context?.let {
                if (exists) {
                    Toast.makeText(it, R.string.bookmark_exists, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(it, R.string.add_bookmark_successfully, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sends the link and its referer to whichever screen listens for key_open_site_from_history.
     * It then pops this fragment so that screen becomes visible.
     */
    private fun openSite(link: String) {
        val bundle = Bundle()
        bundle.putString("link_from_history", link)
        bundle.putString("referer_from_history", Utils.getReferer(link))
        setFragmentResult("key_open_site_from_history", bundle)
        findNavController().popBackStack()
    }

    private fun setupClickListener() {
        binding.apply {
            ivRemoveToolbarHistory.setOnClickListener {
                showDialogConfirmClearHistory()
            }
            ivBackToolbarHistory.setOnClickListener {
                // Going through the dispatcher runs any registered back callbacks, just as the
                // system back button would.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupRecyclerview() {
        binding.rcvHistory.adapter = historyAdapter
    }

    /**
     * The layout is inflated against layoutRootHistory with attachToRoot false. This resolves its
     * layout params without adding it to the fragment's hierarchy, and the dialog then takes the
     * view as its content.
     */
    private fun showDialogConfirmClearHistory() {
        context?.let { ctx ->
            val dialogBinding = DialogConfirmClearHistoryBinding.bind(
                LayoutInflater
                    .from(ctx)
                    .inflate(
                        R.layout.dialog_confirm_clear_history,
                        binding.layoutRootHistory,
                        false
                    )
            )
            val dialog = Dialog(ctx, R.style.DialogConfirm)
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(dialogBinding.root)

            dialogBinding.tvCancelDialogClearHistory.setOnClickListener {
                dialog.dismiss()
            }

            dialogBinding.tvConfirmDialogClearHistory.setOnClickListener {
                // Delegates to the companion handler, which clears the whole history table and
                // then closes the dialog.
                onConfirmClearClick(this, dialog, it)
            }
            dialog.show()
        }
    }

    private fun showMenuOnOptionClick(anchor: AppCompatImageView, model: History) {
        context?.let { ctx ->
            anchor.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.color_high_light))
            // The root is null because the popup gives the view its fixed size from the px164 and
            // px94 dimensions.
            val inflater = LayoutInflater.from(ctx).inflate(R.layout.menu_history, null, false)
            val popupWindow = PopupWindow(
                inflater,
                ctx.resources.getDimension(R.dimen.px164).toInt(),
                ctx.resources.getDimension(R.dimen.px94).toInt(),
                false
            )
            popupWindow.isTouchable = true
            // Because the popup is focusable and outside-touchable and has a background, a tap
            // outside it or a back press dismisses it.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.elevation = 10F

            popupWindow.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        ctx,
                        android.R.color.transparent
                    )
                )
            )

            inflater.findViewById<View>(R.id.layoutDeleteHistory).setOnClickListener {
                deleteHistory(model)
                popupWindow.dismiss()
            }

            inflater.findViewById<View>(R.id.layoutAddBookmarkHistory).setOnClickListener {
                addHistoryToBookmark(model)
                popupWindow.dismiss()
            }
            // Drops the popup below the anchor, aligned to the anchor's end edge.
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
            popupWindow.setOnDismissListener {
                anchor.imageTintList = null
            }
        }
    }

    private fun showNativeExpand() {
        activity?.let {
            // The native ad is only requested when its placement is allowed and the bn_history
            // banner placement is not active.
            if (AdUtils.canShowAds(it, "nt_history") &&
                !AdsInventoryManager.get().getAdsPlacement("bn_history").isActive
            ) {
                AdNative.INSTANCE.show(it, binding.nativeHistory, "nt_history", AdCompletionListener(this, it, 0))
            }
        }
    }

    /**
     * Sets a white status bar for this screen; onDestroyView restores the background color.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            Utils.setStatusBarColor(it, R.color.white)
        }
        showNativeExpand()
        setupClickListener()
        setupRecyclerview()
        observer()
    }

    companion object {
        /** The native ad's result (unnamed/AdCompletionListener, kind 0). */
        @JvmStatic
        fun onNativeAdResult(fragment: HistoryFragment, activity: FragmentActivity, type: ShowAdsListener.CodeType) {
            // Uses the fragment's view binding, so the view must still exist when the ad result
            // arrives.
            val binding = fragment.binding
            // Fall back to the cross-promotion view when the native ad fails
            if (type == ShowAdsListener.CodeType.FAIL) {
                binding.nativeCpViewHistory.visibility = View.VISIBLE
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                (binding.nativeCpViewHistory.parent as? ViewGroup)?.removeView(binding.nativeCpViewHistory)
                binding.nativeHistory.addView(binding.nativeCpViewHistory, params)
                binding.nativeCpViewHistory.showView(activity, "cp_history", binding.nativeHistory)
            }
        }

        /** The clear dialog's confirm button; unnamed/ClickDispatcher2 (kind 8) calls it too. */
        @JvmStatic
        fun onConfirmClearClick(fragment: HistoryFragment, dialog: Dialog, view: View) {
            fragment.mViewModel.clearHistory()
            dialog.dismiss()
        }
    }

    /**
     * Puts back the status bar color that initView replaced with white.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            Utils.setStatusBarColor(it, R.color.background)
        }
    }
}
