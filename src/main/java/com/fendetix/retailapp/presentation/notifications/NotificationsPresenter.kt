/*
 * Drives the notifications screen. When the first view attaches, it loads the notifications, sorts
 * them newest first and turns each into a list item with a relative time label. It then handles
 * delete, mark-as-viewed, swipe and click events from the view. Each repository call goes through
 * composeLoading and is added to the shared disposables, and its success or failure becomes a
 * viewState command. A click opens the KPI screen only after the page-access check and then the
 * same-day date check both pass.
 */
package com.fendetix.retailapp.presentation.notifications

import android.text.format.DateUtils
import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.NotificationsRepository
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.dataModel.Notification
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.notifications.adapters.NotificationsListItem
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@InjectViewState
class NotificationsPresenter @Inject constructor(
        private val notificationsRepository: NotificationsRepository,
        private val userRepository: UserRepository,
        private val kpiDataRepository: KpiDataRepository,
        private val pageHelper: PageHelper
) : BasePresenter<NotificationsView>() {

    /**
     * Moxy calls this once, for the first view attached to this presenter, so the list loads once;
     * views attached later get the results by replay from the view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        invalidateNotificationsList()
    }

    fun onDeleteAllClicked() {
        // The actions panel is hidden before the request starts, so it stays hidden whether the
        // deletion succeeds or fails.
        viewState.setAdditionalActionsVisible(false)

        disposables += notificationsRepository
                .deleteAllNotifications()
                .composeLoading()
                .subscribe({
                    viewState.showEmptyListMsg()
                }, {
                    viewState.showTryAgainMsg()
                    Timber.e(it)
                })
    }

    fun onMarkAllAsViewedClicked() {
        disposables += notificationsRepository
                .markAllNotificationsAsViewed()
                .composeLoading()
                .subscribe({
                    viewState.markAllNotificationsAsViewed()
                }, {
                    viewState.showTryAgainMsg()
                    Timber.e(it)
                })
    }

    fun onMarkAsViewedClicked(listItem: NotificationsListItem) {
        disposables += notificationsRepository
                .markNotificationAsViewed(listItem.notification)
                .composeLoading()
                .subscribe({
                    // Both the model and its list item are flipped only after the repository
                    // confirms, so a failed request leaves the row unchanged.
                    listItem.notification.hasViewed = true
                    listItem.isViewed = true
                    viewState.updateNotification(listItem)
                }, {
                    viewState.showTryAgainMsg()
                    Timber.e(it)
                })
    }

    fun onDeleteClicked(listItem: NotificationsListItem, totalCount: Int) {
        disposables += notificationsRepository
                .deleteNotification(listItem.notification)
                .composeLoading()
                .subscribe({
                    // totalCount is the count before deletion, so deleting the only item (1 - 1 =
                    // 0) shows the empty message instead of removing a row.
                    if (totalCount - 1 > 0)
                        viewState.removeNotification(listItem)
                    else
                        viewState.showEmptyListMsg()
                }, {
                    viewState.showTryAgainMsg()
                    Timber.e(it)
                })
    }

    fun onNotificationClicked(notification: Notification) {
        // Both calendars use the default time zone, so the two dates compared below are
        // device-local days.
        val c = Calendar.getInstance()
        c.time = userRepository.getCustomerReportInfo().reportDateTime

        val nc = Calendar.getInstance()
        nc.time = notification.kpiDate

        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        val availablePage = Page.getByScreenNumber(notification.query.page)

        // Access fails if the screen number maps to no Page, if the page is not among the
        // available pages, or if the entity is unknown; this check runs before the date check.
        if (availablePage == null
                || !pageHelper.getAllAvailablePages().contains(availablePage)
                || kpiDataRepository.getEntity(notification.query.entity) == null)
            viewState.showErrorMsg(R.string.not_access_to_kpi)
        else {
            val reportDate = sdf.format(c.time)
            val kpiDate = sdf.format(nc.time)
            // Only day, month and year are compared as text, so a KPI at 09:00 and a report at
            // 18:00 on the same day pass.
            if (reportDate != kpiDate)
                viewState.showErrorMsg(R.string.kpi_date_error)
            else {
                // The last opened KPI page is stored before the view is told to navigate.
                pageHelper.setLastOpenedPage(EntityPageType.KPI, availablePage)

                viewState.showKpiScreen(notification.query.entity)

                // Marking as viewed starts after the navigation command, and its outcome does not
                // reach the view.
                disposables += notificationsRepository
                        .markNotificationAsViewed(notification)
                        .composeLoading()
                        .subscribe({
                        }, {
                        })
            }
        }
    }

    fun onActionsContainerSwiped(visible: Boolean) {
        viewState.setAdditionalActionsVisible(visible)
    }

    private fun invalidateNotificationsList() {
        disposables += notificationsRepository
                .getNotifications()
                .composeLoading()
                .map { list ->
                    list.sortedWith(Comparator { o1, o2 -> o2.notificationDate.compareTo(o1.notificationDate) })
                            .map {
                                prepareListItem(it)
                            }
                }
                .subscribe({
                    // An empty result and a failed load both end in the empty-list message, while
                    // the action handlers above use the try-again message.
                    if (it.isEmpty())
                        viewState.showEmptyListMsg()
                    else
                        viewState.showNotifications(it)
                }, {
                    viewState.showEmptyListMsg()
                    Timber.e(it)
                })
    }

    private fun prepareListItem(notification: Notification): NotificationsListItem {
        // The label is relative to now at minute resolution with no flags; for example, a
        // notification three minutes old gets a string such as "3 minutes ago".
        val date = DateUtils.getRelativeTimeSpanString(convertNotificationDate(notification.notificationDate), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, 0).toString()

        return NotificationsListItem(
                notification,
                date,
                notification.title.prefix,
                notification.title.suffix,
                notification.body,
                notification.type == Notification.NotificationType.LIKE,
                notification.hasViewed
        )
    }

    /**
     * Formats the date as local wall-clock text without a zone, cuts anything from a '+' onward,
     * and parses that same text as UTC. The result therefore moves by the local offset: at UTC+3,
     * 12:00 UTC formats as 15:00 and comes back as 15:00 UTC. A parse failure returns the original
     * millis.
     */
    private fun convertNotificationDate(date: Date): Long {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            var fDate = format.format(date)
            if (fDate.contains("+")) {
                fDate = fDate.substring(0, fDate.indexOf("+"))
            }
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(fDate).time
        } catch (e: ParseException) {
            return date.time
        }
    }

    private fun CompareKpiDate(a: IntArray, b: IntArray): Boolean {
        return a[0] == b[0] && a[1] == b[1] && a[2] == b[2]
    }
}
