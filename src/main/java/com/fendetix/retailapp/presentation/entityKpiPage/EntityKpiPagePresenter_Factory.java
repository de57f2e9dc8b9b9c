/*
 * Builds EntityKpiPagePresenter objects on demand: get pulls an EntityDataHolder from its provider
 * and passes it to newInstance, which calls the presenter's constructor.
 */
package com.fendetix.retailapp.presentation.entityKpiPage;

import com.fendetix.retailapp.data.EntityDataHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityKpiPagePresenter_Factory implements Factory<EntityKpiPagePresenter> {
  private final Provider<EntityDataHolder> entityDataHolderProvider;

  public EntityKpiPagePresenter_Factory(Provider<EntityDataHolder> entityDataHolderProvider) {
    this.entityDataHolderProvider = entityDataHolderProvider;
  }

  /**
   * Each call fetches the holder from the provider again and returns a new presenter; whether
   * presenters share one holder depends on how that provider is bound.
   */
  @Override
  public EntityKpiPagePresenter get() {
    return newInstance(entityDataHolderProvider.get());
  }

  public static EntityKpiPagePresenter_Factory create(
      Provider<EntityDataHolder> entityDataHolderProvider) {
    return new EntityKpiPagePresenter_Factory(entityDataHolderProvider);
  }

  public static EntityKpiPagePresenter newInstance(EntityDataHolder entityDataHolder) {
    return new EntityKpiPagePresenter(entityDataHolder);
  }
}
