/*
 * Checks whether the cached KPI data still matches the server's current KPI time, and reloads it
 * when it does not. requestDataUpdate builds a lazy chain: nothing is fetched or invalidated until
 * the caller subscribes. When the data is stale, the order and gross-profit repositories are
 * invalidated before classic KPI data is loaded. The in-progress flag is mirrored into
 * updateInProgressStateSubject, and dataUpdatedSubject is signalled after each result.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.network.ApiService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class KpiDataUpdater @Inject constructor(
    internal val kpiDataRepository: KpiDataRepository,
    internal val ordersKpiDataRepository: OrdersKpiDataRepository,
    internal val grossProfitKpiDataRepository: GrossProfitKpiDataRepository,
    private val apiService: ApiService,
    private val appStateRepository: AppStateRepository,
    private val userRepository: UserRepository
) {
    /**
     * Starts at false, so a new subscriber immediately sees the idle state.
     */
    val updateInProgressStateSubject = BehaviorSubject.createDefault(false)
    val dataUpdatedSubject = PublishSubject.create<Boolean>()
    /**
     * The setter pushes every assignment to updateInProgressStateSubject, even when the value is
     * repeated.
     */
    var isKpiDataUpdateInProgress = false
        set(value) {
            field = value
            updateInProgressStateSubject.onNext(value)
        }

    fun requestDataUpdate(ignoreDateCheck: Boolean = false): Observable<Boolean> {
        // With ignoreDateCheck true, the chain sees false ("not actual") and always reloads.
        val kpiDataActualObs: Observable<Boolean> = if (ignoreDateCheck) Observable.just(false)
        else apiService.getCurrentKpiDataTime().map {
            // Data counts as actual only when the dates match and currentEntityId is not -1.
            isKpiDataActual(it.date)
                    && appStateRepository.currentEntityId != -1
        }

        return kpiDataActualObs
            .flatMap {
                if (it) {
                    Observable.just(false)
                } else {
                    ordersKpiDataRepository.invalidate()
                    grossProfitKpiDataRepository.invalidate()
                    isKpiDataUpdateInProgress = true
                    // doOnTerminate clears the flag whether the load completes or fails.
                    kpiDataRepository.loadClassicKpiData().doOnTerminate { isKpiDataUpdateInProgress = false }
                }
            }
            .doOnError {
                Timber.e(it)
                isKpiDataUpdateInProgress = false
            }
            .doOnNext {
                isKpiDataUpdateInProgress = false
                // A true from the loader invalidates the report date; the skip path emits false.
                // dataUpdatedSubject still fires on either value.
                if (it) appStateRepository.invalidateReportDate()
                dataUpdatedSubject.onNext(true)
            }
    }

    /**
     * Returns true only for a non-null date equal to the stored reportDateTime. A null stored
     * value never equals a non-null date, so it gives false.
     */
    private fun isKpiDataActual(latestReportDate: Date?): Boolean {
        var actual = false

        if (latestReportDate != null) {
            val currentReportDate = userRepository.getCustomerReportInfo()?.reportDateTime

            if (latestReportDate == currentReportDate) {
                actual = true
            }
        }

        return actual
    }
}
