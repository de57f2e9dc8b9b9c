/*
 * Fetches entity statuses and tickets from ApiService and returns them as Observables. Each call
 * subscribes on the IO scheduler and delivers results on the Android main thread, so subscribers
 * can update views directly. The methods share no state and can be called in any order.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.network.status.EntityStatus
import com.fendetix.retailapp.dataModel.network.status.Ticket
import com.fendetix.retailapp.dataModel.network.status.TicketStatus
import com.fendetix.retailapp.dataModel.network.status.TicketSummary
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StatusRepository @Inject constructor(private val apiService: ApiService) {
    fun getEntityStatus(entityId: Int): Observable<EntityStatus> {
        return apiService.getEntityStatus(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getEntityChildrenStatuses(entityId: Int): Observable<List<EntityStatus>> {
        return apiService.getEntityChildrenStatuses(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The status is sent as its enum ordinal, so reordering TicketStatus constants changes the
     * value the request carries.
     */
    fun getTickets(ticketStatus: TicketStatus, entityId: Int): Observable<List<TicketSummary>> {
        return apiService.getEntityStatusTickets(entityId, ticketStatus.ordinal)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getTicketById(ticketId: Int): Observable<Ticket> {
        return apiService.getTicketWithId(ticketId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
