/*
 * Shows the forecast entry screen, where the user types an amount twice. On Save the raw text of
 * both fields goes to ForecastInputPresenter, which answers through the ForecastInputView
 * callbacks: error banners, forecast figures, or navigation to the confirm screen. Dagger injects
 * the presenter, and providePresenter then hands that same object to the MVP library. Typing in
 * either field clears both banners.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.onTextChanged
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView
import java.math.BigDecimal
import javax.inject.Inject

class ForecastInputFragment :
    BaseFragmentN(),
    ForecastInputView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ForecastInputPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    companion object {
        fun newInstance(): ForecastInputFragment = ForecastInputFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if the base class
        // asks for it there; reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override val layoutId: Int =
        R.layout.fr_forecast_input

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuButton = requireView().findViewById<ImageView>(R.id.toolbarMenuBtnImageView)
        menuButton.hide(false)
        val title = getString(R.string.forecast_title)
        setTitle(title)

        // Both fields are read as raw text at click time and sent unchanged, so trimming,
        // comparison and number parsing all happen in the presenter.
        val saveButton = requireView().findViewById<TypefaceTextView>(R.id.forecastSaveBtnFrameLayout)
        saveButton.setOnClickListener {
            val firstInput =
                requireView().findViewById<EditText>(R.id.forecastInputEditText).text.toString()
            val secondInput =
                requireView().findViewById<EditText>(R.id.forecastInputConfirmEditText).text.toString()
            presenter.onSaveBtnClicked(firstInput, secondInput)
        }

        val firstInputEditText =
            requireView().findViewById<EditText>(R.id.forecastInputEditText)
        // Any edit in either field hides both banners, so an old error does not stay on screen
        // while the user corrects the input.
        firstInputEditText.onTextChanged {
            hideErrorViews()
        }
        val secondInputEditText =
            requireView().findViewById<EditText>(R.id.forecastInputConfirmEditText)
        secondInputEditText.onTextChanged {
            hideErrorViews()
        }
    }

    /**
     * The presenter calls this at the start of each Save, and the text watchers call it on each
     * edit, so at most one banner shows after a Save.
     */
    override fun hideErrorViews() {
        val invalidInputLayout = requireView().findViewById<LinearLayout>(
            R.id.forecastInvalidInputLinearLayout
        )
        invalidInputLayout.hide()

        val notIntroducedLayout = requireView().findViewById<RelativeLayout>(
            R.id.forecastNotIntroducedRelativeLayout
        )
        notIntroducedLayout.hide()
    }

    override fun showNotIntroducedView() {
        val notIntroducedLayout = requireView().findViewById<RelativeLayout>(
            R.id.forecastNotIntroducedRelativeLayout
        )
        notIntroducedLayout.show()
    }

    /**
     * Opens ForecastConfirmFragment with the parsed amount; the view state runs this command only
     * once, so the screen is not pushed again when the view re-attaches.
     */
    override fun showForecastConfirmScreen(data: BigDecimal) {
        replaceFragment(
            ForecastConfirmFragment.newInstance(data),
            true
        )
    }

    override fun showForecastInvalidDataView() {
        val invalidInputLayout = requireView().findViewById<LinearLayout>(
            R.id.forecastInvalidInputLinearLayout
        )
        invalidInputLayout.show()
    }

    /**
     * Each string is written to its TextView exactly as given, so any formatting must be done by
     * whoever calls this.
     */
    override fun showForecastData(
        budget: String,
        monthToDate: String,
        timePast: String,
        achivement: String
    ) {
        val budgetTextView = requireView().findViewById<TypefaceTextView>(R.id.forecastBudgetTextView)
        budgetTextView.text = budget
        val monthToDateTextView = requireView().findViewById<TypefaceTextView>(R.id.forecastMonthToDateTextView)
        monthToDateTextView.text = monthToDate
        val timePastTextView = requireView().findViewById<TypefaceTextView>(R.id.forecastTimePastTextView)
        timePastTextView.text = timePast
        val achivementTextView = requireView().findViewById<TypefaceTextView>(R.id.forecastAchievementTextView)
        achivementTextView.text = achivement
    }
}
