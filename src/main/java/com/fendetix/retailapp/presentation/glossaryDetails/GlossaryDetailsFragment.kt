/*
 * Shows one KpiLocalization glossary entry. newInstance stores the entry in the arguments, and
 * onCreate injects the presenter and passes the entry to it. The presenter then pushes name, full
 * form, description and notes into the four text views through the setters here. onViewCreated
 * only sets the screen title and enables the back button.
 */
package com.fendetix.retailapp.presentation.glossaryDetails

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class GlossaryDetailsFragment : BaseFragmentN(), GlossaryCardView {

    @InjectPresenter
    @Inject
    lateinit var presenter: GlossaryDetailsPresenter

    override val layoutId = R.layout.fr_glossary_details

    @ProvidePresenter
    fun providePresenter(): GlossaryDetailsPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenter is set before anything calls
        // providePresenter; reading the lateinit field while it is unset throws.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
        // The presenter reads this entry when a view first attaches, so it has to arrive here;
        // newInstance is what puts it under KEY_LOCALIZATION.
        arguments?.let {
            presenter.setData(it.getSerializable(KEY_LOCALIZATION) as KpiLocalization)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.glossary_details))
        setBackBtnEnabled()
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, so these setters
     * work only while the view exists.
     */
    override fun setFullForm(fullForm: String) {
        requireView().findViewById<TypefaceTextView>(R.id.glossaryDetailsFullNameTextView)
            .text = fullForm
    }

    override fun setDescription(description: String) {
        requireView().findViewById<TypefaceTextView>(R.id.glossaryDetailsDescriptionTextView)
            .text = description
    }

    override fun setNotes(notes: String) {
        requireView().findViewById<TypefaceTextView>(R.id.glossaryDetailsNotesTextView).text =
            notes
    }

    override fun setName(name: String) {
        requireView().findViewById<TypefaceTextView>(R.id.glossaryDetailsTitleTextView).text = name
    }

    companion object {

        private const val KEY_LOCALIZATION = "localization"

        fun newInstance(localization: KpiLocalization): GlossaryDetailsFragment {
            val f = GlossaryDetailsFragment()
            val args = Bundle()
            args.putSerializable(KEY_LOCALIZATION, localization)
            f.arguments = args
            return f
        }
    }
}
