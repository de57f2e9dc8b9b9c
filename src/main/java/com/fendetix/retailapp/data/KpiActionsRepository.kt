/*
 * Sends KPI user actions to the server and builds share links for a KPI entity. Each request
 * gathers its context at call time from the app state, user, currency, locale and page helpers.
 * Changing the selected report date or current entity before a call therefore changes what is
 * sent. The like and report calls return Completables that run on the IO scheduler and complete on
 * the Android main thread. The share link is built synchronously.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.network.requests.LikeRequest
import com.fendetix.retailapp.network.requests.ReportRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class KpiActionsRepository @Inject constructor(
        private val currencyRepository: CurrencyRepository,
        private val userRepository: UserRepository,
        private val appStateRepository: AppStateRepository,
        private val pageHelper: PageHelper,
        private val apiService: ApiService,
        private val localizer: Localizer
) {

    /**
     * A null entity sends level -1. The request also carries the KPI page's screen id and the
     * user's email, which may be null.
     */
    fun like(entity: ClassicSimpleEntity?, kpiNumber: Int): Completable {
        val currency = currencyRepository.entityCurrency
        val reportDateString = appStateRepository.selectedReportDate
        val userDetails = userRepository.userDetails
        return apiService.like(LikeRequest(appStateRepository.currentEntityId,
                                           getReportDateString(reportDateString),
                                           entity?.level ?: -1,
                                           currency,
                                           localizer.userLocale,
                                           userDetails?.userEmail,
                                           kpiNumber,
                                           pageHelper.getCurrentPage(EntityPageType.KPI).screenId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike like, this sends the current locale's language code, the whole user details object
     * rather than only the email, and the local-currency flag.
     */
    fun requestReport(kpiNumber: Int): Completable {
        val reportDate = appStateRepository.selectedReportDate
        return apiService.report(ReportRequest(appStateRepository.currentEntityId,
                                               userRepository.userDetails,
                                               kpiNumber,
                                               localizer.currentLocale.language,
                                               getReportDateString(reportDate),
                                               currencyRepository.isLocalCurrency))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a path of screen id, entity level, entity id and the report date as day-month-year. A
     * null entity puts the text null into the level and id segments, because StringBuilder appends
     * null that way.
     */
    fun getShareLink(entity: ClassicSimpleEntity?): String {
        return try {
            val selectedReportDate = appStateRepository.selectedReportDate
            StringBuilder("https://admin.shop-portal.example/KPIShare/")
                    .append(pageHelper.getCurrentPage(EntityPageType.KPI).screenId)
                    .append("/")
                    .append(entity?.level)
                    .append("/")
                    .append(entity?.id)
                    .append("/")
                    .append(SimpleDateFormat("dd-MM-yyyy", Locale.US)
                                    .format(selectedReportDate))
                    .toString()
        } catch (nullPointerException: NullPointerException) {
            // If any lookup throws a NullPointerException, the trace is printed and an empty
            // string is returned in place of a link.
            nullPointerException.printStackTrace()
            ""
        }
    }

    private fun getReportDateString(date: Date): String {
        // The quoted T and Z are written as literal characters, so the output is the date and time
        // in the formatter's default time zone, with milliseconds, followed by a Z.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(date)
    }
}
