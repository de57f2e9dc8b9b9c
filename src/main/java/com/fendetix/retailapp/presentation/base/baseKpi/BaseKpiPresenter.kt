/*
 * Base presenter for KPI screens that keeps the view in step with alert settings, currency and KPI
 * data changes. On the first view attach it subscribes to all three streams, then draws the UI and
 * alert state once. After that each stream calls the same invalidate methods again. Subclasses
 * must implement invalidateUI and may override invalidateAlertSettings, which is empty by default.
 * The click handlers read the current entity and app state and pass the results to the view as
 * arguments.
 */
package com.fendetix.retailapp.presentation.base.baseKpi

import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.presentation.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class BaseKpiPresenter<T : BaseKpiView>(
        protected var kpiDataUpdater: KpiDataUpdater,
        protected var currencyRepository: CurrencyRepository,
        protected val alertSettingsRepository: AlertSettingsRepository,
        protected val entityDataHolder: EntityDataHolder,
        protected val appStateRepository: AppStateRepository
) : BasePresenter<T>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToAlertSettingsUpdates()
        subscribeCurrencyUpdates()
        subscribeToDataUpdating()
        invalidateUI()
        invalidateAlertSettings()
        // Back-scrolling is enabled only when the entity's parentId is not 0 and the entity is not
        // the configured top-level entity.
        viewState.setBackScrollEnabled(entityDataHolder.entity?.parentId != 0 && entityDataHolder.entity?.id != appStateRepository.topLevelEntityId)
    }

    /**
     * Recomputed on every read, and it throws if entityDataHolder.entity is null.
     */
    protected val currency: Currency
        get() = currencyRepository.getEntityCurrency(entityDataHolder.entity!!)

    private fun subscribeToAlertSettingsUpdates() {
        // No schedulers are set here, so invalidateAlertSettings runs on whatever thread the
        // repository emits on.
        disposables += alertSettingsRepository.subscribeToAlertSettingsUpdates()
                .subscribe({ invalidateAlertSettings() }, { Timber.e(it) })
    }

    private fun subscribeCurrencyUpdates() {
        disposables += currencyRepository.subscribeToCurrencyUpdates()
                .subscribe({
                    // A currency change can alter both alert values and KPI figures, so both are
                    // redrawn.
                    invalidateAlertSettings()
                    invalidateUI()
                }, { Timber.e(it) })
    }

    private fun subscribeToDataUpdating() {
        // Observed on the main thread, so invalidateUI can touch the view even when the subject
        // emits from a background thread.
        disposables += kpiDataUpdater.dataUpdatedSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ invalidateUI() }, { Timber.e(it) })
    }

    abstract fun invalidateUI()

    protected open fun invalidateAlertSettings() {}

    fun onAlertClicked(kpiType: KpiType) {
        // The setting is looked up by appStateRepository.currentEntityId, but the arguments carry
        // entityDataHolder.entityId. If no setting exists, -1 is passed as its id, and a missing
        // entity name becomes "".
        val alertsSettings = alertSettingsRepository.getAlertSetting(kpiType, appStateRepository.currentEntityId)
        viewState.showAlertScreen(AlertSettingsArguments(
                entityDataHolder.entityId,
                entityDataHolder.entity?.name ?: "",
                kpiType.kpiNumber,
                alertsSettings?.id ?: -1)
        )
    }

    protected fun hasAlertSettings(kpiType: KpiType): Boolean {
        return alertSettingsRepository.getAlertSetting(kpiType, appStateRepository.currentEntityId) != null
    }

    fun onActionsBtnClicked(centerX: Int, centerY: Int, kpiNumber: Int) {
        // The third flag is false when kpiNumber appears in reportRestrictions, and true
        // otherwise.
        val overlaySettings = MenuOverlaySettings(true, false, !appStateRepository.reportRestrictions.contains(kpiNumber))
        viewState.showEntityAction(centerX, centerY, kpiNumber, overlaySettings)
    }
}
