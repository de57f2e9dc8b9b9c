/*
 * Gives a ChildEntitiesTableFragment its presenter: injectMembers obtains one from the stored
 * provider and hands it to injectPresenter, which assigns the fragment's presenter field directly,
 * so that field must be reachable from this package.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildEntitiesTableFragment_MembersInjector implements MembersInjector<ChildEntitiesTableFragment> {
  private final Provider<ChildEntitiesTablePresenter> presenterProvider;

  public ChildEntitiesTableFragment_MembersInjector(
      Provider<ChildEntitiesTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildEntitiesTableFragment> create(
      Provider<ChildEntitiesTablePresenter> presenterProvider) {
    return new ChildEntitiesTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildEntitiesTableFragment instance) {
    // Resolves a presenter on every call rather than once in the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChildEntitiesTableFragment instance,
      ChildEntitiesTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
