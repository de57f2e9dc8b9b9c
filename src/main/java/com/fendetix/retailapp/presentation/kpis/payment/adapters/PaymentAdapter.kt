/*
 * Shows PaymentListItem rows through PaymentViewHolder, keeping its own ArrayList copy of the list
 * it is given.
 */
package com.fendetix.retailapp.presentation.kpis.payment.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter

class PaymentAdapter(objects: List<PaymentListItem>) : SimpleAdapter<PaymentListItem>(ArrayList(objects)) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
    return PaymentViewHolder.create(parent)
  }
}
