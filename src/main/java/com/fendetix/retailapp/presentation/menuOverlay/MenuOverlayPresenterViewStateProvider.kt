/*
 * Gives Moxy a new MenuOverlayView$$State whenever a MenuOverlayPresenter needs its view state.
 */
package com.fendetix.retailapp.presentation.menuOverlay

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MenuOverlayPresenter$$ViewStateProvider` : ViewStateProvider() {
   override fun getViewState(): MvpViewState<out MvpView> {
       return `MenuOverlayView$$State`()
   }

}
