/*
 * Binds each Bookmark to an item_bookmark row in a drawer list: the title goes into the text view,
 * Glide loads the favicon, and a tap on the row passes the bookmark to the supplied
 * RecycleViewOnClickListener.
 */
package app.welvavel.hdvideo.downloader.browser.adapter

import android.view.View
import android.widget.ImageView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Bookmark

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookmarkDrawerAdapter(
    private val itemListener: RecycleViewOnClickListener
) : BaseQuickAdapter<Bookmark, BaseViewHolder>(
    R.layout.item_bookmark
) {


    /**
     * Reads adapterPosition when the tap happens, not at bind time, so the reported index follows
     * later inserts or removals.
     */
    private fun handleItemClick(holder : BaseViewHolder,item: Bookmark, view: View){
        itemListener.onItemClick(holder.adapterPosition, item)
    }

    override fun convert(holder: BaseViewHolder, item: Bookmark) {
        holder.setText(
            R.id.tvTitleBookmark,
            item.title
        )


        holder.itemView.setOnClickListener {
            handleItemClick(holder, item, it)
        }

        // Loads through the application instance rather than the row's context, and shows the
        // default favicon while loading and after a failed load.
        Glide.with(MyApp.instance).load(item.linkFavicon)
            .error(R.drawable.ic_favicon_default)
            .placeholder(R.drawable.ic_favicon_default)
            .into(holder.getView<ImageView>(R.id.ivFaviconBookmark))

    }
}
