/*
 * Feedback screen: the user picks a type from a spinner and types a message, and the submit button
 * hands both to FeedbackPresenter. The presenter calls back through the FeedbackView methods to
 * show toasts, reset the form and toggle a blocking progress dialog. The presenter is supplied by
 * dependency injection and passed to the MVP library through providePresenter, so injection has to
 * happen before the library asks for it.
 */
package com.fendetix.retailapp.presentation.feedback

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.fr_feedback.view.*

class FeedbackFragment : BaseFragmentN(), FeedbackView {

    @Inject
    @InjectPresenter
    lateinit var presenter: FeedbackPresenter

    override val layoutId: Int = R.layout.fr_feedback

    private var progress: ProgressDialog? = null

    @ProvidePresenter
    fun providePresenter(): FeedbackPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before anything in
        // the superclass's onCreate can request it; reading it while unset would throw.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.feedback))

        requireView().feedbackSubmitBtnTextView.setOnClickListener {
            // Sends the spinner index, not the label; the presenter turns it into a FeedbackType
            // by position.
            val feedbackType = requireView().feedbackTypeSpinner.selectedItemPosition
            val feedback = requireView().feedbackMessageEditText.text.toString()
            presenter.onSendFeedbackClicked(feedbackType, feedback)
        }

        prepareSpinner()
    }

    override fun showFeedbackEmptyMsg() {
        context?.toast(getString(R.string.empty_feedback_msg))
    }

    override fun showFeedbackSubmittedMsg() {
        context?.toast(getString(R.string.fedback_successfully_send_msg))
    }

    override fun showCantSubmitFeedbackMsg() {
        context?.toast(getString(R.string.something_goes_wrong_msg))
    }

    override fun clearForm() {
        requireView().feedbackTypeSpinner.setSelection(0)
        requireView().feedbackMessageEditText.setText("")
    }

    override fun showLoadingIndicator(show: Boolean) {
        if (show) {
            // Dismissing any earlier dialog first keeps a second show(true) from leaving an
            // orphaned dialog on screen.
            progress?.dismiss()
            progress = ProgressDialog(activity)
            progress?.setTitle(getString(R.string.please_wait))
            progress?.setMessage(getString(R.string.sending_feedback))
            progress?.setCancelable(false)
            progress?.show()
        } else {
            progress?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view.
        progress?.dismiss()
        progress = null
        super.onDestroyView()
    }

    private fun prepareSpinner() {
        val types = resources.getStringArray(R.array.feedback_types)

        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.v_spinner_item,
            types
        )
        spinnerAdapter.setDropDownViewResource(R.layout.v_dropdown_item)

        requireView().feedbackTypeSpinner.adapter = spinnerAdapter
    }

    companion object {

        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }
}
