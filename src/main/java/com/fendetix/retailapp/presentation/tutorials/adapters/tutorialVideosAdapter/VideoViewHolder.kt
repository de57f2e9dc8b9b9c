/*
 * Binds one tutorial video card: the thumbnail is loaded from its URL through Glide, the title is
 * set, and the time and date views are hidden.
 */
package com.fendetix.retailapp.presentation.tutorials.adapters.tutorialVideosAdapter

import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

import kotlinx.android.synthetic.main.li_tutorial_video.view.*

class VideoViewHolder(view: View) : SimpleViewHolder<VideoMetadata>(view) {

    /* ---------- override methods ---------- */

    override fun bind(data: VideoMetadata) {
        itemView.apply {
            // Glide loads asynchronously, with requests tied to the view's context; a recycled
            // holder's new into call replaces the earlier request for the same ImageView.
            Glide.with(context)
                .load(data.thumbnailUrl)
                .into(tutorialVideoThumbnailImageView)

            tutorialVideoTitleTextView.text = data.title
            // hide is applied on every bind whatever the data, so these two views get the same
            // treatment for every video.
            tutorialVideoTimeTextView.hide()
            tutorialVideoDateTextView.hide()
        }
    }

    /* ---------- object creation ---------- */

    companion object {
        fun create(parent: ViewGroup): VideoViewHolder {
            return VideoViewHolder(parent.inflate(R.layout.li_tutorial_video))
        }
    }
}
