/*
 * Screen for editing one KPI alert: it shows a type spinner and a value field, and forwards delete
 * and save taps to AlertSettingsPresenter. The fragment is built by newInstance, gets its
 * presenter and arguments in onCreate, and wires its widgets in onViewCreated. The presenter then
 * drives the screen through the AlertSettingsView setters, showMessage and closeScreen, each of
 * which looks up its widget by ID on every call.
 */
package com.fendetix.retailapp.presentation.alertSettings

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.widget.AppCompatSpinner

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class AlertSettingsFragment : BaseFragmentN(), AlertSettingsView {

    /**
     * Dagger fills this in onCreate, and providePresenter hands this same instance to Moxy.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AlertSettingsPresenter

    override val layoutId: Int = R.layout.fr_alert_settings

    @ProvidePresenter
    fun providePresenter(): AlertSettingsPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setData run before super.onCreate, so the presenter already exists and
        // holds its arguments when the base class's onCreate runs.
        RetailApp.component.inject(this)
        arguments?.let {
            // The !! throws if a bundle is present but has no entry under KEY_ARGS; newInstance
            // always puts one there.
            presenter.setData(it.getParcelable<AlertSettingsArguments>(KEY_ARGS)!!)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.alert_settings))
        setBackBtnEnabled()

        // Spinner positions follow the order of the alert_type string array, so position 0 is that
        // array's first entry in both setAlertType and onSaveBtnClicked.
        val spinner: AppCompatSpinner = requireView().findViewById(R.id.alertTypeSpinner)
        ArrayAdapter(
            requireContext(),
            R.layout.v_spinner_item,
            resources.getStringArray(R.array.alert_type)
        ).apply {
            setDropDownViewResource(R.layout.v_dropdown_item)
            spinner.adapter = this
        }

        requireView().findViewById<TypefaceTextView>(R.id.alertDeleteBtnTextView)
            .setOnClickListener {
                presenter.onDeleteBtnClicked()
            }

        requireView().findViewById<TypefaceTextView>(R.id.alertSaveBtnTextView)
            .setOnClickListener {
                // Both values are read when the tap happens, and the text goes to the presenter
                // unparsed as a String.
                val position = (requireView().findViewById<AppCompatSpinner>(R.id.alertTypeSpinner)).selectedItemPosition
                val value = (requireView().findViewById<EditText>(R.id.alertValueEditText)).text.toString()
                presenter.onSaveBtnClicked(position, value)
            }
    }

    /**
     * These setters use requireView, so they throw IllegalStateException if called while the
     * fragment has no view.
     */
    override fun setKpiCurrentValue(kpiCurrentValue: String) {
        requireView().findViewById<TypefaceTextView>(R.id.alertCurrentValueTextView).text =
            kpiCurrentValue
    }

    override fun setAlertSettingsTitle(alertSettingsTitle: String) {
        requireView().findViewById<TypefaceTextView>(R.id.alertKpiAndEntityTitleTextView).text =
            alertSettingsTitle
    }

    override fun setDeleteBtnVisible(visible: Boolean) {
        requireView().findViewById<TypefaceTextView>(R.id.alertDeleteBtnTextView).setVisible(visible)
    }

    override fun setAlertType(typePosition: Int) {
        requireView().findViewById<AppCompatSpinner>(R.id.alertTypeSpinner).setSelection(typePosition)
    }

    override fun setAlertValue(value: String) {
        requireView().findViewById<EditText>(R.id.alertValueEditText).setText(value)
    }

    override fun showMessage(msgResId: Int) {
        // The safe call skips both getString and the toast when the fragment is detached.
        context?.toast(getString(msgResId))
    }

    override fun closeScreen() {
        goBack()
    }

    companion object {
        private const val KEY_ARGS = "args"
        /**
         * Stores args under KEY_ARGS in the fragment's arguments bundle, and onCreate reads them
         * back from there.
         */
        fun newInstance(args: AlertSettingsArguments): AlertSettingsFragment {
            return AlertSettingsFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_ARGS, args) }
            }
        }
    }
}
