/*
 * Binds SuggestSiteModel rows into `item_suggest_site` through BaseQuickAdapter, which gets a
 * mutable copy of the given list. The `icon` string picks the subtitle and image for each row.
 * Taps are forwarded to the RecycleViewOnClickListener together with the row position and its
 * item.
 */
package app.welvavel.hdvideo.downloader.suggestsite.adapter

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.suggestsite.model.SuggestSiteModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView

class SuggestSiteAdapter(
    data: List<SuggestSiteModel>,
    private val itemListener: RecycleViewOnClickListener
) : BaseQuickAdapter<SuggestSiteModel, BaseViewHolder>(
    R.layout.item_suggest_site, data.toMutableList()
) {
    companion object {
        const val HISTORY = "history"
        const val CLIPBOARD = "clipboard"
    }

    /**
     * Resolved from the application instance on the first bind and then reused for every row.
     */
    private val searchSubtitle by lazy {
        MyApp.instance.getString(R.string.suggestion)
    }

    override fun convert(holder: BaseViewHolder, item: SuggestSiteModel) {
        holder.setText(R.id.tvNameSite, item.title)

        // "history" and "clipboard" show the raw domain. Any other value, including an empty one,
        // becomes a search row: for domain "x.com" the subtitle is the localized suggestion text
        // followed by "x.com" in quotes, with the search image.
        when (item.icon) {
            HISTORY -> {
                holder.setText(R.id.tvLinkSite, item.domain)
                holder.setImageResource(R.id.ivSite, R.drawable.ic_history_suggestion)
            }

            CLIPBOARD -> {
                holder.setText(R.id.tvLinkSite, item.domain)
                holder.setImageResource(R.id.ivSite, R.drawable.ic_clipboard)
            }

            else -> {
                holder.setText(R.id.tvLinkSite, "$searchSubtitle \"${item.domain}\"")
                holder.setImageResource(R.id.ivSite, R.drawable.ic_search_suggestion)
            }

        }

        holder.itemView.setOnClickListener {
            // The position is read at click time, not at bind time, so rows that moved after
            // binding still report the right index. NO_POSITION, which appears while a removal or
            // layout is pending, is ignored.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            itemListener.onItemClick(position, data[position])
        }
    }
}
