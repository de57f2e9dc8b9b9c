/*
 * Dagger members injector that sets PlayVideoActivity's logsRepository field from a single
 * provider, fetching one value on each injectMembers call.
 */
package com.fendetix.retailapp.ui.activities;

import com.fendetix.retailapp.data.TutorialLogsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayVideoActivity_MembersInjector implements MembersInjector<PlayVideoActivity> {
  private final Provider<TutorialLogsRepository> logsRepositoryProvider;

  public PlayVideoActivity_MembersInjector(
      Provider<TutorialLogsRepository> logsRepositoryProvider) {
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  public static MembersInjector<PlayVideoActivity> create(
      Provider<TutorialLogsRepository> logsRepositoryProvider) {
    return new PlayVideoActivity_MembersInjector(logsRepositoryProvider);
  }

  @Override
  public void injectMembers(PlayVideoActivity instance) {
    injectLogsRepository(instance, logsRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check, so this injector must stay in
   * the activity's package.
   */
  public static void injectLogsRepository(PlayVideoActivity instance,
      TutorialLogsRepository logsRepository) {
    instance.logsRepository = logsRepository;
  }
}
