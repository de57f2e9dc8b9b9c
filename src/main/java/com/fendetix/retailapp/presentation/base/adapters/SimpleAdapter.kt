/*
 * RecyclerView adapter over a mutable list that binds each item through SimpleViewHolder.bind. It
 * issues a matching change notification for each replace, append, insert and removal.
 */
package com.fendetix.retailapp.presentation.base.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleAdapter<T>(
        val data: ArrayList<T> = ArrayList()
) : RecyclerView.Adapter<SimpleViewHolder<T>>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) {
        holder.bind(data[position])
    }

    fun setItems(items: List<T>) {
        data.clear()
        // Notifying the clear before adding means the later inserted range starts at zero.
        notifyDataSetChanged()
        addItems(items)
    }

    fun addItems(items: List<T>) {
        val start = data.size
        data.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun addItem(item: T, position: Int? = null) {
        // A null position appends, so with three items the new one goes to index 3.
        val pos = position ?: data.size
        data.add(pos, item)
        notifyItemInserted(pos)
    }

    fun removeItem(item: T) {
        val itemIndex = data.indexOf(item)
        data.remove(item)
        notifyItemRemoved(itemIndex)
    }
}
