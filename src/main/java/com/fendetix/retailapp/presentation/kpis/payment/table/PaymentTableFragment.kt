/*
 * Shows the payment KPI table on the shared BaseTableFragment. Dagger injects the
 * PaymentTablePresenter, and Moxy then obtains it through providePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.payment.PaymentColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class PaymentTableFragment : BaseTableFragment<PaymentColumn, PaymentTablePresenter>(), PaymentTableView{

  @Inject
  @InjectPresenter
  override lateinit var presenter: PaymentTablePresenter

  @ProvidePresenter
  override fun providePresenter() = presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the lateinit presenter is set before anything called
    // from there reads it through providePresenter.
    KpiScreenDataInjector.getComponent(this).inject(this)
    super.onCreate(savedInstanceState)
  }
}
