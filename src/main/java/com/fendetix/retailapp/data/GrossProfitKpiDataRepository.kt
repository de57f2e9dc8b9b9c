/*
 * Serves gross profit KPI entities for an organisation and its child organisations. It reads the
 * local database first and falls back to the API service, storing the server results before
 * returning them. Both public reads run on the IO scheduler and deliver on the Android main
 * thread. The report date sent to the server comes from the app state repository. The currency
 * setting decides which stored row is read and which server row is returned.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity
import com.fendetix.retailapp.database.RetailAppDatabase
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class GrossProfitKpiDataRepository @Inject constructor(
        private val apiService: ApiService,
        private val appStateRepository: AppStateRepository,
        private val currencyRepository: CurrencyRepository,
        private val database: RetailAppDatabase
) {

    /**
     * Any error from the database read, such as no stored row, switches to the server load, and
     * the caller gets that server result instead.
     */
    fun getGrossProfitKpiData(organisationId: Int): Single<GrossProfitEntity> =
        database.grossProfitDao().get(organisationId, currencyRepository.isLocalCurrency)
                .onErrorResumeNext { loadGrossProfitFromServer(organisationId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    fun getChildrenGrossProfitKpiData(parentOrganisationId: Int): Single<List<GrossProfitEntity>> =
        database.grossProfitDao().getChildren(parentOrganisationId, currencyRepository.isLocalCurrency)
                .flatMap { children ->
                    if (children.isEmpty()) {
                        loadChildrenGrossProfitOrdersFromServer(parentOrganisationId)
                    } else {
                        Single.just(children)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * Clears the whole table on the calling thread with no scheduler applied, so every later read
     * goes back to the server.
     */
    fun invalidate() {
        database.grossProfitDao().clearTable()
    }

    /**
     * Picks the row whose isLocal flag matches the current currency setting and falls back to the
     * first row; an empty list yields a default entity.
     */
    private fun getEntityWithCorrectCurrency(data: List<GrossProfitEntity>): GrossProfitEntity =
        if (data.isNotEmpty()) {
            val localData = data.firstOrNull { it.isLocal == currencyRepository.isLocalCurrency }
            localData ?: data[0]
        } else {
            GrossProfitEntity()
        }

    /**
     * The first server row is stored as non-local and every later row as local. For example, with
     * two rows and local currency selected, the second row is returned after the insert finishes.
     */
    private fun loadGrossProfitFromServer(organisationId: Int): Single<GrossProfitEntity> =
            apiService.getGrossProfitKpiData(organisationId, getSelectedReportDate())
                    .flatMap { listGrossProfit ->
                        val list = listGrossProfit.mapIndexed { index, grossProfit ->
                            GrossProfitEntity(grossProfit, isLocal = index > 0)
                        }
                        database.grossProfitDao().insert(list)
                                .map { getEntityWithCorrectCurrency(list) }
                    }

    private fun loadChildrenGrossProfitOrdersFromServer(parentOrganisationId: Int): Single<List<GrossProfitEntity>> =
            apiService.getChildrenGrossProfitKpiData(parentOrganisationId, getSelectedReportDate())
                    .flatMap { children ->
                        val entities = children.map { child ->
                            GrossProfitEntity(child, parentOrganisationId)
                        }
                        database.grossProfitDao().insert(entities).map { entities }
                    }

    /**
     * Formats the selected report date as year-month-day for both server requests.
     */
    private fun getSelectedReportDate() =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(appStateRepository.selectedReportDate)
}
