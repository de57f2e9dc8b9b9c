/*
 * Screen contract FeedbackPresenter drives: empty-message warning, success and failure messages,
 * and form reset.
 */
package com.fendetix.retailapp.presentation.feedback

import com.fendetix.retailapp.presentation.base.BaseView

interface FeedbackView : BaseView {

    fun showFeedbackEmptyMsg()

    fun showFeedbackSubmittedMsg()

    fun showCantSubmitFeedbackMsg()

    fun clearForm()
}
