/*
 * Score table view contract: BaseTableView over ScoreColumn, with no extra calls.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable

import com.fendetix.retailapp.data.tables.score.ScoreColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface ScoreView : BaseTableView<ScoreColumn> {
}
