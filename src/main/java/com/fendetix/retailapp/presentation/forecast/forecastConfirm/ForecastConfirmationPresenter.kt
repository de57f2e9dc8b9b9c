/*
 * Drives the forecast confirmation screen: it holds the entered forecast, draws the top entity's
 * monthly sales chart with it, and stores and sends it on confirmation. The fragment must call
 * setData before the first view attaches, since onFirstViewAttach draws with the current value.
 * The chart needs the top entity from the KPI store, which is loaded first when absent. Confirming
 * writes the forecast into that entity and then hands it to the forecast repository. The
 * repository's result decides between finishing the screen and showing a retry toast.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.ForecastRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PersistentDataStore
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.insertOrUpdateData
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.kpis.weeklySales.monthlySalesChartData
import com.fendetix.retailapp.presentation.kpis.weeklySales.previousYearStr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import timber.log.Timber
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@InjectViewState
class ForecastConfirmationPresenter @Inject constructor(private val kpiDataRepository: KpiDataRepository,
                                                        private val apiService: ApiService,
                                                        private val persistentDataStore: PersistentDataStore,
                                                        private val userRepository: UserRepository,
                                                        private val localizer: Localizer,
                                                        private val stringsProvider: StringsProvider,
                                                        private val currencyRepository: CurrencyRepository,
                                                        private val forecaseRepository: ForecastRepository
) :BasePresenter<ForecastConfirmView>(){

    private var forecast:Double = 0.0

    /**
     * Called from the fragment's onCreate; until then the value is 0.0. The BigDecimal is stored
     * as a Double, so any precision a Double cannot hold is lost.
     */
    fun setData(forecast:BigDecimal){
        this.forecast = forecast.toDouble()
    }

    /**
     * With stored KPI data the chart is drawn at once. Otherwise it is drawn after the KPI load
     * finishes on the main thread, and a failed load is only logged, leaving the chart empty.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (getTopEntity() != null) {
            invalidateMonthlySalesChart()
        } else {
            // At login the forecast is asked for before any KPI data is stored.
            disposables += composeLoading(kpiDataRepository.loadClassicKpiData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe({ invalidateMonthlySalesChart() }, { Timber.e(it) })
        }
    }

    fun onConfirmBtnClicked(){
        // The local entity is updated before the request and is not rolled back if makeForecast
        // fails.
        updateTopEntityForecast()
        disposables += forecaseRepository
                .makeForecast(forecast)
                .subscribe(
                        {
                            viewState.finishForecast()
                        },
                        {
                            e ->
                            Timber.e(e)
                            viewState.showTryAgainMsg()
                        }
                )
    }

    fun onChangeBtnClicked(){
        viewState.goBack()
    }

    private fun getFirstDayOfMonth(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, hence the +1: a date in March gives "3/1".
        return "${calendar.get(Calendar.MONTH) + 1}/${1}"

    }

    private fun getLastDayOfMonth(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // getActualMaximum follows the real month length: February in a leap year gives "2/29",
        // and April gives "4/30".
        return "${calendar.get(Calendar.MONTH) + 1}/${calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * The user's top entity as stored with the KPI data; null while no KPI data is stored.
     */
    private fun getTopEntity() = userRepository.userDetails?.entityId?.let { kpiDataRepository.getEntity(it) }

    private fun updateTopEntityForecast(){
        // The KPI pages read the entity's own forecast before its currency data's.
        getTopEntity()?.let { entity ->
            entity.forecast = forecast
            Realm.getDefaultInstance().insertOrUpdateData(entity)
        }
    }

    /**
     * The top entity's month as on the weekly sales page: sales to date against the previous year
     * and the budget, with the entered forecast as the forecast line.
     */
    private fun invalidateMonthlySalesChart(){
        // Nothing is drawn while no top entity is stored.
        getTopEntity()?.let { entity ->
            val currencyData = entity.getCurrency(currencyRepository.isLocalCurrency)
            val reportDate = userRepository.getCustomerReportInfo().reportDateTime
            // The labels passed along are the budget text, the report month's range such as "3/1 -
            // 3/31", and the month word followed by the previous-year text. The currency block
            // follows the local-currency setting.
            viewState.setMonthlySalesChartData(monthlySalesChartData(entity, currencyData, forecast,
                listOf(stringsProvider.budget, getFirstDayOfMonth(reportDate) + " - " + getLastDayOfMonth(reportDate),
                    stringsProvider.month + " " + previousYearStr(reportDate))))
        }
    }

}
