/*
 * Checks the forecast amount typed twice and tells the view which result to show. On first attach
 * it also starts a repository request for forecast data.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ForecastRepository
import com.fendetix.retailapp.presentation.base.BasePresenter
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

@InjectViewState
class ForecastInputPresenter @Inject constructor(
    private val forecastRepository: ForecastRepository
) : BasePresenter<ForecastInputView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The subscription is kept in disposables. A successful result is not used here, and a
        // failure is only logged.
        disposables += composeLoading(forecastRepository.requestForecastData())
            .subscribe({

            }, {
                Timber.e(it)
            })
    }

    /**
     * Checks run in this order: if either field is empty, the not-entered banner shows; if the
     * texts differ or do not parse as a decimal, the invalid banner shows; otherwise the confirm
     * screen opens. For example, "12.5" twice gives BigDecimal 12.5, "12,5" twice is invalid, and
     * "5" with "05" is invalid because the texts are compared before parsing.
     */
    fun onSaveBtnClicked(inputText: String, inputConfirmText: String) {
        viewState.hideErrorViews()
        if(inputText.isNotEmpty() && inputConfirmText.isNotEmpty()) {
            if(inputText == inputConfirmText) {
                val value = try {
                    BigDecimal(inputText)
                } catch (e: NumberFormatException) {
                    null
                }
                if (value != null) {
                    viewState.showForecastConfirmScreen(value)
                } else {
                    viewState.showForecastInvalidDataView()
                }
            } else {
                viewState.showForecastInvalidDataView()
            }
        } else {
            viewState.showNotIntroducedView()
        }
    }

}
