/*
 * Sets the presenter field of a StubFragment through Dagger. injectMembers asks the provider for
 * one presenter on each call and hands it to the static injectPresenter, which writes the field
 * directly.
 */
package com.fendetix.retailapp.presentation.stub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StubFragment_MembersInjector implements MembersInjector<StubFragment> {
  private final Provider<StubPresenter> presenterProvider;

  public StubFragment_MembersInjector(Provider<StubPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StubFragment> create(Provider<StubPresenter> presenterProvider) {
    return new StubFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StubFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be visible from this
   * package.
   */
  public static void injectPresenter(StubFragment instance, StubPresenter presenter) {
    instance.presenter = presenter;
  }
}
