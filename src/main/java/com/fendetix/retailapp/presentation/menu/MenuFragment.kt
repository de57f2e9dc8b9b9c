/*
 * Shows the side menu as a Moxy fragment and passes every user action to MenuPresenter. The
 * presenter calls back through MenuView to fill the list, mark the selection, load the customer
 * logo, or open screens. Some screens replace the fragment here; entity screens are routed to the
 * hosting MainActivityN. Logout also clears the account and stops the report check service before
 * opening the auth screen.
 */
package com.fendetix.retailapp.presentation.menu

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fendetix.retailapp.R
import com.fendetix.retailapp.account.AccountAuthenticator
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dataModel.CustomerLogo
import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.helpers.NewReportCheckService
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.models.SubMenuItem
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment
import com.fendetix.retailapp.presentation.languages.LanguagesFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter
import com.fendetix.retailapp.presentation.menu.adapters.MenuListItem
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment
import com.fendetix.retailapp.presentation.stub.StubFragment
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment
import com.fendetix.retailapp.ui.activities.AuthActivity
import javax.inject.Inject

class MenuFragment : BaseFragmentN(), MenuView {
    /**
     * Dagger fills this field and Moxy takes the same instance through providePresenter, so the
     * presenter comes from the app component.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MenuPresenter

    override val layoutId: Int
        get() = R.layout.fr_menu

    @ProvidePresenter
    fun providePresenter(): MenuPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so presenter is set before the superclass can ask
        // for it; reading the lateinit earlier would throw.
        RetailApp.component.inject(this@MenuFragment)
        super.onCreate(savedInstanceState)
    }

    /**
     * Each call builds a new adapter over values and replaces the old one, so earlier selection
     * state on the adapter is lost. requireView throws if the view is not created yet.
     */
    override fun setMenuItems(values: List<MenuListItem>) {
        requireView().findViewById<RecyclerView>(R.id.menuItemsRecyclerView).adapter = MenuItemAdapter(
                values,
                object : MenuItemAdapter.OnMenuClickListener {
                    override fun onMenuItemClicked(menuItem: MenuListItem) {
                        presenter.onMenuItemClicked(menuItem)
                    }

                    override fun onSubMenuItemClicked(submenu: SubMenuItem) {
                        presenter.onSubMenuItemClicked(submenu)
                    }

                    override fun onCurrencySwitched(currency: Currency) {
                        presenter.onCurrencySwitched(currency)
                    }

                    override fun onKpiClicked() {
                        presenter.onKpiClicked()
                    }
                })
    }

    /**
     * If setMenuItems has not set a MenuItemAdapter yet, the safe cast yields null and nothing is
     * marked. A null menuItem is passed through as the selection.
     */
    override fun setSelectedMenuItem(menuItem: MenuItem?, kpisSelected: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.menuItemsRecyclerView).adapter as? MenuItemAdapter)?.apply {
            selectedItem = menuItem
            isKpiSelected = kpisSelected
        }
    }

    /**
     * If the host is not MainActivityN, this and the other activity-routed calls do nothing.
     */
    override fun hideMenu() {
        (activity as? MainActivityN)?.hideMenu()
    }

    /**
     * Loads the 400 by 100 pixel logo variant into the header image with default request options.
     */
    override fun showCustomerLogo(customerLogo: CustomerLogo) {
        Glide.with(requireContext())
                .load(customerLogo.size400By100Px)
                .apply(RequestOptions())
                .into(requireView().findViewById<ImageView>(R.id.menuClientLogo))
    }

    override fun showAlertsListScreen() {
        replaceFragment(AlertSettingsListFragment.newInstance())
    }

    /**
     * Not part of MenuView; outside callers use it to make the presenter refresh the currency
     * switcher.
     */
    fun invalidateMenuCurrencySwitcher() {
        presenter.onInvalidateMenuCurrency()
    }

    override fun showGlossaryScreen() {
        replaceFragment(GlossaryListFragment.newInstance())
    }

    override fun showEntityScreen(entityId: Int) {
        (activity as? MainActivityN)?.showEntityScreen(entityId = entityId)
    }

    override fun showFeedbackScreen() {
        replaceFragment(FeedbackFragment.newInstance())
    }

    override fun showLanguagesFragment() {
        replaceFragment(LanguagesFragment.newInstance())
    }

    override fun showScreenReordering() {
        replaceFragment(ScreenReorderingFragment.newInstance())
    }

    /**
     * The account is removed and the report check service stopped before the auth screen starts
     * and the host activity finishes, so the session is gone before the new screen opens.
     */
    override fun closeMainAndStartAuthScreen() {
        AccountAuthenticator.removeAccount(context)
        NewReportCheckService.stop(requireContext())
        startActivity(Intent(context, AuthActivity::class.java))
        activity?.finish()
    }

    override fun showNotificationsScreen() {
        replaceFragment(NotificationsFragment.newInstance())
    }

    override fun showAppVersionScreen() {
        replaceFragment(AppVersionFragment.newInstance())
    }

    override fun showFavoritesScreen() {
        replaceFragment(FavoritesFragment.newInstance())
    }

    override fun showTutorialsScreen() {
        replaceFragment(TutorialsFragment.newInstance())
    }

    override fun showOverviewScreen(entityId: Int) {
        (activity as? MainActivityN)?.showEntityOverviewKpisScreen(entityId)
    }

    override fun showStatusScreens(entityId: Int) {
        (activity as? MainActivityN)?.showEntityStatuswScreen(entityId)
    }

    override fun showChecklistScreen(entityId: Int) {
        (activity as? MainActivityN)?.showEntityChecklist(entityId)
    }

    override fun showBudgetScreen(entityId: Int) {
        (activity as? MainActivityN)?.showEntityBudgetScreen(entityId)
    }

    /**
     * Stubs are stacked with addFragment rather than replaced like the other screens.
     */
    override fun showStub(isCheckList: Boolean) {
        // A stub already on top is replaced instead of stacking another one
        if ((activity as? MainActivityN)?.getTopFragmentClass()?.simpleName == StubFragment::class.java.simpleName)
            activity?.supportFragmentManager?.popBackStack()
        addFragment(StubFragment.newInstance(isCheckList), true)
    }
}
