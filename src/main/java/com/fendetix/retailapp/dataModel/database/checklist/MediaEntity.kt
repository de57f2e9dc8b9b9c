/*
 * Holds a typed media link for a question, with the id defaulting to current milliseconds.
 */
package com.fendetix.retailapp.dataModel.database.checklist

class MediaEntity(
    var id: Long = System.currentTimeMillis(),
    var questionId: Int = -1,
    var type: Int = -1,
    var link: String = ""
) {
}
