package com.fendetix.retailapp.presentation.main

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.DataContext
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.LocaleRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PersistentDataStore
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.dataModel.NotificationQuery
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.helpers.RateHelper
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.entity.EntityFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Drives the main shell: the first entity screen, going back up the entity hierarchy, switching the
 * report date, the rate prompt, push registration and the data-update dialog.
 */
@InjectViewState
class MainPresenter @Inject constructor(
    private val dataContext: DataContext,
    private val pageHelper: PageHelper,
    private val apiService: ApiService,
    private val rateHelper: RateHelper,
    private val localizer: Localizer,
    private val appStateRepository: AppStateRepository,
    private val currencyRepository: CurrencyRepository,
    private val kpiRepository: KpiDataRepository,
    private val userRepository: UserRepository,
    private val kpiDataUpdater: KpiDataUpdater,
    private val alertSettingsRepository: AlertSettingsRepository,
    private val persistentDataStore: PersistentDataStore,
    private val localeRepository: LocaleRepository
) : BasePresenter<MainView>() {

    /**
     * Entity asked for by the launching intent (a deep link); null opens the top-level entity.
     */
    private var requestedEntityId: Int? = null

    private var fragmentStackCount = 0

    /**
     * The entity screen now shown, so a new report date reopens the same kind of screen.
     */
    private var currentScreen: (Int) -> Unit = { viewState.showEntityKpisScreen(it, false) }

    fun setData(entityId: String?) {
        requestedEntityId = entityId?.toIntOrNull()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The updater's flag is set on io threads and repeats false, so only changes reach the view.
        disposables += kpiDataUpdater.updateInProgressStateSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showDataUpdatingDialog(it) }, { Timber.e(it) })
        disposables += currencyRepository.subscribeToCurrencyUpdates()
            .subscribe({ viewState.invalidateMenuCurrencySwitcher() }, { Timber.e(it) })

        showKpiScreen(requestedEntityId ?: appStateRepository.topLevelEntityId)

        alertSettingsRepository.invalidateAlertSettings()
        if (persistentDataStore.getNotificationSettings()) {
            viewState.subscribeToNotifications()
        }
        if (rateHelper.isNeedToRate()) {
            disposables += localeRepository.getRateAppLocalization()
                .subscribe({ viewState.showRateAppScreen(it) }, { Timber.e(it) })
        }
    }

    fun onFragmentStackChanged(count: Int, topName: String?) {
        fragmentStackCount = count
        if (count == 0 && topName == EntityFragment::class.java.simpleName) {
            viewState.setSelectedMenuItem(MenuItem.KPIS)
        }
    }

    /**
     * True when back was consumed: a child entity goes up to its parent's KPI screen, and any other
     * root screen returns to the current entity's KPI screen. Stacked screens pop as usual.
     */
    fun handleBack(topName: String?): Boolean {
        if (fragmentStackCount > 0 || topName == null) return false
        val entityId = appStateRepository.currentEntityId
        if (topName != EntityFragment::class.java.simpleName) {
            showKpiScreen(entityId)
            return true
        }
        val parentId = kpiRepository.getEntity(entityId)?.parentId ?: 0
        if (entityId == appStateRepository.topLevelEntityId || parentId == 0 || kpiRepository.getEntity(parentId) == null) {
            return false
        }
        showKpiScreen(parentId)
        return true
    }

    fun onReportDateSelected(reportDate: String) {
        loadReportDate(reportDate, R.string.request_error_message) { showScreen(appStateRepository.currentEntityId, currentScreen) }
    }

    fun onShowEntity(entityId: Int) = showScreen(entityId) { viewState.showEntityKpisScreen(it, false) }

    fun onShowOverviewEntity(entityId: Int) = showScreen(entityId) { viewState.showEntityOverviewKpisScreen(it) }

    fun onShowStatusEntity(entityId: Int) = showScreen(entityId) { viewState.showEntityStatusScreen(it) }

    fun onShowBudgetEntity(entityId: Int) = showScreen(entityId) { viewState.showEntityBudgetScreen(it) }

    fun onShowChecklistEntity(entityId: Int) = showScreen(entityId) { viewState.showEntityChecklistScreen(it) }

    fun onAppRated(rate: Int) {
        disposables += apiService.rateTheApp(rate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rateHelper.trackRate() }, {
                Timber.e(it)
                viewState.showToast(R.string.request_error_message)
            })
    }

    /**
     * Opens the notification's entity on its page. A date other than the loaded report's first
     * loads that report.
     */
    fun onNotificationClicked(query: NotificationQuery) {
        val page = Page.getByScreenNumber(query.page)
        if (page == null || !pageHelper.getAllAvailablePages().contains(page) || kpiRepository.getEntity(query.entity) == null) {
            viewState.showToast(R.string.not_access_to_kpi)
            return
        }
        pageHelper.setLastOpenedPage(EntityPageType.KPI, page)
        val date = query.date.toReportDate()
        if (date == userRepository.getCustomerReportInfo().reportDateTime.toReportDate()) {
            showKpiScreen(query.entity)
        } else {
            loadReportDate(date, R.string.kpi_date_error) { showKpiScreen(query.entity) }
        }
    }

    private fun showKpiScreen(entityId: Int) {
        showScreen(entityId) { viewState.showEntityKpisScreen(it, false) }
        viewState.setSelectedMenuItem(MenuItem.KPIS)
    }

    private fun showScreen(entityId: Int, screen: (Int) -> Unit) {
        appStateRepository.currentEntityId = entityId
        currentScreen = screen
        screen(entityId)
    }

    /**
     * Loads the KPI data of another report the way KpiDataUpdater loads a new one, so the update
     * dialog shows meanwhile; the selected report date then follows the loaded report.
     */
    private fun loadReportDate(reportDate: String, errorMsgId: Int, onLoaded: () -> Unit) {
        kpiDataUpdater.isKpiDataUpdateInProgress = true
        disposables += kpiRepository.loadClassicKpiData(reportDate)
            // Room refuses the main thread; subscribing on io clears the cached tables there.
            .doOnSubscribe {
                kpiDataUpdater.ordersKpiDataRepository.invalidate()
                kpiDataUpdater.grossProfitKpiDataRepository.invalidate()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { kpiDataUpdater.isKpiDataUpdateInProgress = false }
            .subscribe({
                appStateRepository.invalidateReportDate()
                onLoaded()
            }, {
                Timber.e(it)
                viewState.showToast(errorMsgId)
            })
    }

    private fun Date.toReportDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
}
