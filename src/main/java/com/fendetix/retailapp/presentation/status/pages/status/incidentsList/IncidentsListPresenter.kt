/*
 * Loads the tickets of one category for one entity, sorts them and turns each one into a list item
 * for the view. setData must run before onFirstViewAttach, which reads the lateinit arguments. The
 * first attach sets the title, loads the list and subscribes to incident closings, so every
 * closing reloads the list. Results reach the view as a list, as a no-incidents message (also used
 * for an empty list or an HTTP 404) or as a generic error.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.StatusRepository
import com.fendetix.retailapp.data.arguments.IncidentsListArguments
import com.fendetix.retailapp.dataModel.network.status.TicketStatus
import com.fendetix.retailapp.dataModel.network.status.TicketSummary
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters.IncidentListItem

import io.reactivex.rxkotlin.plusAssign

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

@InjectViewState
class IncidentsListPresenter @Inject constructor(private val statusRepository: StatusRepository,
                                                 private val checklistRepository: ChecklistRepository)
    : BasePresenter<IncidentsListView>() {

    private lateinit var arguments: IncidentsListArguments

    fun setData(arguments: IncidentsListArguments) {
        this.arguments = arguments
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // incedentType is used as an ordinal of TicketCategoryType, so it must lie between 0 and
        // the number of values minus one, or this throws.
        viewState.setCategoryTitle(TicketCategoryType.values()[arguments.incedentType])
        invalidateIssues()
        disposables += checklistRepository.subscribeToIncidentClosing()
                .subscribe({
                    invalidateIssues()
                }, {
                    Timber.e(it)
                })
    }

    fun onIncidentClicked(item: IncidentListItem) {
        viewState.showIncidentCard(arguments.entityId, item.incidentId)
    }

    /**
     * The mapping is exhaustive and one-to-one, so adding a category value makes this when fail to
     * compile until the new value is handled.
     */
    private fun getTicketStatus(ticketType: TicketCategoryType): TicketStatus {
        return when (ticketType) {
            TicketCategoryType.CRITIC-> TicketStatus.CRITICAL
            TicketCategoryType.URGENT -> TicketStatus.URGENT
            TicketCategoryType.DELAYED -> TicketStatus.DELAYED
            TicketCategoryType.ON_TIME -> TicketStatus.ON_TIME
        }
    }

    /**
     * The pattern starts with a space and uses the default locale, so store "A", area "B" and a
     * date of 5 March give "A  |   5 Mar  |  B" in an English locale.
     */
    internal fun prepareIssueInfoStr(ticketSummary: TicketSummary): String {
        val dateFormatter = SimpleDateFormat(" d MMM")
        val dateStr = dateFormatter.format(ticketSummary.creationDate)
        return "${ticketSummary.storeName}  |  $dateStr  |  ${ticketSummary.areaName}"
    }

    private fun invalidateIssues() {
        val categoryIssues = TicketCategoryType.values()[arguments.incedentType]
        disposables += getTicketStatus(categoryIssues)
                .let { composeLoading(statusRepository.getTickets(it, arguments.entityId)) }
                .map {
                    // Sorts ascending by calendar day, oldest first. Tickets from the same day are
                    // ordered by store name using case-sensitive String.compareTo, and their times
                    // are ignored.
                    it.sortedWith( Comparator<TicketSummary> {
                            ticket1, ticket2 ->
                            val dateResult = compareDatesByDay(ticket1.creationDate, ticket2.creationDate)
                            if (dateResult == 0) {
                                ticket1.storeName.compareTo(ticket2.storeName)
                            } else {
                                dateResult
                            }
                        }
                    )
                }
                .map { it.map { IncidentListItem(it.ticketNumber, prepareIssueInfoStr(it))}}
                .subscribe({
                    if (it.isNotEmpty()) {
                        viewState.showIncidents(it)
                    } else {
                        viewState.showNoIncidentsMsg(categoryIssues)
                    }
                }, {
                    // A 404 is read as an empty category rather than an error; only other failures
                    // are logged.
                    if (it is HttpException && it.code() == 404) {
                        viewState.showNoIncidentsMsg(categoryIssues)
                    } else {
                        viewState.showSomethingGoesWrongMsg()
                        Timber.e(it)
                    }
                })
    }

    /**
     * Truncates both dates to midnight in the default time zone and compares them. So 5 March
     * 09:00 against 5 March 23:30 gives 0, while 4 March 23:59 against 5 March 00:01 gives a
     * negative value.
     */
    internal fun compareDatesByDay(date1: Date, date2: Date): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MILLISECOND, 0)
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.SECOND, 0)
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        calendar2.set(Calendar.HOUR_OF_DAY, 0)
        calendar2.set(Calendar.MILLISECOND, 0)
        calendar2.set(Calendar.MINUTE, 0)
        calendar2.set(Calendar.SECOND, 0)
        return calendar1.compareTo(calendar2)
    }
}
