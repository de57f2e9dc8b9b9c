/*
 * Gives Moxy the GlossaryListView$$State instance through which GlossaryListPresenter sends its
 * view commands.
 */
package com.fendetix.retailapp.presentation.glossaryList

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GlossaryListPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `GlossaryListView$$State`()
    }

}
