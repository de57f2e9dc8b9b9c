/*
 * Shows the areas of one checklist in a two-column grid and forwards taps to
 * ChecklistAreasPresenter, which answers through the ChecklistAreasView callbacks implemented
 * here. Arguments arrive in a Bundle built by newInstance, are read in onCreate and handed to the
 * presenter before its first attach. The presenter then sends the title, the area list or an empty
 * message, a reset dialog for checked areas, or navigation to the questions screen.
 */
package com.fendetix.retailapp.presentation.checklist.areas

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.ChecklistAreasArguments
import com.fendetix.retailapp.data.arguments.ChecklistQuestionsArguments
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.checklist.areas.adapters.AreaListItem
import com.fendetix.retailapp.presentation.checklist.areas.adapters.ChecklistAreasAdapter
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import kotlinx.android.synthetic.main.fr_checklist_areas.*
import javax.inject.Inject

class ChecklistAreasFragment : BaseFragmentN(), ChecklistAreasView {

    companion object {
        fun newInstance(args: ChecklistAreasArguments): ChecklistAreasFragment {
            val fragment = ChecklistAreasFragment()
            // The "args" key must match the one read back in onCreate.
            fragment.arguments = Bundle().apply { putParcelable("args", args) }
            return fragment
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ChecklistAreasPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override val layoutId: Int = R.layout.fr_checklist_areas

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setData run before super.onCreate, because providePresenter returns this
        // injected field and the presenter's onFirstViewAttach reads the arguments set here.
        RetailApp.component.inject(this)
        arguments?.let { args ->
            val checklistAreasArgs = args.getParcelable<ChecklistAreasArguments>("args")
            // If the bundle carries no arguments, setData is skipped and the presenter's arguments
            // stay unassigned.
            checklistAreasArgs?.let { presenter.setData(it) }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns per row; the adapter itself is attached later, in showChecklistAreas.
        checklistAreaRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        setTitle(getString(R.string.main_menu_checklist))
        setBackBtnEnabled()
    }

    override fun showChecklistQuestionsScreen(
        entityId: Int,
        shopId: Int,
        areaId: Int,
        areaName: String
    ) {
        // The four values fill ChecklistQuestionsArguments in the order given; the presenter
        // passes the checklist id into the shopId slot.
        replaceFragment(
            ChecklistQuestionsFragment.newInstance(
                ChecklistQuestionsArguments(
                    entityId, shopId, areaId, areaName
                )
            ), true
        )
    }

    override fun showEmptyListMsg() {
        checklistAreaRecyclerView.hide()
        checklistAreaNothingFoundMsgTextView.show()
    }

    override fun showChecklistAreas(data: List<AreaListItem>) {
        checklistAreaNothingFoundMsgTextView.hide()
        checklistAreaRecyclerView.apply {
            // A fresh adapter is built on every reload, and passing true removes and recycles the
            // old item views; each item click goes back to the presenter.
            swapAdapter(
                ChecklistAreasAdapter(
                    data
                ) { presenter.onAreaClicked(it) },
                true
            )
            show()
        }
    }

    override fun showChecklistName(checklistName: String) {
        checklistAreaTitleTextView.text = getString(R.string.checklist_areas_title, checklistName)
    }

    /**
     * Shown for an area already marked checked; only the OK button triggers the answer reset,
     * while Cancel just closes the dialog.
     */
    override fun showResetAnswersConfirmationDialog(entityId: Int, checklistId: Int, areaId: Int) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(R.string.checklist_request_reset_answer_dialog_msg)
            .setTitle(R.string.attention)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                presenter.onResetAnswersConfirmed(entityId, checklistId, areaId)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showLoadingIndicator(show: Boolean) {
        checklistAreaProgressBar.setVisible(show)
    }

}
