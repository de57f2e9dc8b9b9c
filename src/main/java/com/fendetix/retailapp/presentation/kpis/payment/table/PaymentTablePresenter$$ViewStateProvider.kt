/*
 * Gives Moxy the view state for PaymentTablePresenter. It reuses the base table state typed with
 * PaymentColumn, because PaymentTableView declares no commands of its own.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.payment.PaymentColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

// Moxy resolves this provider by its class name
class `PaymentTablePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView>? {
    return `BaseTableView$$State`<PaymentColumn>()
  }
}
