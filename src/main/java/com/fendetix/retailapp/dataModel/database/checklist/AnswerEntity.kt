/*
 * Holds an integer answer to one question, starting at -1, plus an optional incident.
 */
package com.fendetix.retailapp.dataModel.database.checklist

import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentEntity

class AnswerEntity(
    var id: String = "",
    var questionId: Int = 0,
    var answer: Int = -1,
    var incident: IncidentEntity? = null
)
