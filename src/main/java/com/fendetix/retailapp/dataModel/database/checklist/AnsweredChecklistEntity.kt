/*
 * Pairs an id with an answerDate value that defaults to 0.
 */
package com.fendetix.retailapp.dataModel.database.checklist

class AnsweredChecklistEntity(var id: String, var answerDate: Long = 0)
