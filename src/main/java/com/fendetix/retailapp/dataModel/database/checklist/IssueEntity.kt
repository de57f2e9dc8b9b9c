/*
 * Ties a note and media list to a question; id defaults to construction-time milliseconds.
 */
package com.fendetix.retailapp.dataModel.database.checklist

class IssueEntity(
    var id: Long = System.currentTimeMillis(),
    var questionId: Int = 0,
    var note: String = "",
    var mediaFiles: List<MediaEntity> = emptyList()
) {}
