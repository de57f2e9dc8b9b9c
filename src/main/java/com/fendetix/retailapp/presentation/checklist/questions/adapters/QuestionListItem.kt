package com.fendetix.retailapp.presentation.checklist.questions.adapters

import com.fendetix.retailapp.presentation.checklist.questions.data.Answer

/**
 * Holds one question row; answer stays null until an answer is stored.
 */
class QuestionListItem(val questionId: Int, val question: String, var answer: Answer? = null)
