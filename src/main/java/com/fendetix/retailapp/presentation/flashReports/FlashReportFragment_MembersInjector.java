/*
 * Gives a FlashReportFragment its presenter for Dagger: injectMembers takes one
 * FlashReportPresenter from the stored provider and hands it to injectPresenter, which writes it
 * straight into the fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.flashReports;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashReportFragment_MembersInjector implements MembersInjector<FlashReportFragment> {
  private final Provider<FlashReportPresenter> presenterProvider;

  public FlashReportFragment_MembersInjector(Provider<FlashReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlashReportFragment> create(
      Provider<FlashReportPresenter> presenterProvider) {
    return new FlashReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlashReportFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlashReportFragment instance, FlashReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
