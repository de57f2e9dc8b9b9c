/*
 * Shows the score KPI screen for the BOLETO KPI type. Dagger injects the presenter, and Moxy then
 * takes it through providePresenter. The presenter pushes titles, values and chart data through
 * the ScoreView setters, which write them into views from the fr_score layout. The options and
 * alert buttons are wired once the view exists, and alert clicks go back to the presenter.
 */
package com.fendetix.retailapp.presentation.overview.score

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData
import kotlinx.android.synthetic.main.fr_score.*
import javax.inject.Inject

class ScoreFragment : BaseKpiFragment(),
                      ScoreView {

    companion object {
        fun newInstance() = ScoreFragment()
    }

    /**
     * Dagger and Moxy both reach this field: Dagger sets it in onCreate, and the Moxy binder also
     * assigns the presenter it ends up holding.
     */
    @Inject
    @InjectPresenter
    lateinit var scorePresenter: ScorePresenter

    override val layoutId = R.layout.fr_score

    /**
     * This returns the injected instance rather than building a new one, so it only works after
     * injection has set the lateinit field.
     */
    @ProvidePresenter
    override fun providePresenter(): ScorePresenter = scorePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so scorePresenter is already set when the base
        // class starts its own setup, which may ask for the presenter.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The options button is tied to the BOLETO KPI number, so its actions apply to that KPI.
        setupActionsView(ticketsOptionsBtnImageView, KpiType.BOLETO.kpiNumber)

        ticketsAlertBtnImageView.setOnClickListener { scorePresenter.onAlertClicked(KpiType.BOLETO) }
    }

    /**
     * kpiType is ignored because this screen only shows BOLETO. The selected state marks whether
     * any alert settings exist.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        ticketsAlertBtnImageView.isSelected = hasAlertSettings
    }

    override fun setTopTitle(title: String) {
        ticketsTopTitleTextView.text = title
    }

    override fun setBottomTitle(title: String) {
        ticketsBottomTitleTextView.text = title
    }

    /**
     * show only toggles the sign layout. The three texts are written whether or not that layout is
     * visible.
     */
    override fun setTopLeftValues(title: String, value1: String, value2: String, show: Boolean) {
        ticketsTopLeftSignLinearLayout.setVisible(show)
        ticketsTopLeftTitleTextView.text = title
        ticketsTopLeftValue1TextView.text = value1
        ticketsTopLeftValue2TextView.text = value2
    }

    override fun setTopRightValues(title: String, value1: String, value2: String) {
        ticketsTopRightTitleTextView.text = title
        ticketsTopRightValue1TextView.text = value1
        ticketsTopRightValue2TextView.text = value2
    }

    /**
     * One value feeds both the sign text, formatted by toIntNumberString, and the arc, converted
     * to Float.
     */
    override fun setCircleChartData(value: Double) {
        with(ticketsCircleChartView) {
            setTopSign(Sign(value.toIntNumberString()))
            setArc(ChartArc(value.toFloat(), ChartStyle.LINE))
        }
    }

    override fun setTicketThirtyDaysChartData(data: TicketThirtyDaysChartData) {
        ticketsTicketThirtyDaysChartView.setChartData(data)
    }
}
