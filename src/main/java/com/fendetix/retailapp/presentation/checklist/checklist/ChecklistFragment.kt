/*
 * Shows the shop's checklist markets in a two-column grid and carries out the presenter's display
 * and navigation commands. The injected presenter receives taps on the status button and on a
 * market or its remove control. It answers through the ChecklistView methods, which switch between
 * the progress bar, the grid and the empty message, or open the areas or status screen.
 */
package com.fendetix.retailapp.presentation.checklist.checklist

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.arguments.ChecklistAreasArguments
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment
import com.fendetix.retailapp.presentation.checklist.checklist.adapters.ChecklistMarketsAdapter
import com.fendetix.retailapp.presentation.checklist.checklist.adapters.ChecklistMarketsListItem
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show

import javax.inject.Inject

import kotlinx.android.synthetic.main.fr_checklist.view.*

class ChecklistFragment : BaseKpiFragment(), ChecklistView {
    // Dependency injection fills this field, and providePresenter hands that same instance to the
    // MVP library instead of letting it create one.
    @InjectPresenter
    @Inject
    lateinit var presenter: ChecklistPresenter

    @ProvidePresenter
    override fun providePresenter(): ChecklistPresenter = presenter

    override val layoutId: Int = R.layout.fr_checklist

    // Injection runs before super.onCreate because providePresenter reads this lateinit field, and
    // reading it before it is set throws.
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(this.view!!) {
            // The grid has two columns.
            checklistMarketsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            checklistStatusBtnTextView.setOnClickListener {
                presenter.onIncidentsBtnClicked()
            }
        }
    }

    override fun setShopName(title: String) {
        view!!.checklistTitleTextView.text =
            getString(R.string.checklist_welcom_to_title, title)
    }

    // Does nothing when the host activity is not a MainActivityN.
    override fun showStatusScreen(entityId: Int) {
        (activity as? MainActivityN)?.showEntityStatusScreen(entityId)
    }

    override fun showChecklistMarkets(result: List<ChecklistMarketsListItem>) {
        // A new adapter is built for each result list, and swapAdapter with true removes and
        // recycles the old rows.
        with(view!!.checklistMarketsRecyclerView) {
            // The first lambda handles a market's remove action and the second a tap on the
            // market. Both pass the item to the presenter.
            swapAdapter(ChecklistMarketsAdapter(result, { presenter.onRemoveShopClicked(it) },
            { presenter.onShopClicked(it)}), true)
            show()
        }
    }

    // Opens the areas screen for the chosen checklist. The entity id, checklist id and checklist
    // name are packed into its arguments.
    override fun showShopAreas(entityId: Int, checklistId: Int, checklistName: String) {
        replaceFragment(
            ChecklistAreasFragment.newInstance(
                ChecklistAreasArguments(
                    entityId,
                    checklistId,
                    checklistName
                )
            ), true
        )
    }

    override fun showEmptyListMsg() {
        with(view!!) {
            checklistMarketsRecyclerView.hide()
            checklistNothingFoundMsgTextView.show()
        }
    }

    // While loading, the grid and the empty message are hidden. Turning the indicator off shows
    // neither again, so showChecklistMarkets or showEmptyListMsg must follow to show content.
    override fun showLoadingIndicator(show: Boolean) {
        with(view!!.checklistProgressBar) {
            setVisible(show)
            if (show) {
                view!!.checklistMarketsRecyclerView.hide()
                view!!.checklistNothingFoundMsgTextView.hide()
            }
        }
    }

    companion object {
        fun newInstance(): ChecklistFragment = ChecklistFragment()
    }
}
