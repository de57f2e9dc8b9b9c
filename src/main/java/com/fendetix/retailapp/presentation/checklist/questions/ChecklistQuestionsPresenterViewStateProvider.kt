package com.fendetix.retailapp.presentation.checklist.questions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the view state that records ChecklistQuestionsView calls and replays them to attached views.
 */
class `ChecklistQuestionsPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChecklistQuestionsView$$State`()

}
