/*
 * Lists three language rows and passes taps to LanguagesPresenter. The presenter answers through
 * the LanguagesView callbacks: it ticks one switch, shows toasts, refreshes titles, toggles a
 * progress dialog and recreates the activity. The presenter is built by Dagger and handed to the
 * MVP library through providePresenter, so injection has to come before the library asks for it.
 */
package com.fendetix.retailapp.presentation.languages

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.languages.data.Language
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class LanguagesFragment : BaseFragmentN(), LanguagesView {

    companion object {

        fun newInstance() = LanguagesFragment()
    }

    /**
     * Set twice: by Dagger in onCreate, then by the MVP binder, which gets the same instance back
     * from providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: LanguagesPresenter

    @ProvidePresenter
    fun providePresenter(): LanguagesPresenter = presenter

    /**
     * Kept so that a later hide call or onDestroyView can dismiss the dialog that was shown.
     */
    private var progressDialog: Dialog? = null

    override val layoutId = R.layout.fr_languages

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenter is already set if the superclass's setup asks
        // for it through providePresenter.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.languages))
        requireView().findViewById<FrameLayout>(R.id.languagesEnglishFrameLayout).setOnClickListener {
            presenter.onLanguageSelected(Language.ENGLISH)
        }
        requireView().findViewById<FrameLayout>(R.id.languagesSpanishFrameLayout).setOnClickListener {
            presenter.onLanguageSelected(Language.SPANISH)
        }
        requireView().findViewById<FrameLayout>(R.id.languagesPortugueseFrameLayout).setOnClickListener {
            presenter.onLanguageSelected(Language.PORTUGUESE)
        }
    }

    override fun setLanguageSelected(language: Language) {
        // Identity checks on the enum leave exactly one switch on; for Language.SPANISH only the
        // Spanish switch is checked.
        requireView().findViewById<SwitchCompat>(R.id.languagesEnglishSwitch).isChecked = language === Language.ENGLISH
        requireView().findViewById<SwitchCompat>(R.id.languagesSpanishSwitch).isChecked = language === Language.SPANISH
        requireView().findViewById<SwitchCompat>(R.id.languagesPortugueseSwitch).isChecked = language === Language.PORTUGUESE
    }

    override fun showLocalizationLoadingErrorMsg() = requireContext().toast(getString(R.string.localization_loading_failed_msg))

    override fun showLocalizationChangesMsg() = requireContext().toast(getString(R.string.localization_loading_success_msg))

    override fun recreateActivity() {
        // Below API 23 nothing is recreated, so only what invalidateUI refreshed shows the new
        // language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.recreate()
        }
    }

    override fun invalidateUI() {
        requireView().findViewById<TypefaceTextView>(R.id.languagesTitleTextView).text = getString(R.string.languages)
        setTitle(getString(R.string.languages))
    }

    override fun showLoadingIndicator(show: Boolean) {
        if (show) {
            // Indeterminate, untitled and not cancelable, so only a later hide call or
            // onDestroyView closes it.
            progressDialog = ProgressDialog.show(activity, null, getString(R.string.please_wait), true, false)
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was shown over, and clearing
        // the field drops the reference.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
