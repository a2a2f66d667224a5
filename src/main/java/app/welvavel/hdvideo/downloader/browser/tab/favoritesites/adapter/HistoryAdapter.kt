/*
 * Shows History entries in the favourite-sites layout, with a title and a link in each row. Clicks
 * on the row and on its menu icon are handled by separate HistoryClickListener instances, built
 * with a different argument order for each. The companion helpers send clicks to itemListener or
 * menuListener with the position read at click time. Rows get a different ripple background
 * depending on whether they are last.
 */
package app.welvavel.hdvideo.downloader.browser.tab.favoritesites.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.interfaces.MenuRecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.History

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import unnamed.HistoryClickListener

class HistoryAdapter(
    private val itemListener: RecycleViewOnClickListener,
    private val menuListener: MenuRecycleViewOnClickListener
) : BaseQuickAdapter<History, BaseViewHolder>(R.layout.item_history_favorite_sites) {
    companion object{
        @JvmStatic
        fun dispatchItemClick(
            adapter: HistoryAdapter,
            history: History,
            holder: BaseViewHolder,
            it: View
        ) {
            // holder.adapterPosition is read at click time; it can be NO_POSITION (-1) for a row
            // being removed.
            adapter.itemListener.onItemClick(holder.adapterPosition, history)
        }

        @JvmStatic
        fun dispatchMenuClick(
            adapter: HistoryAdapter,
            history: History,
            holder: BaseViewHolder,
            it: View
        ) {
            // The cast expects the clicked view to be the AppCompatImageView menu icon.
            adapter.menuListener.onItemClick(
                it as AppCompatImageView,
                history,
                holder.adapterPosition
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: History) {
        holder.setText(R.id.tvTitleHistory, item.title)
        holder.setText(R.id.tvLinkHistory, item.link)
        // Both listeners are rebuilt on every bind, so a recycled holder never keeps the previous
        // entry.
        holder.itemView.setOnClickListener(HistoryClickListener(this, holder, item))

        holder.getView<AppCompatImageView>(R.id.ivMenuItemHistory)
            .setOnClickListener(HistoryClickListener(this, item, holder))

        // The last row gets rounded bottom corners
        if (holder.adapterPosition == data.size - 1) {
            holder.itemView.setBackgroundResource(R.drawable.ripple_corner_bottom_12px)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.ripple_not_corner)
        }
    }
}
