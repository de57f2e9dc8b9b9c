/*
 * Drives the app's side menu: it builds the list of menu entries, tracks which entry is selected
 * and turns taps on entries and sub-entries into screen changes on the view. The menu is rebuilt
 * on app state updates, locale changes and explicit currency refresh requests, and each rebuild
 * re-sends the current selection. Selection lives in two fields, the selected item and a KPI flag,
 * that every click handler updates before telling the view. Logout clears all local repositories
 * and the mobile service session, then hands control to the auth screen.
 */
package com.fendetix.retailapp.presentation.menu

import com.arellomobile.mvp.InjectViewState
import com.microsoft.windowsazure.mobileservices.MobileServiceClient
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.NotificationsRepository
import com.fendetix.retailapp.data.PersistentDataStore
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.models.SubMenuItem
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.menu.adapters.MenuListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Compared with ScreenNumber of each user screen restriction to decide whether the BUDGET entry is
 * shown.
 */
const val BUDGET_SCREEN_PAGE_NUMBER = 34

@InjectViewState
class MenuPresenter @Inject constructor(
    private val persistentDataStore: PersistentDataStore,
    private val appStateRepository: AppStateRepository,
    private val apiService: ApiService,
    private val localizer: Localizer,
    private val currencyRepository: CurrencyRepository,
    private val kpiDataRepository: KpiDataRepository,
    private val userRepository: UserRepository,
    private val mobileServiceClient: MobileServiceClient,
    private val notificationsRepository: NotificationsRepository
) : BasePresenter<MenuView>() {

  /**
   * Starts on KPIS with the KPI flag set, so the first menu build highlights the KPI entry.
   */
  private var selectedMenuItem: MenuItem? = MenuItem.KPIS
  private var isKpisSelected: Boolean = true

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    subscribeToAppStateUpdates()
    disposables += localizer.subscribeToLocationChanging {
      invalidateMenu()
    }
    // Without stored user details the logo is not requested and no menu is built here; a later app
    // state or locale update builds it.
    persistentDataStore.getUserDetails()?.let {
      disposables += apiService.requestClientLogoUrl(it.customerId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            viewState.showCustomerLogo(it)
          }, {
            Timber.e(it)
          })
      invalidateMenu()
    }
  }

  /**
   * Unselected items become selected and navigate; tapping an already selected item that has
   * submenus sets the selection to null, e.g. a second tap on SETTINGS clears its highlight.
   */
  fun onMenuItemClicked(menuListItem: MenuListItem) {
    val menuItem = menuListItem.menuItem
    // Only leaf items close the menu, so items with submenus stay open to show their children.
    if (menuItem.submenuItems.isEmpty()) {
      viewState.hideMenu()
    }
    if (!menuListItem.isSelected) {
      selectedMenuItem = menuItem
      isKpisSelected = false
      when (menuItem) {
        MenuItem.OVERVIEW -> viewState.showOverviewScreen(appStateRepository.currentEntityId)
        MenuItem.TRAINING -> viewState.showTutorialsScreen()
        MenuItem.BUDGET -> viewState.showBudgetScreen(appStateRepository.currentEntityId)
        MenuItem.MYSTERY_SHOPPER -> {
          viewState.showStub(isCheckList = false)
          // Returns before setSelectedMenuItem, so the view is not told about this selection even
          // though the fields were already changed.
          return
        }
        MenuItem.LOGOUT -> {
          logout()
        }
        else -> {}
      }
    } else if (!menuItem.submenuItems.isEmpty()) {
      selectedMenuItem = null
    }
    viewState.setSelectedMenuItem(selectedMenuItem, isKpisSelected)
  }

  /**
   * Sub-items always close the menu and clear the KPI flag but leave selectedMenuItem unchanged.
   */
  fun onSubMenuItemClicked(submenu: SubMenuItem) {
    isKpisSelected = false
    viewState.hideMenu()
    when (submenu) {
      SubMenuItem.ALERTS -> {
        viewState?.showAlertsListScreen()
      }
      SubMenuItem.FAVOURITES -> {
        viewState.showFavoritesScreen()
      }
      SubMenuItem.GLOSSARY -> {
        viewState.showGlossaryScreen()
      }
      SubMenuItem.NOTIFICATION -> {
        viewState.showNotificationsScreen()
      }
      SubMenuItem.LANGUAGE -> {
        viewState.showLanguagesFragment()
      }
      SubMenuItem.COMMENTS -> {
        viewState.showFeedbackScreen()
      }
      SubMenuItem.VERSION -> {
        viewState.showAppVersionScreen()
      }
      SubMenuItem.SCREEN_REORDERING -> {
        viewState.showScreenReordering()
      }
      SubMenuItem.STATUS -> {
        // STATUS and CHECKLIST share the customer type bit check; when it fails both show the
        // checklist stub instead.
        if (isChecklistAvailable()) {
          viewState.showStatusScreens(appStateRepository.currentEntityId)
        } else {
          viewState.showStub(isCheckList = true)
        }
      }
      SubMenuItem.CHECKLIST -> {
        if (isChecklistAvailable()) {
          viewState.showChecklistScreen(appStateRepository.currentEntityId)
        } else {
          viewState.showStub(isCheckList = true)
        }
      }
      else -> {}
    }
  }

  fun onCurrencySwitched(currency: Currency) {
    currencyRepository.saveCurrency(currency)
  }

  fun onKpiClicked() {
    // Skips all work when KPIS is already selected with the flag set, so repeated taps do not
    // reload the entity screen.
    if (!isKpisSelected || selectedMenuItem != MenuItem.KPIS) {
      isKpisSelected = true
      selectedMenuItem = MenuItem.KPIS
      viewState.setSelectedMenuItem(selectedMenuItem, isKpisSelected)
      viewState.showEntityScreen(appStateRepository.currentEntityId)
      viewState.hideMenu()
    }
  }

  fun onInvalidateMenuCurrency() {
    invalidateMenu()
  }

  private fun subscribeToAppStateUpdates() {
    disposables += appStateRepository.subscribeToAppStateUpdates()
        .subscribe({
          invalidateMenu()
        }, {
          Timber.e(it)
        })
  }

  /**
   * Every call rebuilds the full list from all MenuItem values, so the order follows the enum
   * declaration.
   */
  private fun invalidateMenu() {
    val shouldHideBudgetScreen = isBudgetScreenRestricted()
    val menuItems = MenuItem.values().toList()
        .filter { !shouldHideBudgetScreen || it != MenuItem.BUDGET }
        .map {
          // Each entry carries the current currency list and local-currency flag; SETTINGS and
          // LOGOUT are marked as settings entries and only OVERVIEW shows favourites.
          MenuListItem(it, currencyRepository.currencies, currencyRepository.isLocalCurrency,
              isSettingsMenuItem = it == MenuItem.SETTINGS || it == MenuItem.LOGOUT,
              shouldDisplayFavorites = it == MenuItem.OVERVIEW)
        }
    viewState.setMenuItems(menuItems)
    // Re-sent after the list so the rebuilt list shows the current highlight.
    viewState.setSelectedMenuItem(selectedMenuItem, isKpisSelected)
  }

  private fun isBudgetScreenRestricted(): Boolean {
    val screenRestrictions = persistentDataStore.getUserDetails()?.screenRestrictions
    // Hidden only when a restriction for this screen number has Visible false; missing user
    // details or restrictions yield false, so the budget entry stays.
    return screenRestrictions?.any { it.ScreenNumber == BUDGET_SCREEN_PAGE_NUMBER && !it.Visible } ?: false
  }

  private fun logout() {
    // The locale is read before clear() and written back afterwards so the chosen language
    // survives logout.
    val userLocale = localizer.userLocale
    persistentDataStore.clear()
    localizer.userLocale = userLocale
    appStateRepository.clear()
    currencyRepository.clear()
    kpiDataRepository.clear()
    userRepository.clear()
    mobileServiceClient.logout()
    notificationsRepository.resetLocalData()
    // Called after the repositories are cleared, just before the auth screen starts.
    persistentDataStore.shutOffNotifications(true)
    viewState.closeMainAndStartAuthScreen()
  }

  // Checklists are enabled by bit 4 of the customer type
  private fun isChecklistAvailable() = (userRepository.userDetails?.customerType ?: -1) and 4 == 4
}
