/*
 * Runs the payment KPI table by giving BaseTablePresenter the parts specific to payments: the page
 * title, the column headings and the mapping from a column index to a PaymentColumn. Localizer
 * supplies every text, and the other dependencies pass straight to the base class.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.payment.PaymentColumn
import com.fendetix.retailapp.data.tables.payment.PaymentTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import javax.inject.Inject

@InjectViewState
class PaymentTablePresenter @Inject constructor(kpiDataUpdater: KpiDataUpdater, currencyRepository: CurrencyRepository,
  alertSettingsRepository: AlertSettingsRepository, appStateRepository: AppStateRepository, entityDataHolder: EntityDataHolder,
  paymentTableDataRepository: PaymentTableDataRepository, private val localizer: Localizer) :
  BaseTablePresenter<PaymentColumn>(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder,
  paymentTableDataRepository) {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // The title is set after the base setup, once for the first view attach.
    viewState.setPageTitle(localizer.getPageName(Page.PAYMENT))
  }

  override fun getColumnTitle(column: PaymentColumn): String {
    return when (column) {
      // The index passed to getKpiTableAcronym is 0, 1 and 2 for cash and the two month columns.
      // The when has no else branch, so any new PaymentColumn constant needs a branch here.
      PaymentColumn.CASH -> localizer.getKpiTableAcronym(KpiType.PAYMENT_TERMS_KPI, 0)
      PaymentColumn.MONTH_1 -> localizer.getKpiTableAcronym(KpiType.PAYMENT_TERMS_KPI, 1)
      PaymentColumn.MONTH_2 -> localizer.getKpiTableAcronym(KpiType.PAYMENT_TERMS_KPI,2)
    }
  }

  /**
   * Index 0 gives the first declared constant, and an index outside the enum's range throws
   * ArrayIndexOutOfBoundsException.
   */
  override fun getSelectedColumn(columnIndex: Int) = PaymentColumn.values()[columnIndex]
}
