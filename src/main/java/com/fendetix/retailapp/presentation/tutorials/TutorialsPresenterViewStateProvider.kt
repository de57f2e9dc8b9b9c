/*
 * Supplies the presenter's view state, the TutorialsView$$State object that queues commands for
 * the attached views.
 */
package com.fendetix.retailapp.presentation.tutorials

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TutorialsPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView>? {
    return `TutorialsView$$State`()
  }
}
