/*
 * Sets the presenter field of a LanguagesFragment from a Provider. injectMembers draws one
 * LanguagesPresenter from the held provider on each call and passes it to injectPresenter. Callers
 * that already hold a presenter can call injectPresenter directly.
 */
package com.fendetix.retailapp.presentation.languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagesFragment_MembersInjector implements MembersInjector<LanguagesFragment> {
  private final Provider<LanguagesPresenter> presenterProvider;

  public LanguagesFragment_MembersInjector(Provider<LanguagesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguagesFragment> create(
      Provider<LanguagesPresenter> presenterProvider) {
    return new LanguagesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter in LanguagesFragment cannot be private; a null
   * presenter is stored as given, with no check.
   */
  public static void injectPresenter(LanguagesFragment instance,
      LanguagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
