/*
 * Wraps the ApiService performance calls. Each request subscribes on the RxJava IO scheduler and
 * delivers its results on the Android main thread. PerformanceDataHolder's caching getters and
 * their doOnNext hooks therefore run on the main thread.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.dataModel.network.performance.PerformanceRanking
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PerformanceRepository @Inject constructor(private val apiService: ApiService) {

    fun getPerformanceData(entityId: Int): Observable<Performance> {
        return apiService.getPerformanceData(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getChildrenPerformanceData(entityId: Int): Observable<List<Performance>> {
        return apiService.getPerformanceChildrenData(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * rankingType defaults to 0 when omitted. PerformanceDataHolder passes 1 for area time and 2
     * for repetitions.
     */
    fun getPerformanceRankingData(entityId: Int, rankingType: Int = 0): Observable<List<PerformanceRanking>> {
        return apiService.getPerformanceRankingData(entityId, rankingType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
