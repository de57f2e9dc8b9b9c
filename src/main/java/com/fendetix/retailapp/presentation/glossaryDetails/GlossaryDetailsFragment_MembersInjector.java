/*
 * Gives a GlossaryDetailsFragment its GlossaryDetailsPresenter, taking it from the provider stored
 * by the constructor each time injectMembers runs and assigning it through injectPresenter.
 */
package com.fendetix.retailapp.presentation.glossaryDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryDetailsFragment_MembersInjector implements MembersInjector<GlossaryDetailsFragment> {
  private final Provider<GlossaryDetailsPresenter> presenterProvider;

  public GlossaryDetailsFragment_MembersInjector(
      Provider<GlossaryDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GlossaryDetailsFragment> create(
      Provider<GlossaryDetailsPresenter> presenterProvider) {
    return new GlossaryDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GlossaryDetailsFragment instance) {
    // Injecting the same fragment again overwrites the earlier presenter with the provider's
    // current result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GlossaryDetailsFragment instance,
      GlossaryDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
