/*
 * Shows the alert settings in a RecyclerView and turns row taps into presenter calls. The
 * presenter is injected in onCreate and handed to the presenter framework through
 * providePresenter. The presenter then calls back through the AlertSettingsListView methods to
 * fill the list, show an empty message, remove a row, open a detail screen or show an error.
 */
package com.fendetix.retailapp.presentation.alertSettingsList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment
import com.fendetix.retailapp.presentation.alertSettingsList.adapters.AlertSettingsAdapter
import com.fendetix.retailapp.presentation.alertSettingsList.adapters.AlertSettingsListItem
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.show
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.views.TextViewWithImages
import javax.inject.Inject

class AlertSettingsListFragment : BaseFragmentN(), AlertSettingsListView {

    companion object {
        fun newInstance(): AlertSettingsListFragment {
            return AlertSettingsListFragment()
        }
    }

    override val layoutId: Int = R.layout.fr_alerts_list

    @Inject
    @InjectPresenter
    lateinit var presenter: AlertSettingsListPresenter

    @ProvidePresenter
    fun providePresenter(): AlertSettingsListPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the lateinit presenter is already set if the base class
        // asks for it through providePresenter.
        RetailApp.component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.alert_settings))


    }

    /**
     * Builds a new adapter on each call and replaces any earlier one. The first lambda opens a
     * setting and the second deletes it.
     */
    override fun showAlertsList(alertSettings: List<AlertSettingsListItem>) {
        val listAdapter = AlertSettingsAdapter(alertSettings, { presenter.onAlertSettingClicked(it) },
                { presenter.onDeleteAlertSettingClicked(it) })

        // Requires the fragment's view to exist; the !! throws if it does not.
        getView()!!
                .findViewById<RecyclerView>(R.id.alertSettingsRecyclerView)
                .adapter = listAdapter

    }

    override fun showEmptyListMessage() {
        getView()!!
                .findViewById<TextViewWithImages>(R.id.alertSettingsEmptyListMsgTextView)
                .show()

        getView()!!
                .findViewById<RecyclerView>(R.id.alertSettingsRecyclerView)
                .hide()
    }

    /**
     * Copies the setting's entity id, KPI number and id, plus the entityName it is given, into the
     * arguments for the detail fragment.
     */
    override fun showAlertSettingDetailsScreen(settings: KpiAlertSetting, entityName: String) {
        val arguments = AlertSettingsArguments(settings.entityId, entityName, settings.kpiNumber, settings.id)
        addFragment(AlertSettingsFragment.newInstance(arguments), true)
    }

    /**
     * The safe cast makes this a no-op when no AlertSettingsAdapter is set, such as before
     * showAlertsList has run.
     */
    override fun removeItem(listItem: AlertSettingsListItem) {
        (getView()!!.findViewById<RecyclerView>(R.id.alertSettingsRecyclerView).adapter as? AlertSettingsAdapter)
                ?.removeItem(listItem)
    }

    /**
     * context is null while the fragment is detached, and then no toast is shown.
     */
    override fun showErrorMsg() {
        context?.toast(getString(R.string.something_goes_wrong_msg))
    }
}
