/*
 * Shows each Bookmark as a row of the item_history layout, with its title, its link and a favicon
 * loaded by Glide. Each bind attaches fresh listeners that send the click to the companion
 * helpers. A row click goes to itemListener with the position and the bookmark. A click on the
 * menu icon goes to menuListener with the icon view, the bookmark and the position.
 */
package app.welvavel.hdvideo.downloader.browser.tab.bookmark.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.interfaces.MenuRecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Bookmark

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookmarkAdapter(
    private val itemListener: RecycleViewOnClickListener,
    private val menuListener: MenuRecycleViewOnClickListener
) : BaseQuickAdapter<Bookmark, BaseViewHolder>(R.layout.item_history) {
    companion object {
        @JvmStatic
        private fun dispatchItemClick(
            adapter: BookmarkAdapter,
            bookmark: Bookmark,
            holder: BaseViewHolder,
            it: View
        ) {
            // The position is read when the click happens, not when the row is bound, so it
            // follows later moves of the row. RecyclerView gives NO_POSITION (-1) if the row is
            // waiting to be removed.
            adapter.itemListener.onItemClick(holder.adapterPosition, bookmark)
        }

        @JvmStatic
        private fun dispatchMenuClick(
            adapter: BookmarkAdapter,
            bookmark: Bookmark,
            holder: BaseViewHolder,
            it: View
        ) {
            // This cast holds only because this helper is wired solely to the ivMenuItemHistory
            // view, which is fetched as an AppCompatImageView.
            adapter.menuListener.onItemClick(
                it as AppCompatImageView,
                bookmark,
                holder.adapterPosition
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: Bookmark) {
        holder.setText(R.id.tvTitleHistory, item.title)
        holder.setText(R.id.tvLinkHistory, item.link)
        // Holders are recycled, so listeners are set again on every bind; each lambda captures the
        // current item, so a click never reports the bookmark a recycled view showed before.
        holder.itemView.setOnClickListener { dispatchItemClick(this, item, holder, it) }
        holder.getView<AppCompatImageView>(R.id.ivMenuItemHistory)
            .setOnClickListener { dispatchMenuClick(this, item, holder, it) }

        // The same default drawable shows while loading and when the load fails, so a missing or
        // broken favicon link still leaves an icon.
        Glide.with(holder.itemView.context)
            .load(item.linkFavicon)
            .error(R.drawable.ic_favicon_default)
            .placeholder(R.drawable.ic_favicon_default)
            .into(holder.getView<ImageView>(R.id.ivFaviconHistory))

    }
}
