/*
 * Shows the incidents of one ticket category as a list. The fragment injects its presenter and
 * hands it the arguments from its bundle, then only carries out the presenter's view calls.
 * Loading ends in one of three states: a list, a no-incidents message or an error message. Each of
 * these toggles the list container and the message text so that only one is visible. Tapping an
 * item goes back to the presenter, which calls showIncidentCard to open the card screen.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.IncidentCardArguments
import com.fendetix.retailapp.data.arguments.IncidentsListArguments
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters.IncidentListItem
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters.IncidentsListAdapter
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show

import javax.inject.Inject

import kotlinx.android.synthetic.main.fr_incidents_list.*

class IncidentsListFragment : BaseFragmentN(), IncidentsListView {

    companion object {
        /**
         * Stores the arguments under the key "args", the same key onCreate reads back.
         */
        fun newInstance(args: IncidentsListArguments) = IncidentsListFragment::class.java.newInstance().apply {
            val bundle = Bundle()
            bundle.putParcelable("args", args)
            arguments = bundle
        }
    }

    override val layoutId = R.layout.fr_incidents_list

    @InjectPresenter
    @Inject
    lateinit var presenter: IncidentsListPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    // Injection and setData run before super.onCreate, so the presenter already holds its
    // arguments when the base class runs; if there are no arguments, setData is skipped.
    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        val args = arguments?.getParcelable<IncidentsListArguments>("args")
        if (args != null)
            presenter.setData(args)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.status_incidents))
        setBackBtnEnabled()
    }

    override fun setCategoryTitle(type: TicketCategoryType) {
        incidentsTypeTitleTextView.text = getString(type.titleResId)
    }

    // A new adapter is built on every call and replaces the previous list; item clicks go to the
    // presenter, which decides what to open.
    override fun showIncidents(data: List<IncidentListItem>) {
        ticketsMsgTextView.hide()
        ticketsLinearLayout.show()
        incidentsRecyclerView.adapter = IncidentsListAdapter(data) {
            presenter.onIncidentClicked(it)
        }
    }

    override fun showSomethingGoesWrongMsg() {
        ticketsMsgTextView.text = getString(R.string.something_goes_wrong_msg)
        ticketsLinearLayout.hide()
        ticketsMsgTextView.show()
    }

    // The message is filled with the category's title string, the same one that setCategoryTitle
    // shows.
    override fun showNoIncidentsMsg(type: TicketCategoryType) {
        ticketsMsgTextView.text = getString(R.string.status_no_tickets_msg, getString(type.titleResId))
        ticketsLinearLayout.hide()
        ticketsMsgTextView.show()
    }

    override fun showIncidentCard(entityId: Int, incidentId: Int) {
        val args = IncidentCardArguments(entityId, incidentId)
        replaceFragment(IncidentCardFragment.newInstance(args), true)
    }

    override fun showLoadingIndicator(show: Boolean) {
        incidentListProgressBar.setVisible(show)
    }
}
