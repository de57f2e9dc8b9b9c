/*
 * Supplies the presenter's view state as a new FeedbackView$$State, which records and replays
 * FeedbackView commands.
 */
package com.fendetix.retailapp.presentation.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedbackView$$State`()
    }
}
