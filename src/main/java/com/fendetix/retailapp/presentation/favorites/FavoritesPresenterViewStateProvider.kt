/*
 * Gives the presenter a new FavoritesView$$State as its view state, which queues view commands
 * between attachments.
 */
package com.fendetix.retailapp.presentation.favorites

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FavoritesPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoritesView$$State`()

}
