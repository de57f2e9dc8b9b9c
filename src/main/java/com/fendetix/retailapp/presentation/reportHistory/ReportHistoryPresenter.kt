/*
 * Loads the cached report dates once, when the first view attaches, and handles the user's choice
 * of one. Dates are sorted newest first and flagged against the date held in AppStateRepository.
 * Picking a different date notifies the view before the screen closes; picking the already
 * selected date only closes it.
 */
package com.fendetix.retailapp.presentation.reportHistory

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.reportHistory.adapters.ReportHistoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class ReportHistoryPresenter @Inject constructor(
    private val apiService: ApiService,
    private val appStateRepository: AppStateRepository,
    private val localizer: Localizer
) : BasePresenter<ReportHistoryView>() {

    @Suppress("MagicNumber")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The request runs on the io scheduler and its result comes back on the main thread,
        // wrapped by composeLoading; the subscription is added to disposables.
        disposables += composeLoading(apiService.requestCachedHistoryDates(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe({
                // Null entries are dropped. Descending string order is newest first for yyyy-MM-dd
                // prefixed strings, so 2021-03-01 comes before 2020-12-31.
                val sortedItems = it.filterNotNull().sortedByDescending { date -> date }
                val items = sortedItems.map { date -> ReportHistoryItem(date, date.isDateSelected()) }
                viewState.showReportsHistory(items)
            }, {
                Timber.e(it)
                // Any failure is logged, and the screen closes with an error instead of showing an
                // empty list.
                viewState.closeWithError()
            })
    }

    fun onReportSelected(selectedReportDate: String) {
        if (!selectedReportDate.isDateSelected()) {
            viewState.notifyReportSelected(selectedReportDate)
        }
        viewState.closeScreen()
    }

    private fun String.isDateSelected(): Boolean {
        val date = SimpleDateFormat("yyyy-MM-dd", localizer.currentLocale)
            .format(appStateRepository.selectedReportDate)
        // This is a prefix match, so a value such as 2021-03-01T10:00 counts as selected when the
        // stored date formats to 2021-03-01.
        return this.startsWith(date)
    }
}
