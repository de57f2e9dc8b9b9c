/*
 * Keeps app-wide selection state in private preferences: the current and top-level entity ids and
 * the chosen report date. The current entity id falls back to the top-level id, and that falls
 * back to -1. Only changes to the current entity id are pushed to subscribers. The report date is
 * stored as a UTC string and falls back to the customer report info date when it is absent or
 * unparsable.
 */
package com.fendetix.retailapp.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStateRepository @Inject constructor(
    context: Context,
    private val userRepository: UserRepository
) : Repository {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_APP_STATE, Context.MODE_PRIVATE)

    // region Entity
    private val appStateChangedSubject = PublishSubject.create<Int>()

    /**
     * Reads the stored id, or topLevelEntityId when none is stored, so clear() makes this return
     * -1.
     */
    var currentEntityId: Int
        get() = preferences.getInt(KEY_CURRENT_ENTITY_ID, topLevelEntityId)
        set(value) {
            // apply() writes asynchronously, but the in-memory preferences already hold the value,
            // so subscribers reading it back see the new id.
            preferences.edit().putInt(KEY_CURRENT_ENTITY_ID, value).apply()
            // This is a PublishSubject, so only subscribers present at this moment receive the id;
            // nothing is replayed to later ones.
            appStateChangedSubject.onNext(value)
        }

    var topLevelEntityId: Int
        get() = preferences.getInt(KEY_TOP_LEVEL_ENTITY_ID, -1)
        set(value) = preferences.edit().putInt(KEY_TOP_LEVEL_ENTITY_ID, value).apply()
    // endregion

    // region Report Date
    var selectedReportDate: Date
        get() {
            val date = preferences.getString(KEY_SELECTED_REPORT_DATE, null)
            // A null or empty stored string skips parsing and uses the report info date.
            return if (!TextUtils.isEmpty(date)) {
                try {
                    // The pattern treats Z as a literal character, so the UTC zone on the next
                    // line is what keeps reads aligned with what the setter wrote.
                    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS'Z'")
                    // stored in UTC by the setter
                    parser.timeZone = TimeZone.getTimeZone("UTC")
                    parser.parse(date)
                } catch (e: ParseException) {
                    // A malformed stored value is kept as it is, so every read falls back here
                    // until a new date is set or it is invalidated.
                    return userRepository.getCustomerReportInfo().reportDateTime
                }
            } else {
                userRepository.getCustomerReportInfo().reportDateTime
            }
        }
        set(date) {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS'Z'", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            // Produces text shaped like yyyy-MM-ddTHH:mm:ss.SSSZ in UTC, which the getter parses
            // back with the same pattern.
            val formatted = formatter.format(date)
            preferences.edit().putString(KEY_SELECTED_REPORT_DATE, formatted).apply()
        }

    /**
     * A null restriction list from the report info becomes an empty list.
     */
    val reportRestrictions: List<Int>
        get() = userRepository.getCustomerReportInfo().reportRestrictions ?: emptyList()

    fun subscribeToAppStateUpdates(): Observable<Int> = appStateChangedSubject

    override fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * Removing only the date makes the next read fall back to the report info date, while the
     * entity ids are kept.
     */
    fun invalidateReportDate() {
        preferences.edit().remove(KEY_SELECTED_REPORT_DATE).apply()
    }

    companion object {
        private const val PREFERENCES_APP_STATE = "preferences_app_state"
        private const val KEY_SELECTED_REPORT_DATE = "selected_report_date"

        private const val KEY_CURRENT_ENTITY_ID = "key_current_entity_id"
        private const val KEY_TOP_LEVEL_ENTITY_ID = "key_top_level_entity_id"
    }
}
