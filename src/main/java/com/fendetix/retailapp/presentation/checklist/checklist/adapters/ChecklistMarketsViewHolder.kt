/*
 * Binds one checklist market row. It loads the item's thumbnail with Glide into the thumbnail
 * image, center-cropped, or blanks that image when there is no URL. It then writes the item's name
 * into the name text. The companion create inflates the row layout that the adapter uses to build
 * holders.
 */
package com.fendetix.retailapp.presentation.checklist.checklist.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.ui.views.TypefaceTextView

class ChecklistMarketsViewHolder (view: View): SimpleViewHolder<ChecklistMarketsListItem>(view){
    override fun bind(data: ChecklistMarketsListItem) {
      itemView.apply {
          // With no URL, no load is started and any pending load and image are cleared.
          data.thumbnailUrl?.let { thumbnailUrl->
              Glide.with(this.context)
                  .load(thumbnailUrl)
                  .apply(RequestOptions.centerCropTransform())
                  .into(itemView.findViewById<ImageView>(R.id.checklistShopThumbnailImageView))
          } ?: itemView.findViewById<ImageView>(R.id.checklistShopThumbnailImageView).let { imageView ->
              Glide.with(this.context).clear(imageView)
              imageView.setImageDrawable(null)
          }
          findViewById<TypefaceTextView>(R.id.checklistShopNameTextView).text=data.name
       }
    }
    companion object{
        /**
         * Called from ChecklistMarketsAdapter.onCreateViewHolder; the inflated layout must hold
         * the thumbnail, name and remove-button views that are looked up by id.
         */
        fun create(parent:ViewGroup):ChecklistMarketsViewHolder=
            ChecklistMarketsViewHolder(parent.inflate(R.layout.li_checklist))
    }
}
