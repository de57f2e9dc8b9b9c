/*
 * Caches server-provided screen and KPI translations and applies the user's stored locale to the
 * process default and the app's resources. updateCurrentLocale persists a locale, pushes it into
 * resources, then returns a cold Observable that fetches translations for that language and
 * refills both SparseArrays on the main thread. The getters and setAcronym helpers read those
 * arrays and fall back to an empty string, or to a bundled string resource for page names.
 * setupAppLocale runs on construction and signals languageChangedSubject, which listeners reach
 * through subscribeToLocationChanging.
 */
package com.fendetix.retailapp.data

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.SparseArray
import android.widget.TextView
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.dataModel.localization.ScreenLocalization
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.ui.views.LegendView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Localizer @Inject constructor(
    private val context: Context,
    private val apiService: ApiService,
    private val dataStore: PersistentDataStore,
    private val performanceLocalizationRepository: PerformanceLocalizationRepository
) {
    /**
     * Keyed by ScreenLocalization.number and written only by the map step in loadLocalization.
     */
    private val screensLocalization: SparseArray<ScreenLocalization> = SparseArray()
    /**
     * Flat KPI lookup across all screens; if two screens carry the same KPI number, the one put
     * last wins.
     */
    val kpisLocalization: SparseArray<KpiLocalization> = SparseArray()
    /**
     * A PublishSubject does not replay, so only subscribers present at emission time are notified.
     */
    private val languageChangedSubject: Subject<Boolean> = PublishSubject.create()

    lateinit var currentLocale: Locale

    init {
        // Set before setupAppLocale so the companion reference exists as soon as construction
        // starts; reading it before any construction throws because it is lateinit.
        instance = this
        setupAppLocale()
    }

    /**
     * True until a load has filled both arrays, and again if a load returned no screens or no
     * KPIs.
     */
    fun isEmpty(): Boolean {
        return isListEmpty(screensLocalization)
                || isListEmpty(kpisLocalization)
                || currentLocale == null
    }

    private fun isListEmpty(array: SparseArray<*>?): Boolean =
        array == null || array.size() == 0

    /**
     * Each call adds an independent subscription that the caller must dispose.
     */
    fun subscribeToLocationChanging(onLanguageChanged: () -> Unit): Disposable =
        languageChangedSubject
            .subscribe(
                { onLanguageChanged() },
                { Timber.e(it) }
            )

    /**
     * The locale is stored and applied at once, but the translation arrays change only when the
     * returned Observable is subscribed.
     */
    fun updateCurrentLocale(locale: Locale): Observable<List<ScreenLocalization>> {
        dataStore.setUserLocale(locale)
        updateDeviceLocalization(locale)
        return loadLocalization(locale)
    }

    fun updateDeviceLocalization(
        locale: Locale,
        context: Context = RetailApp.getInstance()
    ) {
        Locale.setDefault(locale)
        currentLocale = locale
        // Builds a fresh Configuration carrying only the locale, unlike updateResourcesLocale,
        // which edits the existing one.
        val configuration = Configuration()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }
        val resources = context.resources
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun loadLocalization(context: Context): Observable<List<ScreenLocalization>> {
        // Stored locale is saved again by updateCurrentLocale before loading.
        val menuLocale = dataStore.getUserLocale(context)
        val rootLocale = Locale("pt", "PT")
        return updateCurrentLocale(menuLocale)
    }

    private fun loadLocalization(locale: Locale?): Observable<List<ScreenLocalization>> {
        // Only the language code is sent, e.g. pt_PT becomes "pt"; a null locale requests "en".
        val language = locale?.language ?: "en"
        // zip emits only once both sources have emitted, pairing their first items; the invalidate
        // Boolean is discarded and only the translations pass through.
        return Observable.zip(
            apiService.getLocalization(language),
            performanceLocalizationRepository.invalidate(),
            BiFunction { v1: List<ScreenLocalization>, _: Boolean -> v1 }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                screensLocalization.clear()
                kpisLocalization.clear()
                result.forEach { screen ->
                    screensLocalization.put(screen.number, screen)
                    screen.kpiLocalizations.forEach {
                        kpisLocalization.put(it.number, it)
                    }
                }
                result
            }
    }

    fun getKpiLocalization(kpiType: KpiType): KpiLocalization? =
        kpisLocalization[kpiType.kpiNumber]

    /**
     * Builds a new list snapshot on each access, ordered by ascending KPI number.
     */
    val kpisLocalizationList: List<KpiLocalization>
        get() = ArrayList<KpiLocalization>().apply {
            for (i in 0 until kpisLocalization.size()) {
                add(kpisLocalization.valueAt(i))
            }
        }

    fun getKpiName(type: KpiType): String =
        getKpiName(type.kpiNumber)

    /**
     * Empty string when no translation for that number has been loaded.
     */
    fun getKpiName(number: Int): String =
        kpisLocalization[number]?.name
            ?: ""

    /**
     * getOrNull turns an out-of-range index into "", e.g. index 2 on a KPI with two acronyms.
     */
    fun getKpiAcronym(type: KpiType, acronymIndex: Int): String =
        kpisLocalization[type.kpiNumber]?.acronyms?.getOrNull(acronymIndex)
            ?: ""

    @JvmOverloads
    fun getKpiTableAcronym(kpiType: KpiType, acronymIndex: Int = 0): String =
        getKpiLocalization(kpiType)?.tableAcronyms?.getOrNull(acronymIndex)
            ?: ""

    /**
     * Looks up key screenId - 1, so a page with screenId 3 reads the screen stored under number 2;
     * absent entries use the page's bundled title resource.
     */
    fun getPageName(page: Page): String =
        screensLocalization[page.screenId - 1]?.name
            ?: context.getString(page.pageTitleResId)

    fun setAcronym(legendView: LegendView, type: KpiType, index: Int) {
        val acronym = getKpiLocalization(type)?.acronyms?.getOrNull(index)
            ?: ""
        legendView.setTitle(acronym)
    }

    fun setAcronym(acronym: TextView, type: KpiType, acronymIndex: Int) {
        val text = getKpiLocalization(type)?.acronyms?.getOrNull(acronymIndex) ?: ""
        acronym.text = text
    }

    fun setAcronym(acronym: TextView, type: KpiType) {
        // Writes the KPI's full name, not an acronym.
        acronym.text = getKpiName(type)
    }

    /**
     * Reads and writes the store directly; setting it does not change currentLocale or resources.
     */
    var userLocale: Locale
        get() = dataStore.getUserLocale(context)
        set(locale) = dataStore.setUserLocale(locale)

    /**
     * Called from init, so the emitted true reaches only subscribers registered before
     * construction finishes.
     */
    fun setupAppLocale() {
        val locale = dataStore.getUserLocale(context)
        currentLocale = locale
        updateBaseContextLocale(currentLocale)
        languageChangedSubject.onNext(true)
    }

    private fun updateBaseContextLocale(locale: Locale) {
        Locale.setDefault(locale)
        // API 23 and above go through setLocale; older versions assign the deprecated locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateResourcesLocale(locale)
        } else {
            updateResourcesLocaleLegacy(locale)
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun updateResourcesLocale(locale: Locale) {
        val configuration = context.resources.configuration
        // Mutates the live configuration object before pushing it back with updateConfiguration.
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLocaleLegacy(locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        lateinit var instance: Localizer
    }
}
