/*
 * Shows the checklist questions for one area and passes every user action (cancel, next, answers,
 * permission results) to ChecklistQuestionsPresenter, which drives the screen back through the
 * ChecklistQuestionsView methods. newInstance packs the arguments into a Bundle, onCreate injects
 * the presenter and hands it those arguments, and onViewCreated wires the two buttons. The
 * presenter then fills the list, refreshes single answers, shows upload progress and opens the
 * incident, ticket or settings screens. The upload dialog and the keep-screen-on window flag are
 * shared state that both the hide path and onStop clear.
 */
package com.fendetix.retailapp.presentation.checklist.questions

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.ChecklistQuestionsArguments
import com.fendetix.retailapp.data.arguments.IncidentCardArguments
import com.fendetix.retailapp.data.arguments.NewIncidentArguments
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment
import com.fendetix.retailapp.presentation.checklist.questions.adapters.ChecklistQuestionsAdapter
import com.fendetix.retailapp.presentation.checklist.questions.adapters.QuestionListItem
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment
import com.fendetix.retailapp.ui.views.TypefaceTextView
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.toast
import javax.inject.Inject

class ChecklistQuestionsFragment : BaseFragmentN(), ChecklistQuestionsView {

    /**
     * The presenter is injected by RetailApp.component and also registered with the MVP library;
     * providePresenter returns this injected instance, so the library uses it rather than building
     * its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChecklistQuestionsPresenter

    override val layoutId = R.layout.fr_checklist_questions

    /**
     * Holds the dialog created by showDataUploadingDialog, so it can be dismissed later by the
     * hide call or by onStop.
     */
    private var progress: ProgressDialog? = null

    @ProvidePresenter
    fun providePresenter(): ChecklistQuestionsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setData run before super.onCreate, so the presenter exists and holds its
        // arguments before the base class's creation logic runs; a missing arguments parcel only
        // skips setData.
        RetailApp.component.inject(this)
        arguments?.getParcelable<ChecklistQuestionsArguments>(ARGS)?.let {
            presenter.setData(it)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TypefaceTextView>(R.id.checklistQuestionsCancelBtnTextView).setOnClickListener { presenter.onCancelBtnClicked() }
        requireView().findViewById<TypefaceTextView>(R.id.checklistQuestionsSendBtnTextView).setOnClickListener { presenter.onNextBtnClicked() }

        setTitle(getString(R.string.main_menu_checklist))
        setBackBtnEnabled()
    }

    override fun onStop() {
        super.onStop()
        // Clearing both here means leaving the screen during an upload neither leaves the dialog
        // showing nor keeps the display on.
        progress?.dismiss()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * super is not called; only the location request code is handled and any other code is
     * ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSIONS_REQUEST_CODE -> {
                // Only the first result counts, which is fine location given the request order; an
                // empty result array yields null and so reports no permission.
                val hasPermission = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
                presenter.onLocationPermissionsResultReceived(hasPermission)
            }
        }
    }

    override fun showEmptyListMsg() {
        requireView().findViewById<RecyclerView>(R.id.checklistQuestionsRecyclerView).hide()
        requireView().findViewById<TypefaceTextView>(R.id.checklistQuestionsNothingFoundMsgTextView).show()
    }

    override fun setAreaTitle(areaName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.checklistQuestionsTitleTextView).text = areaName
    }

    override fun showChecklistQuestions(data: List<QuestionListItem>) {
        requireView().findViewById<TypefaceTextView>(R.id.checklistQuestionsNothingFoundMsgTextView).hide()
        val recycler = requireView().findViewById<RecyclerView>(R.id.checklistQuestionsRecyclerView)
        (recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Each call builds a new adapter whose callback forwards every answer to the presenter;
        // swapAdapter with true drops the old adapter's recycled views.
        recycler.swapAdapter(ChecklistQuestionsAdapter(data) { question, answer -> presenter.onQuestionAnswered(question, answer) }, true)
        recycler.show()
    }

    override fun invalidateQuestion(question: QuestionListItem) {
        // The refresh is posted to run after the RecyclerView's current work, and it is skipped if
        // the adapter is not a ChecklistQuestionsAdapter.
        requireView().findViewById<RecyclerView>(R.id.checklistQuestionsRecyclerView).post {
            (requireView().findViewById<RecyclerView>(R.id.checklistQuestionsRecyclerView).adapter as? ChecklistQuestionsAdapter)?.invalidateItemAnswer(question)
        }
    }

    override fun showNewIncidentScreen(shopId: Int, areaId: Int, questionId: Int, area: String, question: String) {
        replaceFragment(NewIncidentFragment.newInstance(NewIncidentArguments(shopId, areaId, questionId, area, question)), true)
    }

    override fun showNotAllQuestionsAnsweredMsg() {
        requireContext().toast(getString(R.string.checklist_not_all_questions_answerred))
    }

    override fun closeScreen() {
        goBack()
    }

    override fun showLoadingIndicator(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.checklistQuestionsProgressBar).setVisible(show)
    }

    override fun showDataUploadingDialog(show: Boolean) {
        // The screen is kept on and the dialog cannot be cancelled, so the user waits until the
        // presenter asks to hide it.
        if (show) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            progress = ProgressDialog(activity).apply {
                setTitle(getString(R.string.please_wait))
                setMessage(getString(R.string.checklist_save_answers))
                setCancelable(false)
                show()
            }
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            progress?.dismiss()
        }
    }

    override fun showAnswersSuccessfullySentMsg() {
        requireContext().toast(getString(R.string.checklist_answers_saved_msg))
    }

    override fun showTicketScreen(entityId: Int, ticketId: Int) {
        val args = IncidentCardArguments(entityId, ticketId, true)
        replaceFragment(IncidentCardFragment.newInstance(args), true)
    }

    override fun requestLocationPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    override fun showLocationNotAvailableDialogMessage() {
        // Offers to open the system location settings, or just closes the dialog on cancel.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(R.string.location_settings_alert_message)
            .setPositiveButton(R.string.location_settings_alert_btn_positive) { _, _ -> openLocationSettingsDialog() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    private fun openLocationSettingsDialog() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    companion object {
        /**
         * This request code has to match the one checked in onRequestPermissionsResult, or the
         * result never reaches the presenter.
         */
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 905
        private const val ARGS = "args"
        /**
         * Creates the fragment through its no-argument constructor and stores the arguments under
         * ARGS, the key that onCreate reads back.
         */
        fun newInstance(args: ChecklistQuestionsArguments) = ChecklistQuestionsFragment::class.java.newInstance().apply {
            arguments = Bundle().apply { putParcelable(ARGS, args) }
        }
    }
}
