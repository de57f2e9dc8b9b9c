/*
 * Commands the glossary presenter sends to its screen. All except showGlossaryCardScreen use the
 * default queueing strategy, so they are replayed when a view reattaches.
 */
package com.fendetix.retailapp.presentation.glossaryList

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.BaseView

interface GlossaryListView: BaseView {

    fun showData(data: List<KpiLocalization>)

    fun showEmptyListMsg()

    /**
     * Runs once and is then dropped, so opening the details screen is not repeated after
     * recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGlossaryCardScreen(localization: KpiLocalization)

    fun setSearchEnabled(searchModeActive: Boolean)

}
