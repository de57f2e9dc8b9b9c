/*
 * Gives the MVP framework a new `CompleteAnswersLevelView$$State` instance each time it asks for
 * this presenter's view state.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CompleteAnswersLevelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompleteAnswersLevelView$$State`()
}
