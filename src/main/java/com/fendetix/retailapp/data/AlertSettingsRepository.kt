/*
 * Keeps a user's KPI alert settings in memory, in shared preferences as JSON under a per-user key,
 * and in step with the server. Reads use the in-memory list and fall back to the stored JSON when
 * that list is empty. Create, update and delete call the server first. Only when that call
 * completes do they copy the list, change the copy and hand it to processAlertSettings, which
 * stores it, swaps it in and publishes it. Every path that builds the preferences key needs user
 * details to be set.
 */
package com.fendetix.retailapp.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.UserDetails
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.network.requests.PatchAlertSettingRequest

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertSettingsRepository @Inject constructor(
                                                  context: Context,
                                                  private val apiService: ApiService,
                                                  private val userRepository: UserRepository,
                                                  private val currencyRepository: CurrencyRepository) {
    
    /**
     * The list is replaced as a whole, never edited in place, and may be written on an IO thread
     * while other threads read it.
     */
    @Volatile
    private var alertSettings: MutableList<KpiAlertSetting> = mutableListOf()
    /**
     * It replays nothing, so a subscriber only sees lists set after it subscribed.
     */
    private val alertSettingsChangedSubject = PublishSubject.create<List<KpiAlertSetting>>()

    /**
     * The field is set before the emit, so a subscriber that calls getAlertSettings already sees
     * the new list.
     */
    private fun setAlertSettings(value: MutableList<KpiAlertSetting>) {
        alertSettings = value
        alertSettingsChangedSubject.onNext(value)
    }

    private val preferences: SharedPreferences =
            context.getSharedPreferences(PREFERENCES_ALERT_SETTINGS, Context.MODE_PRIVATE)

    /**
     * Builds a per-user key, for example userId 42 gives "Alert_settings_42". It throws
     * IllegalArgumentException when no user details are set.
     */
    private val alertSettingsPreferencesKey: String
        get() {
            val userDetails: UserDetails = requireNotNull(userRepository.userDetails)
            return String.format("%s_%s", KEY_ALERT_SETTINGS, userDetails.userId)
        }

    /**
     * Updates are delivered on the main thread, whatever thread processAlertSettings ran on.
     */
    fun subscribeToAlertSettingsUpdates(): Observable<List<KpiAlertSetting>> =
            alertSettingsChangedSubject.observeOn(AndroidSchedulers.mainThread())
            
                    
    /**
     * While the cache is empty, each call rereads the stored JSON. With nothing stored, the empty
     * list is returned. The result is the cached list object itself.
     */
    fun getAlertSettings(): List<KpiAlertSetting> {
        if (alertSettings.isEmpty()) {
            val jsonString: String? = preferences.getString(alertSettingsPreferencesKey, null)
            if (!TextUtils.isEmpty(jsonString)) {
                // The TypeToken keeps the element type, so Gson builds KpiAlertSetting objects
                // rather than maps.
                val type: Type = object : TypeToken<ArrayList<KpiAlertSetting>>() {
                    
                }.type
                val alertSettingsList: MutableList<KpiAlertSetting> = Gson().fromJson(jsonString, type)
                setAlertSettings(alertSettingsList)
            }
        }
        return alertSettings
    }

    /**
     * Goes through getAlertSettings, so it may load from preferences first. It returns null when
     * no id matches.
     */
    fun getAlertSetting(alertSettingId: Int): KpiAlertSetting? =
            getAlertSettings().firstOrNull { it.id == alertSettingId }
            

    /**
     * Scans only the in-memory list and never preferences, so it returns null until something has
     * filled the cache.
     */
    fun getAlertSetting(kpiType: KpiType, entityId: Int): KpiAlertSetting? {
        if (alertSettings.isNotEmpty())
            for (alertSetting in alertSettings) {
                if (alertSetting.entityId == entityId &&
                        alertSetting.kpiNumber == kpiType.kpiNumber &&
                        isAvailableAlert(alertSetting, entityId)) {
                    return alertSetting
                }
            }
        return null
    }

    // These KPI types are always available; any other alert only if its currency matches the entity's
    private fun isAvailableAlert(alertSetting: KpiAlertSetting, entityId: Int): Boolean {
        // An unknown KPI number gives null and falls through to the currency check.
        val type: KpiType? = KpiType.getByKpiNumber(alertSetting.kpiNumber)
        type?.let { kpiType ->
            when (kpiType) {
                KpiType.PPT,
                KpiType.TOTAL_TURN_OVER_KPI,
                KpiType.CVR,
                KpiType.ROLLING_SALES_KPI,
                KpiType.GROWTH_YO_KPI,
                KpiType.RETURN_RATE_KPI,
                KpiType.WARRANTY_EFFICIENCY,
                KpiType.WARRANTY_CONVERSION,
                KpiType.WARRANTY_ROLLING_GE,
                KpiType.WARRANTY_CATEGORIES,
                KpiType.MONTHLY_LOST_SALES_KPI,
                KpiType.MONTHLY_SALE_EFFECT_KPI,
                KpiType.YESTERDAY_TOP_50,
                KpiType.YESTERDAY_BOTTOM_50,
                KpiType.LIKE_FOR_LIKE,
                KpiType.TODAY_SALES, 
                KpiType.BOLETO -> return true
                else -> {
                    
                }
            }
        }
        return currencyRepository.getEntityCurrency(entityId).code == alertSetting.currencyCode
    }

    
    /**
     * Each emitted list, whether from the server or the fallback, is persisted and published by
     * doOnNext. Threads are left to the caller.
     */
    fun loadAlertSettings(): Observable<List<KpiAlertSetting>> {
        val userDetails: UserDetails = requireNotNull(userRepository.userDetails)
        return apiService.getAlertSettingsList(userDetails.userId)
                .onErrorResumeNext { throwable: Throwable ->
                    Timber.v(throwable)
                    // A failed request falls back to the current settings, so the stored settings
                    // for this user are kept.
                    Observable.just(getAlertSettings())
                }.doOnNext { dataList -> processAlertSettings(dataList) }
    }

    /**
     * The setting is added to the front of a copy only after the server call completes. If that
     * call fails, the cache and preferences stay unchanged and the error reaches the subscriber.
     */
    fun createAlertSetting(alertSetting: KpiAlertSetting): Completable =
            apiService.createAlert(alertSetting).andThen(Completable.fromCallable {
                val updated = alertSettings.toMutableList()
                updated.add(0, alertSetting)
                processAlertSettings(updated)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    

    /**
     * Only condition and amount go in the request body. The alert id and user id are passed as
     * call arguments.
     */
    fun updateAlertSettings(alertSetting: KpiAlertSetting): Completable {
        val request = PatchAlertSettingRequest()
        request.condition = alertSetting.condition
        request.amount = alertSetting.amount
        val id: Int = alertSetting.id
        val userDetails: UserDetails = requireNotNull(userRepository.userDetails)

        return apiService.pathAlert(request, id, userDetails.userId).andThen(
                Completable.fromCallable {
                    val updated = alertSettings.toMutableList()
                    // The index is taken before removal, so the setting is put back at its old
                    // position.
                    val index: Int = updated.indexOf(alertSetting)
                    updated.remove(alertSetting)
                    updated.add(index, alertSetting)
                    processAlertSettings(updated)
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteAlertSettings(alertSetting: KpiAlertSetting): Completable {
        val id: Int = alertSetting.id
        val userDetails: UserDetails = requireNotNull(userRepository.userDetails)
        // As with create, the cache changes only after the server deletion completes. Completable
        // ignores the callable's return value.
        return apiService.deleteAlert(id, userDetails.userId).andThen(Completable.fromCallable {
            val updated = alertSettings.toMutableList()
            updated.remove(alertSetting)
            processAlertSettings(updated)
            Completable.complete()
            return@fromCallable true
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Refreshes without waiting: loading runs on an IO thread, the result is stored and published
     * on the main thread, and the subscription is not kept.
     */
    fun invalidateAlertSettings() {
        loadAlertSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ alertSettingList ->
                    processAlertSettings(alertSettingList)
                }) { throwable ->
                    Timber.e(throwable)
                }
    }

    /**
     * Writes the JSON before swapping the cache. apply() saves in the background, and the copy
     * keeps the caller's list separate from the cache.
     */
    private fun processAlertSettings(alertSettings: List<KpiAlertSetting>) {
        val json = Gson().toJson(alertSettings)
        preferences.edit().putString(alertSettingsPreferencesKey, json).apply()
        setAlertSettings(alertSettings.toMutableList())
    }

    companion object {
        private const val PREFERENCES_ALERT_SETTINGS = "preferences_alert_settings"
        private const val KEY_ALERT_SETTINGS = "Alert_settings"
    }
}
