/*
 * Shows History entries as rows of the item_history layout through BaseQuickAdapter: each bind
 * sets the title and link text and loads the favicon with Glide. Taps on a whole row go to one
 * listener, and taps on the row's menu icon go to another, each with the item and its position.
 */
package app.welvavel.hdvideo.downloader.history.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.interfaces.MenuRecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.History

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAdapter(
    private val itemListener: RecycleViewOnClickListener,
    private val menuListener: MenuRecycleViewOnClickListener
) :
    BaseQuickAdapter<History, BaseViewHolder>(R.layout.item_history) {
    override fun convert(holder: BaseViewHolder, item: History) {
        holder.setText(R.id.tvTitleHistory, item.title)
        holder.setText(R.id.tvLinkHistory, item.link)
        // The position is read from the holder when the tap happens, not when the row is bound, so
        // it stays current after items move.
        holder.itemView.setOnClickListener {
            itemListener.onItemClick(
                holder.adapterPosition,
                item
            )
        }
        holder.getView<AppCompatImageView>(R.id.ivMenuItemHistory).setOnClickListener {
            menuListener.onItemClick(
                it as AppCompatImageView,
                item,
                holder.adapterPosition
            )
        }
        // The same default icon is shown while the favicon loads and if loading fails.
        Glide.with(context)
            .load(item.linkFavicon)
            .error(R.drawable.ic_favicon_default)
            .placeholder(R.drawable.ic_favicon_default)
            .into(holder.getView<ImageView>(R.id.ivFaviconHistory))
    }
}
