/*
 * Creates EntityOverviewPresenter objects from ten providers held as fields. get asks each
 * provider for a value and hands the results, in constructor order, to newInstance, which calls
 * the presenter's eleven-argument constructor. Construction only stores the providers, so no
 * dependency is requested until get runs. create is a static equivalent of the constructor.
 */
package com.fendetix.retailapp.presentation.entityOverview;

import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.ContactsRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.FavouritesRepository;
import com.fendetix.retailapp.data.KpiActionsRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityOverviewPresenter_Factory implements Factory<EntityOverviewPresenter> {
  // Supplies both the entity data holder and the entity data repository argument.
  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<KpiActionsRepository> kpiActionsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Takes ten providers although the presenter constructor needs eleven arguments, because the
   * entity data repository parameter has no provider of its own.
   */
  public EntityOverviewPresenter_Factory(Provider<EntityDataHolder> entityDataHolderProvider, Provider<PageHelper> pageHelperProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<KpiDataRepository> kpiDataRepositoryProvider, Provider<Localizer> localizerProvider, Provider<UserRepository> userRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<KpiActionsRepository> kpiActionsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider) {
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.kpiActionsRepositoryProvider = kpiActionsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  /**
   * entityDataHolderProvider.get() is called twice, once for the first argument and once for the
   * fourth, so each presenter makes two requests on that provider. Whether both arguments end up
   * as the same object depends on how the EntityDataHolder binding is scoped; an unscoped binding
   * that builds a fresh holder per request would give the presenter two distinct holders. Every
   * other provider is asked once per call, and every call returns a new presenter.
   */
  @Override
  public EntityOverviewPresenter get() {
    return newInstance(entityDataHolderProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), entityDataHolderProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), favouritesRepositoryProvider.get(), kpiActionsRepositoryProvider.get(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  public static EntityOverviewPresenter_Factory create(Provider<EntityDataHolder> entityDataHolderProvider, Provider<PageHelper> pageHelperProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<KpiDataRepository> kpiDataRepositoryProvider, Provider<Localizer> localizerProvider, Provider<UserRepository> userRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<KpiActionsRepository> kpiActionsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider) {
    return new EntityOverviewPresenter_Factory(entityDataHolderProvider, pageHelperProvider, kpiDataUpdaterProvider, kpiDataRepositoryProvider, localizerProvider, userRepositoryProvider, favouritesRepositoryProvider, kpiActionsRepositoryProvider, appStateRepositoryProvider, contactsRepositoryProvider);
  }

  /**
   * The fourth parameter is typed EntityDataHolder though named entityDataRepository. Callers
   * passing values directly must keep the positional order: the first and fourth parameters share
   * a type, so the compiler cannot catch a swap between them.
   */
  public static EntityOverviewPresenter newInstance(EntityDataHolder entityDataHolder, PageHelper pageHelper, KpiDataUpdater kpiDataUpdater, EntityDataHolder entityDataRepository, KpiDataRepository kpiDataRepository, Localizer localizer, UserRepository userRepository, FavouritesRepository favouritesRepository, KpiActionsRepository kpiActionsRepository, AppStateRepository appStateRepository, ContactsRepository contactsRepository) {
    return new EntityOverviewPresenter(entityDataHolder, pageHelper, kpiDataUpdater, entityDataRepository, kpiDataRepository, localizer, userRepository, favouritesRepository, kpiActionsRepository, appStateRepository, contactsRepository);
  }
}
