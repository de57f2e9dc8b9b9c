/*
 * Hosts the main screen, made of a navigation drawer, a fragment container and a progress
 * indicator, all driven by MainPresenter through the MainView callbacks. The dependency component
 * injects the presenter in onCreate, and providePresenter hands that same instance to the MVP
 * library. Fragments call the public methods to forward entity selections, report dates and
 * notification taps to the presenter. The presenter answers through the show...Screen methods,
 * which swap the fragment in the container. While resumed, the activity records itself as the
 * application's current activity, and it clears that reference on pause or destroy.
 */
package com.fendetix.retailapp.presentation.main

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dataModel.NotificationQuery
import com.fendetix.retailapp.dataModel.localization.RateLocalization
import com.fendetix.retailapp.helpers.NewReportCheckService
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.presentation.base.BaseActivityN
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment
import com.fendetix.retailapp.presentation.entity.EntityFragment
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment
import com.fendetix.retailapp.presentation.menu.MenuFragment
import com.fendetix.retailapp.presentation.status.EntityStatusFragment
import com.fendetix.retailapp.pushNotifications.NotificationHelper
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.dialogs.ProgressBarDialog
import com.fendetix.retailapp.ui.dialogs.RateAppDialog
import com.fendetix.retailapp.ui.dialogs.BaseIosStyleDialog
import kotlinx.android.synthetic.main.a_main.*
import javax.inject.Inject

class MainActivityN : BaseActivityN(), MainView {

    /**
     * Filled twice: first by the dependency component in onCreate, then by the MVP binder, which
     * receives this same instance back from providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MainPresenter

    lateinit var mRetailApp: RetailApp

    @ProvidePresenter
    fun providePresenter(): MainPresenter {
        return presenter
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragmentContainerFrameLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first because presenter is lateinit, so reading it before this
        // line, including through providePresenter, would throw.
        RetailApp.component.inject(this)
        // entityId is null when the intent has no such extra, and setData receives it as it is.
        val entityId = intent.getStringExtra("entityId")
        presenter.setData(entityId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_main)

        // Every push or pop on the back stack reports the new stack depth to the presenter, along
        // with the top fragment's simple class name (null when the container is empty).
        supportFragmentManager.addOnBackStackChangedListener {
            presenter.onFragmentStackChanged(supportFragmentManager.backStackEntryCount, getTopFragmentClass()?.simpleName)
        }
        // A transparent scrim leaves the content behind the open drawer undimmed.
        drawer_layout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent))
        mRetailApp = applicationContext as RetailApp
        NewReportCheckService.start(this)
    }

    override fun onResume() {
        super.onResume()
        mRetailApp.currentActivity = this
    }

    override fun onDestroy() {
        clearReferences()
        super.onDestroy()
    }

    override fun onPause() {
        clearReferences()
        super.onPause()
    }

    private fun clearReferences() {
        // Clears the application's reference only while it still points at this instance, so
        // another activity that has already registered itself stays set.
        val currentActivity = mRetailApp.currentActivity
        if (currentActivity != null && currentActivity == this)
            mRetailApp.currentActivity = null
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first. Otherwise the presenter may consume it based
        // on the top fragment, and only a press it leaves unhandled reaches the default back
        // handling.
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            hideMenu()
        } else {
            val topFragmentClass = getTopFragmentClass()
            if (!presenter.handleBack(topFragmentClass?.simpleName)) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Calling this follows the same drawer and presenter checks as a hardware back press.
     */
    fun backScroll() {
        onBackPressed()
    }

    fun hideMenu() {
        drawer_layout.closeDrawers()
    }

    fun showMenu() {
        if (!drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.openDrawer(Gravity.START)
        }
    }

    fun onReportDateSelected(reportDate: String) {
        presenter.onReportDateSelected(reportDate)
    }

    /**
     * These forwarders let fragments request navigation. The presenter decides the outcome and
     * calls back the matching show...Screen method.
     */
    fun showEntityScreen(entityId: Int) {
        presenter.onShowEntity(entityId)
    }

