/*
 * Shows checklist area achievements in a RecyclerView: rows are built by AchievementsViewHolder
 * through SimpleAdapter, and each bound row gets an optional click callback that receives its
 * item.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement.adapters

import android.view.ViewGroup
import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

class AchievementsAdapter(
        objects: List<ChecklistAreaAchievement>,
        private val onIncidentClicked: ((ChecklistAreaAchievement) -> Unit)? = null)
    : SimpleAdapter<ChecklistAreaAchievement>(ArrayList(objects)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementsViewHolder {
        return AchievementsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ChecklistAreaAchievement>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.setOnClickListener {
            // The item is read by the position captured at bind time; with no callback set, a tap
            // does nothing.
            onIncidentClicked?.invoke(data[position])
        }
    }
}
