/*
 * Shows a status page with ticket counts in four categories, a count of completed checklists and
 * two achievement values. StatusPresenter drives it through the StatusView methods: it sets the
 * titles once, then sets the counts, the error state or the loading state whenever data arrives. A
 * tap on a category or on the checklist area goes back to the presenter, which calls
 * showTicketsWithType or showCompletedChecklists. Those two calls swap in the matching list
 * fragment. Injection in onCreate must come first, because providePresenter returns the lateinit
 * presenter that injection assigns.
 */
package com.fendetix.retailapp.presentation.status.pages.status

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.arguments.CompletedChecklistsArguments
import com.fendetix.retailapp.data.arguments.IncidentsListArguments
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment
import com.fendetix.retailapp.show
import com.fendetix.retailapp.setVisible

import javax.inject.Inject

import kotlinx.android.synthetic.main.fr_status.*

class StatusFragment : BaseKpiFragment(), StatusView {

    // Dagger fills this field, and the presenter binder in this package also assigns to it the
    // instance it got from providePresenter, which is this same injected object.
    @Inject
    @InjectPresenter
    lateinit var presenter: StatusPresenter

    // Reading the lateinit field before injection throws UninitializedPropertyAccessException, so
    // this must not be called before onCreate has injected.
    @ProvidePresenter
    override fun providePresenter() = presenter

    override val layoutId = R.layout.fr_status

    // Injection runs before super.onCreate so that the presenter is already set by the time
    // anything in the base class asks for it.
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each count view opens the list for its own category; note that the "OneTime" view maps
        // to TicketCategoryType.ON_TIME.
        statusCriticIncidentsCountTextView.setOnClickListener { presenter.onTicketsCategoryClicked(TicketCategoryType.CRITIC) }
        statusUrgentIncidentsCountTextView.setOnClickListener { presenter.onTicketsCategoryClicked(TicketCategoryType.URGENT) }
        statusDelayedIncidentsCountTextView.setOnClickListener { presenter.onTicketsCategoryClicked(TicketCategoryType.DELAYED) }
        statusOneTimeIncidentsCountTextView.setOnClickListener { presenter.onTicketsCategoryClicked(TicketCategoryType.ON_TIME) }
        // The chart layout and the completed-count text both lead to the same completed-checklists
        // screen.
        statusChecklistAchievementConstraintLayout.setOnClickListener { presenter.onCompletedChecklistsClicked() }
        statusChecklistCompleteTextView.setOnClickListener { presenter.onCompletedChecklistsClicked() }
    }

    // Showing the content and hiding the error message here undoes an earlier showErrorMsg, so a
    // later successful load brings the page back.
    override fun setTicketsCount(criticCount: Int, urgentCount: Int, delayedCount: Int, oneTime: Int) {
        statusLinearLayout.show()
        statusErrorMsgTextView.hide()
        statusCriticIncidentsCountTextView.text = criticCount.toString()
        statusUrgentIncidentsCountTextView.text = urgentCount.toString()
        statusDelayedIncidentsCountTextView.text = delayedCount.toString()
        statusOneTimeIncidentsCountTextView.text = oneTime.toString()
    }

    // The category is passed on as its enum ordinal, so reordering the TicketCategoryType
    // constants changes the number that IncidentsListFragment receives.
    override fun showTicketsWithType(type: TicketCategoryType, entityId: Int) {
        val args = IncidentsListArguments(entityId, type.ordinal)
        replaceFragment(IncidentsListFragment.newInstance(args), true)
    }

    override fun showCompletedChecklists(entityId: Int) {
        val args = CompletedChecklistsArguments(entityId)
        replaceFragment(CompletedChecklistsFragment.newInstance(args), true)
    }

    // This is the reverse of setTicketsCount: the content is hidden and only the error text is
    // shown.
    override fun showErrorMsg() {
        statusErrorMsgTextView.show()
        statusLinearLayout.hide()
    }

    // The progress bar is toggled on its own, without touching the content or error views.
    override fun showLoadingIndicator(show: Boolean) {
        statusProgressBar.setVisible(show)
    }

    override fun setCriticTitle(value: String) {
        statusCriticIncidentsTitleTextView.text = value
    }

    override fun setUrgentTitle(value: String) {
        statusUrgentIncidentsTitleTextView.text = value
    }

    override fun setDelayedTitle(value: String) {
        statusDelayedIncidentsTitleTextView.text = value
    }

    override fun setOnTimeTitle(value: String) {
        statusOnTimeIncidentsTitleTextView.text = value
    }

    override fun setTopTitle(value: String) {
        categoriesTitleTextView.text = value
    }

    override fun setCompletedChecklistsCount(complete: String) {
        statusChecklistCompleteTextView.text = complete
    }


    // The first value goes on the top line of the circle chart and the global value goes on the
    // bottom line.
    override fun setAchievementCount(achievement: String, achievementGlobal: String) {
        circleChartTopValueTextView.text = achievement
        circleChartBottomValueTextView.text = achievementGlobal
    }
}
