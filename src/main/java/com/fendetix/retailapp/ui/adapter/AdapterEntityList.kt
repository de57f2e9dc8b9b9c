/*
 * Shows a fixed list of ClassicSimpleEntity items in a RecyclerView. Each row is inflated from
 * entities_adapter_layout, and its two text views show the entity's name and oneItemRolling2Name.
 * A tap on the row passes that entity to the onItemClicked callback.
 */
package com.fendetix.retailapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity

class AdapterEntityList(private val listData: List<ClassicSimpleEntity>, private var onItemClicked: (entity: ClassicSimpleEntity) -> Unit) :
    RecyclerView.Adapter<AdapterEntityList.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tv_entity_name: TextView = view.findViewById(R.id.tv_entity_name)
        var tv_entity_parent_name: TextView = view.findViewById(R.id.tv_entity_parent_name)
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.entities_adapter_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val entity =  listData[position]
        holder.tv_entity_name.text = entity.name
        holder.tv_entity_parent_name.text = entity.oneItemRolling2Name

        // The listener captures the entity read for this position and is replaced on every bind,
        // so a recycled row reports the entity it currently shows.
        holder.itemView.setOnClickListener {onItemClicked(entity)}
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
