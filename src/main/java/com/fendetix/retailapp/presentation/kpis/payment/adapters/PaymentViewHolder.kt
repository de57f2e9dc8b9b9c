/*
 * Binds one PaymentListItem to a row inflated from li_payment, showing the marker image, the name
 * and the value as a percentage. The companion create inflates the row into the parent, and bind
 * looks up each view by id on every call.
 */
package com.fendetix.retailapp.presentation.kpis.payment.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.ui.views.TypefaceTextView

class PaymentViewHolder(view: View) : SimpleViewHolder<PaymentListItem>(view) {
  override fun bind(data: PaymentListItem) {
    itemView.findViewById<ImageView>(R.id.paymentsColorImageView).setImageResource(data.markerResId)
    // A non-null name is used as is, and nameStringResId is only read when name is null.
    itemView.findViewById<TypefaceTextView>(R.id.paymentsColumn1TextView).text = data.name ?: itemView.context.getString(data.nameStringResId)
    itemView.findViewById<TypefaceTextView>(R.id.paymentsColumn2TextView).text = data.value.toPercentString()
  }

  companion object {
    fun create(parent: ViewGroup): PaymentViewHolder {
      val view = parent.inflate(R.layout.li_payment)
      return PaymentViewHolder(view)
    }
  }
}
