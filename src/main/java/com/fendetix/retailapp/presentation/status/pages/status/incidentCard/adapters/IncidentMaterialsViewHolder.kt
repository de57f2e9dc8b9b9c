/*
 * Fills one incident material row: it sets the thumbnail image and shows or hides a play overlay
 * based on the item's type and url. create inflates li_incident_material and wraps it. bind finds
 * both ImageViews by id on each call, because no views are cached in fields.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

class IncidentMaterialsViewHolder(view: View) : SimpleViewHolder<IncidentMaterialsListItem>(view) {

    override fun bind(data: IncidentMaterialsListItem) {
        val videoBtn = itemView.findViewById<ImageView>(R.id.incidentMaterialVideoBtnImageView)
        // Video and audio rows show the play overlay and photos hide it; hiding it also resets a
        // recycled row that last showed it.
        if (data.type == IncidentMaterialType.VIDEO || data.type == IncidentMaterialType.AUDIO) {
            videoBtn.setVisible(true)
        } else {
            videoBtn.setVisible(false)
        }

        // Photo and video thumbnails load from the item url through Glide, center-cropped to fit
        // the view.
        if (data.type != IncidentMaterialType.AUDIO) {
            Glide.with(itemView.context)
                .load(data.url)
                .apply(RequestOptions.centerCropTransform())
                .into(itemView.findViewById<ImageView>(R.id.incidentMaterialThumbnailImageView))
        } else {
            // Audio has no picture, so clearing cancels any load a recycled row still has running
            // and the null drawable blanks the image; this stops an earlier item's thumbnail from
            // lingering.
            val thumbnail = itemView.findViewById<ImageView>(R.id.incidentMaterialThumbnailImageView)
            Glide.with(itemView.context).clear(thumbnail)
            thumbnail.setImageDrawable(null)
        }
    }

    companion object {
        fun create(parent: ViewGroup): IncidentMaterialsViewHolder {
            val view = parent.inflate(R.layout.li_incident_material)
            return IncidentMaterialsViewHolder(view)
        }
    }
}
