/*
 * Gives a ChecklistsAchievementsFragment its presenter through Dagger's MembersInjector contract.
 * A component wraps a presenter provider with create, then calls injectMembers on an already
 * constructed fragment to fetch and assign one presenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistsAchievementsFragment_MembersInjector implements MembersInjector<ChecklistsAchievementsFragment> {
  private final Provider<ChecklistsAchievementsPresenter> presenterProvider;

  public ChecklistsAchievementsFragment_MembersInjector(
      Provider<ChecklistsAchievementsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChecklistsAchievementsFragment> create(
      Provider<ChecklistsAchievementsPresenter> presenterProvider) {
    return new ChecklistsAchievementsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChecklistsAchievementsFragment instance) {
    // Pulls a presenter on each call, so repeated injection overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChecklistsAchievementsFragment instance,
      ChecklistsAchievementsPresenter presenter) {
    // Direct field write, which requires ChecklistsAchievementsFragment.presenter to be
    // non-private.
    instance.presenter = presenter;
  }
}
