/*
 * Lists checklist questions and hands each row the same answer callback. Once the caller has
 * stored an answer, it pushes that answer back through invalidateItemAnswer so the matching row
 * redraws.
 */
package com.fendetix.retailapp.presentation.checklist.questions.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.checklist.questions.data.Answer

import timber.log.Timber

class ChecklistQuestionsAdapter(
        objects: List<QuestionListItem>,
        private val onQuestionAnswered: (item: QuestionListItem, answer: Answer) -> Unit) :
        SimpleAdapter<QuestionListItem>(ArrayList(objects)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistQuestionViewHolder {
        return ChecklistQuestionViewHolder.create(parent, onQuestionAnswered)
    }

    /**
     * Matches by questionId rather than by identity. An unknown id gives index -1, which is
     * logged, and nothing changes.
     */
    fun invalidateItemAnswer(item: QuestionListItem) {
        val index = data.indexOfFirst { it.questionId == item.questionId }
        if (index != -1) {
            data[index].answer = item.answer
        }
        Timber.v("Question $index updated to ${item.answer?.name}")
        if (index != -1) {
            notifyItemChanged(index)
        }
    }
}
