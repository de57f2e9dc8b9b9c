/*
 * Shows one tutorial group as a title above a horizontal list of videos. create inflates the row
 * and sets up the inner RecyclerView once. bind then runs for each item, setting the title and
 * giving the inner list a fresh TutorialsVideosAdapter for that group's videos.
 */
package com.fendetix.retailapp.presentation.tutorials.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.presentation.tutorials.adapters.tutorialVideosAdapter.TutorialsVideosAdapter

import kotlinx.android.synthetic.main.li_tutorial_group_n.view.*

class TutorialsViewHolder(view: View,
                                private val onVideoClicked: ((VideoMetadata) -> Unit))
    : SimpleViewHolder<TutorialsListItem>(view) {

    /* ---------- override methods ---------- */

    override fun bind(data: TutorialsListItem) {
        itemView.apply {
            tutorialGroupTitleTextView.text = data.title

            // A new inner adapter is built on every bind because holders are reused for other
            // groups; false keeps the current item views rather than recycling them all before the
            // swap.
            tutorialGroupVideosRecyclerView.swapAdapter(
                TutorialsVideosAdapter(data.videos, onVideoClicked),
                false)
        }
    }

    /* ---------- object creation ---------- */

    companion object {
        fun create(
            parent: ViewGroup,
            viewPool: RecyclerView.RecycledViewPool,
            onVideoClicked: ((VideoMetadata) -> Unit)
        ): TutorialsViewHolder {
            val holder = TutorialsViewHolder(
                parent.inflate(R.layout.li_tutorial_group_n),
                onVideoClicked
            )

            with(holder.itemView) {
                tutorialGroupVideosRecyclerView.apply {
                    // The layout manager and pool are set once here, not in bind, so reused
                    // holders keep them; videos run horizontally and are not reversed.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    setRecycledViewPool(viewPool)
                }
            }

            return holder
        }
    }
}
