/*
 * Shows the saved bookmarks from BrowserViewModel in a list, or an empty-state layout when there
 * are none. Tapping a bookmark asks the parent BrowserFragment to open its link with a referer
 * from Utils. Tapping its option icon opens a small popup with delete and edit actions. Delete
 * goes straight to the view model, while edit opens EditBookmarkDialog and forwards the result to
 * the view model, whose bookmarks LiveData then refreshes the list through observer.
 */
package app.welvavel.hdvideo.downloader.browser.tab.bookmark

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.browser.tab.bookmark.adapter.BookmarkAdapter
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.databinding.FragmentBookmarkBinding
import app.welvavel.hdvideo.downloader.dialog.bookmark.EditBookmarkDialog
import app.welvavel.hdvideo.downloader.interfaces.EditBookmarkListener
import app.welvavel.hdvideo.downloader.interfaces.MenuRecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.utils.Utils

class BookmarkFragment :
    BaseVbFragment<BrowserViewModel, FragmentBookmarkBinding>(FragmentBookmarkBinding::inflate) {

    /**
     * Set in initView. It stays null when the parent is not a BrowserFragment, and in that case
     * bookmark taps are ignored.
     */
    private var currentParent: BrowserFragment? = null
    private var dialogEditBookmark : EditBookmarkDialog? = null
    companion object{
        fun create(): BookmarkFragment {
            return BookmarkFragment()
        }
    }
    /**
     * Assumes every clicked model is a Bookmark; any other type makes the cast throw
     * ClassCastException.
     */
    private val itemListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, model: Any?) {
                if(currentParent!=null){
                    currentParent!!.openShortCut((model as Bookmark).link, Utils.getReferer(model.link))
                }
            }

        }
    }

    private val menuListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, model: Any?, position: Int) {
                showMenuOnOptionClick(view, position, model as Bookmark)
            }
        }
    }

    private fun deleteBookmark(bookmark: Bookmark){
        mViewModel.deleteBookmark(bookmark)
    }

    /**
     * Each call builds a fresh dialog that carries the bookmark to edit. The edited copy comes
     * back through onEdit and is handed to the view model.
     */
    private fun editeBookmark(bookmark: Bookmark){
        LogUtil.t(bookmark.title)
        dialogEditBookmark = null
        dialogEditBookmark = EditBookmarkDialog().also {
            it.bookmark = bookmark
        }
        dialogEditBookmark?.editBookmarkListener = object : EditBookmarkListener{
            override fun onEdit(bm: Bookmark) {
                LogUtil.t(bm.link)
                mViewModel.editBookmark(bm)
            }

        }
        dialogEditBookmark?.show(parentFragmentManager, "")

    }
    private val bookmarkAdapter by lazy {
        BookmarkAdapter(itemListener, menuListener)
    }

    private fun observer(){

        // A null value is ignored. On an empty list the adapter is only hidden, not updated, so it
        // keeps its previous rows behind the empty-state layout.
        mViewModel.bookmarks.observe(viewLifecycleOwner ,{
            if(it!=null){
                if(it.isEmpty()){
                    binding.rcvBookmark.visibility = View.GONE
                    binding.layoutNoResourceBookmark.visibility = View.VISIBLE
                }
                else{
                    binding.rcvBookmark.visibility = View.VISIBLE
                    binding.layoutNoResourceBookmark.visibility = View.GONE
                    bookmarkAdapter.setList(it)
                }
            }
        })
    }
    private fun setupRecyclerview() {
        binding.rcvBookmark.adapter = bookmarkAdapter
    }

    /**
     * The adapter is attached before the observer is registered, so the first emitted list reaches
     * a RecyclerView that is already set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerview()
        currentParent = parentFragment as? BrowserFragment
        observer()
    }

    /**
     * Tints the anchor icon with the highlight colour while the popup is open, and the dismiss
     * listener restores it. The menu is inflated without a parent, which is why the lint warning
     * is suppressed, and the popup is sized from the px164 and px94 dimensions.
     */
    @SuppressLint("InflateParams")
    fun showMenuOnOptionClick(anchor: AppCompatImageView, position: Int, model: Bookmark) {
        anchor.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(anchor.context, R.color.color_high_light)
        )

        val mLayoutInflate = LayoutInflater.from(anchor.context)
        val menu = mLayoutInflate.inflate(R.layout.menu_bookmark, null, false)

        val width = anchor.context.resources.getDimension(R.dimen.px164)
        val height = anchor.context.resources.getDimension(R.dimen.px94)

        val popUp = PopupWindow(menu, width.toInt(), height.toInt(), false)

        // Focusable and outside-touchable, so a tap outside closes the popup. The transparent
        // background leaves only the menu layout visible.
        popUp.isTouchable = true
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true
        popUp.elevation = 10.0f
        popUp.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat
                    .getColor(anchor.context, android.R.color.transparent)
            )
        )

        val btnDelete = menu.findViewById<View>(R.id.layoutDeleteBookmark)
        val btnEdit = menu.findViewById<View>(R.id.layoutEditBookmark)

        btnDelete.setOnClickListener { invokeDeleteBookmark(model, popUp) }
        btnEdit.setOnClickListener { invokeEditBookmark(model, popUp) }

        // Drops below the anchor, aligned to its end edge, with no offset.
        popUp.showAsDropDown(
            anchor,
            0, 0, Gravity.END
        )
        popUp.setOnDismissListener { clearAnchorTint(anchor) }

    }

    /**
     * Both actions dismiss the popup afterwards, which also triggers clearAnchorTint.
     */
    private fun invokeDeleteBookmark(model: Bookmark, popUp: PopupWindow) {
        deleteBookmark(model)
        popUp.dismiss()
    }

    private fun invokeEditBookmark(model: Bookmark, popUp: PopupWindow) {
        editeBookmark(model)
        popUp.dismiss()
    }

    private fun clearAnchorTint(anchor: AppCompatImageView) {
        anchor.imageTintList = null
    }
}
