/*
 * Supplies a ScoreTableFragment with its presenter. injectMembers pulls one ScoreTablePresenter
 * from the stored Provider per call and hands it to the static injectPresenter, which only assigns
 * the field.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreTableFragment_MembersInjector implements MembersInjector<ScoreTableFragment> {
  private final Provider<ScoreTablePresenter> presenterProvider;

  public ScoreTableFragment_MembersInjector(Provider<ScoreTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreTableFragment> create(
      Provider<ScoreTablePresenter> presenterProvider) {
    return new ScoreTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScoreTableFragment instance,
      ScoreTablePresenter presenter) {
    // Assigns the field directly, so presenter in ScoreTableFragment must remain accessible from
    // this package.
    instance.presenter = presenter;
  }
}
