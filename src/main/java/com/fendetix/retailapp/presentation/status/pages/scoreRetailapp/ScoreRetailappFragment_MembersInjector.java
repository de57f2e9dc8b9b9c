/*
 * Gives a ScoreRetailappFragment its presenter through Dagger's MembersInjector contract. A
 * component builds the injector around a presenter provider with create or the constructor, then
 * calls injectMembers on a fragment that already exists.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRetailappFragment_MembersInjector implements MembersInjector<ScoreRetailappFragment> {
  private final Provider<ScoreRetailappPresenter> presenterProvider;

  public ScoreRetailappFragment_MembersInjector(Provider<ScoreRetailappPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreRetailappFragment> create(
      Provider<ScoreRetailappPresenter> presenterProvider) {
    return new ScoreRetailappFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreRetailappFragment instance) {
    // Asks the provider once per call, so injecting the same fragment twice replaces its presenter
    // with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScoreRetailappFragment instance,
      ScoreRetailappPresenter presenter) {
    // Assigns the field directly, so presenter must not be private in ScoreRetailappFragment;
    // package access works because both classes share this package.
    instance.presenter = presenter;
  }
}
