/*
 * Resolves display labels for performance screens. It prefers translations supplied by the server
 * and falls back to the app's Android string resources. invalidate downloads the translation map
 * for the user's locale language and replaces the in-memory map. For keys the server omits, and
 * before any download, getLocalResString maps known keys to resources. Because the class is a
 * singleton, every caller shares the one map.
 */
package com.fendetix.retailapp.data

import android.content.Context
import com.fendetix.retailapp.R
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerformanceLocalizationRepository @Inject constructor(
    private val dataStore: PersistentDataStore,
    private val apiService: ApiService,
    private val context: Context
) {
    companion object {
        private const val AVERAGE_TIME_LOCALIZATION_KEY = "Checklist"
    }

    /**
     * Stays empty until an invalidate call emits, so lookups made before then always come from
     * resources.
     */
    private val localizations: MutableMap<String, String> = HashMap()

    fun getLocalization(key: String): String {
        return localizations[key] ?: getLocalResString(key)
    }

    /**
     * Unknown keys return an empty string instead of failing, and so do "ItemsHours" and "Hours".
     */
    private fun getLocalResString(key: String): String {
        return when (key) {
            "Entity" -> context.getString(R.string.table_header_country)
            "Company" -> context.getString(R.string.company)
            "ItemsHours" -> ""
            "Hours" -> ""
            "Repetitions" -> context.getString(R.string.status_repetitions)
            "AreaTime" -> context.getString(R.string.status_area_time)
            "Ranking" -> context.getString(R.string.ranking)
            "Incidents" -> context.getString(R.string.status_incidents)
            "Delayed" -> context.getString(R.string.status_incident_type_delayed)
            "OnTime" -> context.getString(R.string.status_incident_type_on_time)
            "Urgent" -> context.getString(R.string.status_incident_type_urgent)
            "Critical" -> context.getString(R.string.status_incident_type_critic)
            "AverageTime" -> context.getString(R.string.status_average_time)
            "DailyEscalations" -> context.getString(R.string.status_daily_scalations)
            "CompleteAnswersLevels" -> context.getString(R.string.status_complete_answers_level)
            "Total" -> context.getString(R.string.total)
            "Status" -> context.getString(R.string.checklist_status)
            else -> ""
        }
    }

    /**
     * Nothing is fetched until the result is subscribed. The map is cleared and refilled on the
     * main thread, and then true is emitted. On error, flatMap does not run, so the previous map
     * is kept and the error reaches the subscriber.
     */
    fun invalidate(): Observable<Boolean> {
        return apiService.getPerformanceLocalization(
            AVERAGE_TIME_LOCALIZATION_KEY,
            dataStore.getUserLocale(context).language
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { localization: Map<String, String> ->
                localizations.clear()
                localizations.putAll(localization)
                Observable.just(true)
            }
    }
}
