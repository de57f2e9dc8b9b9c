/*
 * Fills the presenter field of an EntityKpiPageFragment that already exists, taking the value from
 * a provider stored at construction. create is a static shortcut to the constructor, and
 * injectPresenter lets callers set the field directly without an injector.
 */
package com.fendetix.retailapp.presentation.entityKpiPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityKpiPageFragment_MembersInjector implements MembersInjector<EntityKpiPageFragment> {
  private final Provider<EntityKpiPagePresenter> presenterProvider;

  public EntityKpiPageFragment_MembersInjector(Provider<EntityKpiPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntityKpiPageFragment> create(
      Provider<EntityKpiPagePresenter> presenterProvider) {
    return new EntityKpiPageFragment_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider once per call, then hands the field write to injectPresenter so both paths
   * set the field the same way.
   */
  @Override
  public void injectMembers(EntityKpiPageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EntityKpiPageFragment instance,
      EntityKpiPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
