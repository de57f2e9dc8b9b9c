/*
 * Shows the report history in a bottom sheet without a background dim and passes a tapped report's
 * date to the host activity. The presenter drives it through the ReportHistoryView methods:
 * loading state, the list, the selection, an error close, and dismissal. A tap in the list goes to
 * the presenter, which answers with notifyReportSelected and, presumably, closeScreen.
 */
package com.fendetix.retailapp.presentation.reportHistory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.dialog.BaseMvpBottomSheetDialogFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.presentation.reportHistory.adapters.ReportHistoryAdapter
import com.fendetix.retailapp.presentation.reportHistory.adapters.ReportHistoryItem
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.toast
import kotlinx.android.synthetic.main.fr_cached_history.view.*
import javax.inject.Inject

class ReportHistoryDialogFragment : BaseMvpBottomSheetDialogFragment(), ReportHistoryView {

    /**
     * Injected in onCreate and returned to Moxy from providePresenter, so both share one instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ReportHistoryPresenter

    @ProvidePresenter
    fun providePresenter(): ReportHistoryPresenter = presenter

    override val layoutId: Int
        get() = R.layout.fr_cached_history

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the presenter exists when the base class
        // requests it.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
        // Sets the theme that onCreateDialog reads through theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // A transparent decor and zero dim leave the screen behind the sheet visible and
            // unshaded.
            window?.decorView?.setBackgroundResource(android.R.color.transparent)
            window?.setDimAmount(0F)
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // The layout manager is set here so the list can lay out whatever adapter
        // showReportsHistory assigns.
        requireView().reportHistoryRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun showLoadingIndicator(show: Boolean) {
        requireView().reportHistoryProgressBar.setVisible(show)
    }

    override fun closeWithError() {
        // The toast needs an attached activity; if there is none, nothing is shown and the back
        // press below is skipped too.
        activity?.let {
            it.toast(getString(R.string.request_error_message))
        }
        // Closes through the activity's back handling, not through dismiss as closeScreen does.
        activity?.onBackPressed()
    }

    override fun showReportsHistory(reports: List<ReportHistoryItem>) {
        // Each call replaces the adapter. A row tap is routed to the presenter, not handled here.
        requireView().reportHistoryRecyclerView.adapter = ReportHistoryAdapter(reports) {
            presenter.onReportSelected(it)
        }
    }

    override fun notifyReportSelected(reportDate: String) {
        activity?.let {
            // Only a MainActivityN host receives the date; any other host ignores the selection.
            if (it is MainActivityN) {
                it.onReportDateSelected(reportDate)
            }
        }
    }

    override fun closeScreen() {
        dismiss()
    }
}
