/*
 * Adapter for one group's horizontal video list: it builds VideoViewHolder rows and forwards a tap
 * on any row to the callback passed down by the group holder.
 */
package com.fendetix.retailapp.presentation.tutorials.adapters.tutorialVideosAdapter

import android.view.ViewGroup

import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

class TutorialsVideosAdapter(
    videos: List<VideoMetadata>,
    private val onVideoClicked: ((VideoMetadata) -> Unit)
) : SimpleAdapter<VideoMetadata>(ArrayList(videos)) {

    /* ---------- override methods ---------- */

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): VideoViewHolder {
        return VideoViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<VideoMetadata>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Set after the base bind and replaced on every bind, so a reused view reports the video
        // at the position it was last bound to.
        holder.itemView.setOnClickListener {
            onVideoClicked.invoke(data[position])
        }
    }
}
