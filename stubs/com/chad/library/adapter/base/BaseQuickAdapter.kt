// Stand-in for BaseRecyclerViewAdapterHelper v3's BaseQuickAdapter (the library is not served): a
// RecyclerView adapter over a list, each row inflated from one layout and bound by convert().
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = data ?: arrayListOf()

    private var recyclerView: RecyclerView? = null

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = checkNotNull(recyclerView) { "the adapter is not attached to a RecyclerView" }.context

    protected abstract fun convert(holder: VH, item: T)

    /** Replaces the items with a copy of [list] (an empty list for null) and redraws. */
    @Suppress("NotifyDataSetChanged")
    open fun setList(list: Collection<T>?) {
        val items = list?.toList()
        data.clear()
        if (items != null) data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only data is counted here, while the library also counts header, footer and empty views.
     */
    override fun getItemCount(): Int = data.size

    /**
     * A VH subclass fails this cast here, while the library builds the declared VH class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
