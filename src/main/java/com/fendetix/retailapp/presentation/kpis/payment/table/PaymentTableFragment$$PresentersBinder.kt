/*
 * Tells Moxy how to fill PaymentTableFragment's presenter field. The single PresenterField gets
 * the presenter by calling the fragment's providePresenter, and bind then stores the instance Moxy
 * returns in fragment.presenter.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

// Moxy resolves this binder by its class name
class `PaymentTableFragment$$PresentersBinder`() : PresenterBinder<PaymentTableFragment>() {

  override fun getPresenterFields(): List<PresenterField<PaymentTableFragment>> {
    val list = ArrayList<PresenterField<PaymentTableFragment>>(1)
    list.add(presenterBinder())
    return list
  }

  /**
   * Declares the field named presenter as LOCAL, with no tag, holding a PaymentTablePresenter.
   */
  inner class presenterBinder : PresenterField<PaymentTableFragment>("presenter", PresenterType.LOCAL, null, PaymentTablePresenter::class.java) {
    override  fun bind(fragment: PaymentTableFragment, presenter: MvpPresenter<*>) { fragment.presenter = presenter as PaymentTablePresenter }
    override fun providePresenter(fragment: PaymentTableFragment) : MvpPresenter<*> { return fragment.providePresenter() }
  }
}
