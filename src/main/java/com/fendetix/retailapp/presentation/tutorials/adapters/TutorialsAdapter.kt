/*
 * Outer adapter of the tutorials screen: each TutorialsListItem becomes a group row whose nested
 * horizontal video list shares one view pool owned by this adapter.
 */
package com.fendetix.retailapp.presentation.tutorials.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter

/**
 * The given list is copied into a new ArrayList, so later changes to the caller's list do not
 * reach this adapter.
 */
class TutorialsAdapter(
    objects: List<TutorialsListItem>,
    private val onVideoClicked: (VideoMetadata) -> Unit
) : SimpleAdapter<TutorialsListItem>(ArrayList(objects)) {

    /* ---------- private data ---------- */

    private val viewPool = RecyclerView.RecycledViewPool()

    /* ---------- abstract methods ---------- */

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): TutorialsViewHolder {
        // The view type is ignored and every row uses the group holder; all holders get the same
        // viewPool, so video item views can be reused across groups.
        return TutorialsViewHolder.create(parent, viewPool, onVideoClicked)
    }
}
