/*
 * A single long-click listener where kind picks which target handles the event, casting the stored
 * target on every call.
 */
package unnamed

import android.view.View
import androidx.core.view.DragStartHelper
import androidx.recyclerview.widget.RecyclerView
import app.welvavel.hdvideo.downloader.settings.SettingsActivity
import com.applovin.impl.adview.b
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * Handles [View.OnLongClickListener] events for multiple controls.
 */
class LongClickHandler(private val target: Any, private val kind: Int) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    return when (kind) {
      0 -> {
        val module = target as BaseDraggableModule
        if (module.isDragEnabled) {
          // The view holder is read from a tag on the item view, and a drag starts only when the
          // module allows dragging.
          module.itemTouchHelper.startDrag(v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
        }
        // Kind 0 consumes the event even when dragging is disabled.
        true
      }
      1 -> (target as DragStartHelper).onLongClick(v)
      2 -> SettingsActivity.onFcmIdLongClicked(target as SettingsActivity, v)
      else -> b.ooooooo(target as b, v)
    }
  }
}
