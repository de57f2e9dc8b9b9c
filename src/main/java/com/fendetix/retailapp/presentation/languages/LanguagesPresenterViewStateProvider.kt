/*
 * Gives the MVP library a new LanguagesView$$State whenever it asks for a view state for
 * LanguagesPresenter.
 */
package com.fendetix.retailapp.presentation.languages

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LanguagesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LanguagesView$$State`()
}
