/*
 * Supplies the score table presenter's view state: a fresh BaseTableView$$State typed for
 * ScoreColumn, so only base table commands are recorded.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.score.ScoreColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `ScoreTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<ScoreColumn>()
    }
}
