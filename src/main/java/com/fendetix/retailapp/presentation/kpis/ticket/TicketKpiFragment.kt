/*
 * Shows the ticket KPI (KpiType.BOLETO): header titles, two value blocks, a circle chart
 * percentage and a thirty-day chart, plus an options button and an alert toggle. The presenter is
 * injected in onCreate and handed to Moxy through providePresenter and the generated binder. The
 * presenter pushes data in through the TicketKpiView setters, and taps on the alert button go back
 * to it through onAlertClicked. Every setter looks up its view with requireView(), so a call made
 * when the fragment has no view throws IllegalStateException.
 */
package com.fendetix.retailapp.presentation.kpis.ticket

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.circleChartView.CircleChartView
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class TicketKpiFragment : BaseKpiFragment(), TicketKpiView {

    /**
     * The field name must stay "presenterSales", because the generated binder refers to the field
     * by that string and assigns this property directly.
     */
    @Inject
    @InjectPresenter
    lateinit var presenterSales: TicketKpiPresenter

    override val layoutId: Int = R.layout.fr_tickets

    @ProvidePresenter
    override fun providePresenter(): TicketKpiPresenter {
        return presenterSales
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterSales is set before Moxy asks
        // providePresenter for it.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class wires the options button, identified here by the BOLETO KPI number.
        setupActionsView(requireView().findViewById(R.id.ticketsOptionsBtnImageView), KpiType.BOLETO.kpiNumber)

        // The tap is forwarded to the presenter with the BOLETO type. The button's selected state
        // is changed only by setHasAlertSettings, not by this click.
        requireView().findViewById<ImageView>(R.id.ticketsAlertBtnImageView).setOnClickListener {
            presenterSales.onAlertClicked(KpiType.BOLETO)
        }
    }

    /**
     * kpiType is ignored because this screen has a single alert button, whose selected state
     * simply mirrors hasAlertSettings.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        requireView().findViewById<ImageView>(R.id.ticketsAlertBtnImageView).isSelected =
            hasAlertSettings
    }

    override fun setTopTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopTitleTextView).text = title
    }

    override fun setBottomTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.ticketsBottomTitleTextView).text = title
    }

    override fun setTopLeftValues(title: String, value1: String, value2: String, show: Boolean) {
        // show hides or shows only the sign layout. The title and both values are written either
        // way.
        requireView().findViewById<LinearLayout>(R.id.ticketsTopLeftSignLinearLayout).setVisible(show)
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopLeftTitleTextView).text = title
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopLeftValue1TextView).text = value1
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopLeftValue2TextView).text = value2
    }

    override fun setTopRightValues(title: String, value1: String, value2: String) {
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopRightTitleTextView).text = title
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopRightValue1TextView).text = value1
        requireView().findViewById<TypefaceTextView>(R.id.ticketsTopRightValue2TextView).text = value2
    }

    /**
     * One value drives both the top sign text, via toPercentString, and the arc, via toFloat. For
     * example, 0.25 becomes an arc of 0.25f. The bottom sign is cleared with null.
     */
    override fun setCircleChartData(value: Double) {
        requireView().findViewById<CircleChartView>(R.id.ticketsCircleChartView).apply {
            setTopSign(Sign(value.toPercentString()))
            setBottomSign(null)
            setArc(ChartArc(value.toFloat(), ChartStyle.LINE))
        }
    }

    override fun setTicketThirtyDaysChartData(data: TicketThirtyDaysChartData) {
        requireView().findViewById<TicketThirtyDaysChartView>(R.id.ticketsTicketThirtyDaysChartView).setChartData(data)
    }

}
