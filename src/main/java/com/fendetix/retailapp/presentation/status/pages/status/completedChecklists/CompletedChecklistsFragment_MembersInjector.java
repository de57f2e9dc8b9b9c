/*
 * Gives a CompletedChecklistsFragment its presenter through Dagger's MembersInjector contract. A
 * component wraps a presenter provider with create, then calls injectMembers on an existing
 * fragment to obtain and store one presenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedChecklistsFragment_MembersInjector implements MembersInjector<CompletedChecklistsFragment> {
  private final Provider<CompletedChecklistsPresenter> presenterProvider;

  public CompletedChecklistsFragment_MembersInjector(
      Provider<CompletedChecklistsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompletedChecklistsFragment> create(
      Provider<CompletedChecklistsPresenter> presenterProvider) {
    return new CompletedChecklistsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompletedChecklistsFragment instance) {
    // Asks the provider once per injection, and a second call replaces the stored presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompletedChecklistsFragment instance,
      CompletedChecklistsPresenter presenter) {
    // Assigns the field directly, so CompletedChecklistsFragment.presenter must be reachable from
    // this package.
    instance.presenter = presenter;
  }
}
