/*
 * Fills the presenter field of a ConversionTableFragment: each time injectMembers runs, the held
 * provider is asked for a ConversionTablePresenter, and the result is written straight into the
 * fragment.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionTableFragment_MembersInjector implements MembersInjector<ConversionTableFragment> {
  private final Provider<ConversionTablePresenter> presenterProvider;

  public ConversionTableFragment_MembersInjector(Provider<ConversionTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionTableFragment> create(Provider<ConversionTablePresenter> presenterProvider) {
    return new ConversionTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionTableFragment instance) {
    // Calls the provider once per injected fragment, so whether two fragments share a presenter
    // depends only on what that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConversionTableFragment instance,
      ConversionTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
