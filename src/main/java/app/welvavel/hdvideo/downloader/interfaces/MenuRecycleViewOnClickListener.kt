package app.welvavel.hdvideo.downloader.interfaces

import androidx.appcompat.widget.AppCompatImageView

/**
 * Click on a row's menu icon: the icon (the anchor of the menu), the row's item and its position.
 */
interface MenuRecycleViewOnClickListener {
    fun onItemClick(view: AppCompatImageView, model: Any?, position: Int)
}
