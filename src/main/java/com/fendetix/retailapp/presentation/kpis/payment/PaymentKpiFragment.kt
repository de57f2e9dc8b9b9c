/*
 * Fragment for the payment terms KPI card. It uses its own layout, gets its presenter from Dagger
 * and wires the options and alert buttons to that presenter. The presenter then drives the screen
 * through the setters below: title, alert button state, payment list items and pie chart slices.
 * Each setter looks its view up again with requireView, so it may only run while the fragment's
 * view exists.
 */
package com.fendetix.retailapp.presentation.kpis.payment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.kpis.payment.adapters.PaymentAdapter
import com.fendetix.retailapp.presentation.kpis.payment.adapters.PaymentListItem
import com.fendetix.retailapp.ui.pieChartView.PieChartView
import com.fendetix.retailapp.ui.pieChartView.PiePart
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class PaymentKpiFragment: BaseKpiFragment(), PaymentKpiView {
    override val layoutId = R.layout.fr_payments

    @InjectPresenter @Inject lateinit var presenterSales: PaymentKpiPresenter

    @ProvidePresenter
    override fun providePresenter(): PaymentKpiPresenter {
        return presenterSales
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so that presenterSales is already set if the base class
        // calls providePresenter.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionsBtn =
                requireView().findViewById<ImageView>(R.id.paymentsOptionsBtnImageView)
        // The options button is registered with the payment terms KPI's number, so the base
        // class's actions apply to that KPI.
        setupActionsView(actionsBtn, KpiType.PAYMENT_TERMS_KPI.kpiNumber)

        // Clicks report PAYMENT_TERMS_KPI to the presenter. setHasAlertSettings marks this same
        // button as selected when settings exist.
        requireView().findViewById<ImageView>(R.id.paymentsAlertBtnImageView).setOnClickListener {
            presenterSales.onAlertClicked(KpiType.PAYMENT_TERMS_KPI)
        }
    }

    /**
     * kpiType is not read. The screen has one alert button, so every call updates that button.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val alertBtn =
                requireView().findViewById<ImageView>(R.id.paymentsAlertBtnImageView)
        alertBtn.isSelected=hasAlertSettings
    }

    override fun setPaymentsTitle(name: String) {
        requireView().findViewById<TypefaceTextView>(R.id.paymentsTitleTextView)
                .text = name
    }

    override fun setPaymentsItems(paymentsLiseItems: List<PaymentListItem>) {
        // Each call builds a new adapter, so the list is replaced in full rather than updated in
        // place.
        requireView().findViewById<RecyclerView>(R.id.paymentsDataRecyclerView)
                .adapter = PaymentAdapter(paymentsLiseItems)
    }

    override fun setPieChartData(parts: List<PiePart>) {
        // Replaces the chart's parts with the given list each call.
        requireView().findViewById<PieChartView>(R.id.paymentsPieChartView)
                .setPieParts(parts)
    }
}
