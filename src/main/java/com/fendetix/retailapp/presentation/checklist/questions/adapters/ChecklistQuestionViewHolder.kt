/*
 * Shows one checklist question row. It binds the question text, wires the Yes, No and N/A layouts
 * to report the tapped answer through the callback, and highlights whichever layout matches the
 * item's stored answer. A tap does not change the highlight by itself: the highlight moves only
 * when the row is bound again, for example after the adapter's invalidateItemAnswer notifies it.
 */
package com.fendetix.retailapp.presentation.checklist.questions.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.presentation.checklist.questions.data.Answer
import com.fendetix.retailapp.ui.views.TypefaceTextView

class ChecklistQuestionViewHolder(
        view: View,
        private val onQuestionAnswered: (item: QuestionListItem, answer: Answer) -> Unit) :
        SimpleViewHolder<QuestionListItem>(view) {

    override fun bind(data: QuestionListItem) {
        with(itemView) {
            val descriptionView = findViewById<TypefaceTextView>(R.id.questionDescriptionTextView)
            descriptionView.text = data.question

            // Listeners are set again on every bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            findViewById<LinearLayout>(R.id.questionAnswerYesLinearLayout).setOnClickListener {
                onQuestionAnswered(data, Answer.YES)
            }

            findViewById<LinearLayout>(R.id.questionAnswerNoLinearLayout).setOnClickListener {
                onQuestionAnswered(data, Answer.NO)
            }

            findViewById<LinearLayout>(R.id.questionAnswerNaLinearLayout).setOnClickListener {
                onQuestionAnswered(data, Answer.N_A)
            }

            // With a null answer, all three layouts are left unselected.
            findViewById<LinearLayout>(R.id.questionAnswerYesLinearLayout).isSelected = data.answer == Answer.YES
            findViewById<LinearLayout>(R.id.questionAnswerNoLinearLayout).isSelected = data.answer == Answer.NO
            findViewById<LinearLayout>(R.id.questionAnswerNaLinearLayout).isSelected = data.answer == Answer.N_A
        }
    }

    companion object {

        /**
         * The adapter calls this to inflate li_question and pass its shared answer callback to the
         * new row.
         */
        fun create(parent: ViewGroup, onQuestionAnswered: (item: QuestionListItem, answer: Answer) -> Unit): ChecklistQuestionViewHolder {
            val view = parent.inflate(R.layout.li_question)

            return ChecklistQuestionViewHolder(view, onQuestionAnswered)
        }
    }
}
