/*
 * Dagger builds this presenter from five data sources and passes all of them to BaseKpiPresenter;
 * @InjectViewState pairs it with the buffering ScoreRetailappView$$State.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter

import javax.inject.Inject

@InjectViewState
class ScoreRetailappPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository
) :
    BaseKpiPresenter<ScoreRetailappView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    // This page has no data-bound UI to refresh
    override fun invalidateUI() {
    }
}