    fun showEntityOverviewScreen(entityId: Int) {
        presenter.onShowOverviewEntity(entityId)
    }

    fun showEntityStatuswScreen(entityId: Int) {
        presenter.onShowStatusEntity(entityId)
    }

    fun showEntityBudget(entityId: Int) {
        presenter.onShowBudgetEntity(entityId)
    }

    fun showEntityChecklist(entityId: Int) {
        presenter.onShowChecklistEntity(entityId)
    }

    override fun subscribeToNotifications() {
        NotificationHelper.registerNotifications(this)
    }

    override fun showRateAppScreen(localization: RateLocalization) {
        val dialog = RateAppDialog.newInstance(localization.text, localization.submitText, localization.dismissText, false)
        // Only the positive button sends the chosen rating to the presenter; the negative button
        // does nothing.
        dialog.setOnButtonClickListener(object : BaseIosStyleDialog.OnButtonClickListener {
            override fun onClickPositiveButton() {
                presenter.onAppRated(dialog.getRate())
            }

            override fun onClickNegativeButton() {

            }
        })
        dialog.show(supportFragmentManager, "info_dialog")
    }

    /**
     * Only the KPI screen lets the caller choose the back-stack flag. The overview, status, budget
     * and checklist screens always pass false to replaceFragment.
     */
    override fun showEntityKpisScreen(entityId: Int, addToStack: Boolean) {
        replaceFragment(EntityFragment.newInstance(entityId), addToStack)
    }

    override fun showEntityOverviewKpisScreen(entityId: Int) {
        replaceFragment(EntityOverviewFragment.newInstance(entityId), false)
    }

    override fun showEntityStatusScreen(entityId: Int) {
        replaceFragment(EntityStatusFragment.newInstance(entityId), false)
    }

    override fun showEntityBudgetScreen(entityId: Int) {
        replaceFragment(EntityBudgetFragment.newInstance(entityId), false)
    }

    override fun showEntityChecklistScreen(entityId: Int) {
        replaceFragment(EntityChecklistFragment.newInstance(entityId), false)
    }

    override fun showToast(msgId: Int) {
        toast(getString(msgId))
    }

    /**
     * The progress dialog shown during a data update, or null when none is showing.
     */
    private var progressBarDialog: ProgressBarDialog? = null

    override fun showDataUpdatingDialog(updateInProgress: Boolean) {
        // Each true call shows a fresh dialog and overwrites the stored reference. A false call
        // dismisses only the most recently stored dialog and then clears the reference.
        if (updateInProgress) {
            progressBarDialog = ProgressBarDialog()
            progressBarDialog?.show(supportFragmentManager, ProgressBarDialog::class.java.simpleName)
        } else {
            progressBarDialog?.dismiss()
            progressBarDialog = null
        }
    }

    override fun invalidateMenuCurrencySwitcher() {
        // The drawer menu is looked up by its id, and the call is skipped when that fragment is
        // not a MenuFragment.
        val menuFragment = supportFragmentManager.findFragmentById(R.id.navigation_drawer)
        if (menuFragment is MenuFragment) {
            menuFragment.invalidateMenuCurrencySwitcher()
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        progress.setVisible(show)
    }

    override fun setSelectedMenuItem(menuItem: MenuItem) {
        val menuFragment = supportFragmentManager.findFragmentById(R.id.navigation_drawer)
        if (menuFragment is MenuFragment) {
            menuFragment.setSelectedMenuItem(menuItem, true)
        }
    }

    fun getTopFragmentClass(): Class<out Fragment>? {
        // Gives the class of the fragment currently in the container, or null when the container
        // is empty. The presenter receives its simple name for back handling and stack-change
        // updates.
        val fragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
        return fragment?.let { it.javaClass }
    }

    fun onNotificationClicked(query: NotificationQuery) {
        presenter.onNotificationClicked(query)
    }
}
