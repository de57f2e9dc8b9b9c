/*
 * Holds one tutorial group: a heading and the videos shown in its row.
 */
package com.fendetix.retailapp.presentation.tutorials.adapters

import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata

class TutorialsListItem(
    val title: String,
    val videos: List<VideoMetadata>
)
