/*
 * Validates and sends feedback: a blank message only warns, otherwise the repository call runs
 * through composeLoading.
 */
package com.fendetix.retailapp.presentation.feedback

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.FeedbackRepository
import com.fendetix.retailapp.dataModel.FeedbackType
import com.fendetix.retailapp.presentation.base.BasePresenter
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class FeedbackPresenter @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) : BasePresenter<FeedbackView>() {

    fun onSendFeedbackClicked(feedbackType: Int, feedback: String) {
        if (feedback.isNotBlank()) {
            disposables += composeLoading(
                feedbackRepository.sendFeedback(
                    getFeedbackType(feedbackType),
                    feedback
                )
            )
                .subscribe({
                    // The confirmation is shown first and then the form is reset; the error branch
                    // leaves the form intact so the user can resend.
                    viewState.showFeedbackSubmittedMsg()
                    viewState.clearForm()
                }, {
                    Timber.e(it)
                    viewState.showCantSubmitFeedbackMsg()
                })
        } else {
            viewState.showFeedbackEmptyMsg()
        }
    }

    private fun getFeedbackType(selectedTypePosition: Int): FeedbackType {
        // Returns the constant at the spinner position, e.g. 2 gives the third FeedbackType, so
        // feedback_types must follow enum order; an index outside the enum throws.
        return FeedbackType.values()[selectedTypePosition]
    }
}
