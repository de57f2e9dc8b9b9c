/*
 * Supplies a ScoreFragment with its presenter. Each injectMembers call pulls a presenter from the
 * stored Provider and passes it to the static injectScorePresenter, which only writes the field.
 */
package com.fendetix.retailapp.presentation.overview.score;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreFragment_MembersInjector implements MembersInjector<ScoreFragment> {
  private final Provider<ScorePresenter> scorePresenterProvider;

  public ScoreFragment_MembersInjector(Provider<ScorePresenter> scorePresenterProvider) {
    this.scorePresenterProvider = scorePresenterProvider;
  }

  public static MembersInjector<ScoreFragment> create(
      Provider<ScorePresenter> scorePresenterProvider) {
    return new ScoreFragment_MembersInjector(scorePresenterProvider);
  }

  @Override
  public void injectMembers(ScoreFragment instance) {
    injectScorePresenter(instance, scorePresenterProvider.get());
  }

  public static void injectScorePresenter(ScoreFragment instance, ScorePresenter scorePresenter) {
    // Direct field write, so scorePresenter in ScoreFragment must stay non-private and in this
    // package, or this line stops compiling.
    instance.scorePresenter = scorePresenter;
  }
}
