/*
 * Fills one achievement row: the area name goes in the title, the area's own achievement in the
 * top text and the global achievement in the bottom text. Both values are turned into Double and
 * formatted by toIntPercentString. The companion create inflates li_achievement against the parent
 * and is what AchievementsAdapter calls for every new row.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement.adapters

import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.toIntPercentString
import com.fendetix.retailapp.ui.views.TypefaceTextView

class AchievementsViewHolder(view: View) : SimpleViewHolder<ChecklistAreaAchievement>(view) {

    override fun bind(data: ChecklistAreaAchievement) {

        itemView.findViewById<TypefaceTextView>(R.id.achievementTitleTextView).apply {
            text = data.name
        }

        itemView.findViewById<TypefaceTextView>(R.id.achievementTopValueTextView).apply {
            text =  data.achievement.toDouble().toIntPercentString()
        }

        // The bottom value uses the same percent format as the top one, so the area figure and the
        // global figure can be compared directly.
        itemView.findViewById<TypefaceTextView>(R.id.achievementBottomValueTextView).apply {
            text =  data.achievementGlobal.toDouble().toIntPercentString()
        }
    }

    companion object {
        fun create(parent: ViewGroup): AchievementsViewHolder = AchievementsViewHolder(parent.inflate(R.layout.li_achievement))
    }
}
