/*
 * Caches one entity's performance results in memory so that repeated requests reuse the first
 * server response. Each getter checks its own nullable field. If the field is filled, the getter
 * replays it through Observable.just. Otherwise it returns the PerformanceRepository request with
 * a doOnNext hook that stores each emitted item.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.dataModel.network.performance.PerformanceRanking
import io.reactivex.Observable

class PerformanceDataHolder (var entityId: Int, private val performanceRepository: PerformanceRepository) {

    private var _performanceData: Performance? = null
    private var _childrenPerformanceData: List<Performance>? = null
    private var _areaTimePerformanceRankingData: List<PerformanceRanking>? = null
    private var _repetitionsPerformanceRankingData: List<PerformanceRanking>? = null

    /**
     * The field is set only when a subscribed request emits. Calls made before that point each
     * start their own request, and a failed request leaves the field null.
     */
    fun getPerformance(): Observable<Performance> {
        return _performanceData?.let {
            Observable.just(it)
        } ?: performanceRepository.getPerformanceData(entityId).doOnNext {
            _performanceData = it
        }
    }

    fun getChildrenPerformance(): Observable<List<Performance>> {
        return _childrenPerformanceData?.let {
            Observable.just(it)
        } ?: performanceRepository.getChildrenPerformanceData(entityId).doOnNext {
            _childrenPerformanceData = it
        }
    }

    fun getAreaTimeRanking(): Observable<List<PerformanceRanking>> {
        return _areaTimePerformanceRankingData?.let {
            Observable.just(it)
        } ?: performanceRepository.getPerformanceRankingData(entityId, 1).doOnNext {
            _areaTimePerformanceRankingData = it
        }
    }

    fun getRepetitionsRanking(): Observable<List<PerformanceRanking>> {
        return _repetitionsPerformanceRankingData?.let {
            Observable.just(it)
        } ?: performanceRepository.getPerformanceRankingData(entityId, 2).doOnNext {
            _repetitionsPerformanceRankingData = it
        }
    }

}
