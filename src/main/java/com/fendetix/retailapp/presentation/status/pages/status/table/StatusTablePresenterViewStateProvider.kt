/*
 * Gives Moxy the view state for StatusTablePresenter. It reuses the generic BaseTableView state
 * typed to StatusColumn, because StatusTableView adds no commands.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.status.StatusColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `StatusTablePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<StatusColumn>()
}
