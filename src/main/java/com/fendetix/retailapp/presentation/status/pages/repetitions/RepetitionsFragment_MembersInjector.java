/*
 * Wires a RepetitionsPresenter into a RepetitionsFragment. injectMembers fetches one from the
 * provider, and injectPresenter assigns it to the fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepetitionsFragment_MembersInjector implements MembersInjector<RepetitionsFragment> {
  private final Provider<RepetitionsPresenter> presenterProvider;

  public RepetitionsFragment_MembersInjector(Provider<RepetitionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepetitionsFragment> create(
      Provider<RepetitionsPresenter> presenterProvider) {
    return new RepetitionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepetitionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a presenter set the field without a
   * provider. If it is called again, the last assignment wins.
   */
  public static void injectPresenter(RepetitionsFragment instance,
      RepetitionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
