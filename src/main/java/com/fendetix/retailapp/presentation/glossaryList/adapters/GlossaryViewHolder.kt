/*
 * Builds one glossary row by inflating `li_glossary` and showing the item's name in its title text
 * view.
 */
package com.fendetix.retailapp.presentation.glossaryList.adapters

import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.ui.views.TypefaceTextView

class GlossaryViewHolder(view: View) : SimpleViewHolder<KpiLocalization>(view) {

    /**
     * Looks the title view up again on every bind, because the holder keeps no reference to it.
     */
    override fun bind(data: KpiLocalization) {
        itemView.findViewById<TypefaceTextView>(R.id.glossaryTitleTextView).text = data.name
    }

    companion object {
        fun create(parent: ViewGroup): GlossaryViewHolder =
            GlossaryViewHolder(parent.inflate(R.layout.li_glossary))
    }
}
