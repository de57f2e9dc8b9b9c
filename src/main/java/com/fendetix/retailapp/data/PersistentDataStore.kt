/*
 * Persists app settings and session data in one private SharedPreferences file, behind typed
 * getters and setters for each key. User details, the Clover merchant and saved pages are stored
 * as Gson JSON strings. Bookmarks are stored as comma-joined text. User details are also cached in
 * a field: the first read loads them from storage, and a save refreshes them. The notification
 * methods pair registration through NotificationHelper with the stored flag, and clear() wipes the
 * file and both in-memory fields.
 */
package com.fendetix.retailapp.data

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.dataModel.UserDetails
import com.fendetix.retailapp.dataModel.kpi.Switch
import com.fendetix.retailapp.network.requests.CloverMerchant
import com.fendetix.retailapp.pushNotifications.NotificationHelper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersistentDataStore @Inject constructor(private val context: Context) {
    /**
     * One private file holds every key below, and the class is a singleton, so all callers share
     * it.
     */
    private val preferences =
        context.getSharedPreferences(PERSISTENT_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * In-memory cache for getUserDetails; setUserDetails writes only this field, so that value is
     * not kept in storage unless saveUserData is called.
     */
    private var userDetails: UserDetails? = null
    private var switchData: Switch? = null

    fun setUserDetails(userDetails: UserDetails?) {
        this.userDetails = userDetails
    }

    /**
     * Reads storage only while the cache is null; a missing, empty or unparseable JSON string
     * leaves it null, so the next call tries again.
     */
    fun getUserDetails(): UserDetails? {
        if (this.userDetails == null) {
            val data = preferences.getString(KEY_USER_DATA, "")
            if (!TextUtils.isEmpty(data)) {
                val gson = Gson()
                try {
                    this.userDetails = gson.fromJson(data, UserDetails::class.java)
                } catch (ignored: Exception) {
                }
            }
        }
        return this.userDetails
    }

    fun getNotificationSettings(): Boolean {
        return preferences.getBoolean(NOTIFICATION_SETTING_KEY, true)
    }

    /**
     * Splits the stored text, drops blank pieces and then any -1 entries; for example "3,7," gives
     * ["3","7",""] and then [3, 7].
     */
    fun getBookmarks(): List<Int> {
        return preferences.getString("bookmarks", "")!!.split(",")
            .filter { it.isNotBlank() }
            .map { it.toInt() }
            .filter { it != -1 }
    }

    /**
     * Returns -1 when no month has been saved.
     */
    fun getLastForecastMonth(): Int {
        return preferences.getInt("forecastMonth", -1)
    }

    fun isEulaShowed(): Boolean {
        return preferences.getBoolean(EULA_KEY, false)
    }

    /**
     * Defaults to "[]", so a missing key yields an empty list.
     */
    fun getSavedPages(): List<Page> {
        val gson = Gson()
        val listType = object : TypeToken<java.util.ArrayList<Page>>() {}.type
        return gson.fromJson(preferences.getString(KEY_SAVED_PAGES, "[]"), listType)
    }

    /**
     * Unlike user details, this is not cached: each call parses again and returns null when the
     * value is missing or unparseable.
     */
    fun getCloverMerchant(): CloverMerchant? {
        var merchant: CloverMerchant? = null
        val data = preferences.getString(KEY_CLOVER_MERCHANT, "")
        if (!TextUtils.isEmpty(data)) {
            val gson = Gson()
            try {
                merchant = gson.fromJson(data, CloverMerchant::class.java)
            } catch (ignored: Exception) {
            }
        }
        return merchant
    }

    /**
     * The key is built per page type as key_last_opened_page_<name>, so each type keeps its own
     * value; 0 when none is stored.
     */
    fun getLastOpenedPage(entityPageType: EntityPageType): Int {
        return preferences.getInt("${KEY_LAST_OPENED_PAGE}_${entityPageType.name}", 0)
    }

    /**
     * apply() writes in the background, but the field is set right away, so getUserDetails sees
     * the new value at once.
     */
    fun saveUserData(userDetails: UserDetails) {
        val data: String = Gson().toJson(userDetails)
        val editor = preferences.edit()
        editor.putString(KEY_USER_DATA, data)
        editor.apply()
        this.userDetails = userDetails
    }

    fun saveNotificationSettings(notificationFlag: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(NOTIFICATION_SETTING_KEY, notificationFlag)
        editor.apply()
    }

    fun shutOffNotifications() {
        shutOffNotifications(false)
    }

    /**
     * The flag is stored after unregistering, so a caller can stop registration yet keep the
     * setting on.
     */
    fun shutOffNotifications(notificationFlag: Boolean) {
        NotificationHelper.unregisterNotifications(context)
        saveNotificationSettings(notificationFlag)
    }

    fun turnOnNotifications() {
        NotificationHelper.registerNotifications(context)
        saveNotificationSettings(true)
    }

    /**
     * The setting defaults to true, so with nothing stored this registers notifications.
     */
    fun setupNotifications() {
        if (getNotificationSettings()) {
            turnOnNotifications()
        }
    }

    fun hasUser(): Boolean {
        return getUserDetails() != null
    }

    fun hasCloverBeenSetup(): Boolean {
        return getCloverMerchant() != null
    }

    /**
     * Removes every key, including EULA, language, bookmarks and pages, and drops both in-memory
     * fields.
     */
    fun clear() {
        preferences.edit().clear().apply()
        userDetails = null
        switchData = null
    }

    /**
     * Appends a comma after each id, so [3, 7] becomes "3,7," and an empty list becomes "";
     * getBookmarks drops the blank tail.
     */
    fun saveBookmarks(bookmarks: List<Int>) {
        val builder = StringBuilder()
        for (bookmark in bookmarks) {
            builder.append(bookmark).append(",")
        }
        preferences.edit().putString("bookmarks", builder.toString()).apply()
    }

    fun setUserLocale(locale: Locale) {
        preferences.edit().putString(KEY_LANGUAGE, locale.language).apply()
    }

    /**
     * Only the language code is stored, with no country; "pt" gives Locale("pt"), and an empty
     * value falls back to the device default.
     */
    fun getUserLocale(context: Context): Locale {
        val language = preferences.getString(KEY_LANGUAGE, "")
        return if (!language.isNullOrEmpty()) Locale(language) else getDefaultLocale(context)
    }

    /**
     * Pairs the device language with its uppercased self as the country, so "pt" becomes pt_PT and
     * is kept, while "en" becomes en_EN, matches neither, and gives Locale.US.
     */
    fun getDefaultLocale(context: Context): Locale {
        val locale = Locale("es", "ES")
        val locale2 = Locale("pt", "PT")

        val language: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 this reads the first entry of the locale list; older versions read
                // the single configuration locale.
                context.resources.configuration.locales[0].language
            } else {
                context.resources.configuration.locale.language
            }

        // Only Spanish and Portuguese device locales are kept, everything else falls back to US
        var userLocale = Locale(language, language.uppercase())
        if (userLocale != locale2 && userLocale != locale) {
            userLocale = Locale.US
        }

        return userLocale
    }

    /**
     * Keeps the value only in memory; clear() resets it.
     */
    fun setSwitchData(switchData: Switch) {
        this.switchData = switchData
        preferences.contains("pageData")
    }

    fun saveLastForecastMonth(forecastMonth: Int) {
        preferences.edit().putInt("forecastMonth", forecastMonth).apply()
    }

    fun saveEulaShowed(isEulaShowed: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(EULA_KEY, isEulaShowed)
        editor.apply()
    }

    fun savePages(pages: List<Page>) {
        val data: String = Gson().toJson(pages)
        preferences.edit().putString(KEY_SAVED_PAGES, data).apply()
    }

    fun saveCloverMerchant(merchant: CloverMerchant) {
        val data: String = Gson().toJson(merchant)
        val editor = preferences.edit()
        editor.putString(KEY_CLOVER_MERCHANT, data)
        editor.apply()
    }

    /**
     * Stores the page's ordinal, which getLastOpenedPage returns under the same per-type key.
     */
    fun saveLastOpenedPage(entityPageType: EntityPageType, page: Page) {
        preferences.edit().putInt("${KEY_LAST_OPENED_PAGE}_${entityPageType.name}", page.ordinal).apply()
    }

    companion object {
        private const val PERSISTENT_PREFERENCES = "persistent_prefs"

        private const val KEY_USER_DATA = "user_data"
        private const val KEY_LANGUAGE = "language"
        private const val NOTIFICATION_SETTING_KEY = "NotificationSettingKey"
        private const val NEWS_PAGE_NAME = "News"
        private const val EULA_KEY = "eula_key"
        private const val KEY_CLOVER_MERCHANT = "key_merchant"
        private const val KEY_SAVED_PAGES = "key_saved_pages"
        private const val KEY_LAST_OPENED_PAGE = "key_last_opened_page"
    }
}
