/*
 * Sets the presenter field of a payment table fragment, using the stored provider in injectMembers
 * or a given presenter via the static injectPresenter.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTableFragment_MembersInjector implements MembersInjector<PaymentTableFragment> {
  private final Provider<PaymentTablePresenter> presenterProvider;

  public PaymentTableFragment_MembersInjector(Provider<PaymentTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentTableFragment> create(
      Provider<PaymentTablePresenter> presenterProvider) {
    return new PaymentTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentTableFragment instance,
      PaymentTablePresenter presenter) {
    // Plain field assignment, so the field must be visible from this package, and any presenter
    // already there is overwritten.
    instance.presenter = presenter;
  }
}
