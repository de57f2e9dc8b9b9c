/*
 * Lists the calls PaymentKpiPresenter can make on its screen, in addition to those from
 * BaseKpiView: a general title, a payments title, the list rows and the pie slices.
 */
package com.fendetix.retailapp.presentation.kpis.payment

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.presentation.kpis.payment.adapters.PaymentListItem
import com.fendetix.retailapp.ui.pieChartView.PiePart

interface PaymentKpiView : BaseKpiView {
    fun setTitle(title: String)
    fun setPaymentsItems(paymentsLiseItems: List<PaymentListItem>)
    fun setPieChartData(parts: List<PiePart>)
    fun setPaymentsTitle(name: String)
}
