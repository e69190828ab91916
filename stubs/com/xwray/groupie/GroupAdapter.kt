// Stand-in for Groupie (com.xwray.groupie; no registry here serves it): a RecyclerView adapter of
// items, each naming its layout and filling its view through a holder.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One row of a [GroupAdapter]: its layout is also its view type. */
abstract class Item {
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)

    /** Called before the holder is bound to another item or recycled. */
    open fun unbind(viewHolder: GroupieViewHolder) {
    }
}

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The item bound to this holder, if any. */
    var item: Item? = null
}

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<Item>()

    /** Replaces all the items. */
    fun update(newItems: Collection<Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        newHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    @Suppress("UNCHECKED_CAST")
    protected open fun newHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.item?.unbind(holder)
        holder.item = items[position]
        items[position].bind(holder, position)
    }

    override fun onViewRecycled(holder: VH) {
        holder.item?.unbind(holder)
        holder.item = null
    }
}
