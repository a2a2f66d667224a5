/*
 * Feeds a list of drawable resource ids to a RecyclerView, one row per id, each inflated from
 * item_guide. The holder finds its image view and closing layout once, and each bind shows one of
 * them and hides the other.
 */
package app.welvavel.hdvideo.downloader.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.welvavel.hdvideo.downloader.R

class GuideAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        return CommentViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a CommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as CommentViewHolder).bind(images[i])
    }

    class CommentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // A null entry shows the closing layout instead of an image.
        fun bind(integer: Int?) {
            if (integer != null) {
                // Visibility is set on both views every time because recycled holders may still
                // carry the other state.
                image.visibility = View.VISIBLE
                image.setImageResource(integer)
                layout.visibility = View.GONE
            } else {
                image.visibility = View.GONE
                layout.visibility = View.VISIBLE
            }
        }

         /**
          * These lookups run once when the holder is built, so bind does no view searching.
          */
         private val image: AppCompatImageView = itemView.findViewById(R.id.ivItemGuide)
         private val layout: LinearLayout = itemView.findViewById(R.id.layoutLastItemGuide)

    }
}
