/*
 * Fills the presenter field of a TutorialsFragment. injectMembers takes one presenter from the
 * provider per call and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.fendetix.retailapp.presentation.tutorials;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsFragment_MembersInjector implements MembersInjector<TutorialsFragment> {
  private final Provider<TutorialsPresenter> presenterProvider;

  public TutorialsFragment_MembersInjector(Provider<TutorialsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialsFragment> create(
      Provider<TutorialsPresenter> presenterProvider) {
    return new TutorialsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialsFragment instance) {
    // Whether repeated injections share one presenter depends on how the provider is bound, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TutorialsFragment instance, TutorialsPresenter presenter) {
    instance.presenter = presenter;
  }
}
