/*
 * Shows the entered forecast on a monthly sales chart and lets the user confirm it or go back to
 * change it. newInstance puts the forecast into the arguments, and onCreate injects the presenter
 * and hands it the value. The two buttons forward clicks to the presenter. The presenter answers
 * through the view methods below: a chart, a toast, a back step or a finished activity.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import kotlinx.android.synthetic.main.fr_forecast_confirm.view.*
import java.math.BigDecimal
import javax.inject.Inject

class ForecastConfirmFragment:BaseFragmentN(),ForecastConfirmView{

    companion object {
        private val KEY_FORECAST = "forecast"
        /**
         * This is the only way shown to give the fragment its forecast. onCreate reads the
         * argument back with a non-null assertion, so a fragment built without it throws.
         */
        fun newInstance(forecast: BigDecimal):ForecastConfirmFragment{
            val forecastConfirmFragment = ForecastConfirmFragment()
            val arguments = Bundle()
            arguments.putSerializable(KEY_FORECAST,forecast)
            forecastConfirmFragment.arguments = arguments
            return forecastConfirmFragment
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter:ForecastConfirmationPresenter

    override val layoutId = R.layout.fr_forecast_confirm

    @ProvidePresenter
    fun providePresenter():ForecastConfirmationPresenter = presenter

    /**
     * Injection and setData run before super.onCreate so the lateinit presenter exists and holds
     * the forecast before providePresenter can be asked for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        val forecast = arguments!!.getSerializable(KEY_FORECAST) as BigDecimal
        presenter.setData(forecast)
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.forecastConfirmBtnFrameLayout.setOnClickListener { presenter.onConfirmBtnClicked() }
        view.forecastChangeBtnFrameLayout.setOnClickListener { presenter.onChangeBtnClicked() }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun setMonthlySalesChartData(chartData: ColumnChartData) {
        view!!.forecastChartView.setChartData(chartData)
    }

    override fun showTryAgainMsg() {
        context?.let {
            it.toast(getString(R.string.something_goes_wrong_msg))
        }

    }

    /**
     * RESULT_OK is set before finish so the activity that started this one sees the forecast as
     * confirmed.
     */
    override fun finishForecast() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
