/*
 * Builds EntityChecklistPresenter objects for Dagger from ten providers, one per distinct
 * dependency type. get asks each provider for a value and passes eleven constructor arguments,
 * because the EntityDataHolder provider fills two parameters: the entity data holder and the
 * entity data repository. create only stores the providers, and nothing is fetched until get runs.
 * newInstance takes the eleven values directly, for callers that already have them.
 */
package com.fendetix.retailapp.presentation.checklist;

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

public final class EntityChecklistPresenter_Factory implements Factory<EntityChecklistPresenter> {
  /**
   * Feeds both EntityDataHolder parameters of the presenter constructor, the first and the fourth.
   */
  private final Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavouritesRepository> favoritesRepositoryProvider;

  private final Provider<KpiActionsRepository> kpiActionsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Parameter order follows the presenter constructor with the second EntityDataHolder slot
   * dropped, so a caller must not insert an extra provider for it.
   */
  public EntityChecklistPresenter_Factory(
      Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FavouritesRepository> favoritesRepositoryProvider,
      Provider<KpiActionsRepository> kpiActionsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.entityDataHolderAndEntityDataRepositoryProvider = entityDataHolderAndEntityDataRepositoryProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.kpiActionsRepositoryProvider = kpiActionsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public EntityChecklistPresenter get() {
    // The shared provider's get is called twice, for the first and fourth arguments, and the two
    // are the same object only if that provider returns a shared instance. Each other provider is
    // asked once, so one get call fetches eleven values from ten providers.
    return new EntityChecklistPresenter(entityDataHolderAndEntityDataRepositoryProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), entityDataHolderAndEntityDataRepositoryProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), favoritesRepositoryProvider.get(), kpiActionsRepositoryProvider.get(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  public static EntityChecklistPresenter_Factory create(
      Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FavouritesRepository> favoritesRepositoryProvider,
      Provider<KpiActionsRepository> kpiActionsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new EntityChecklistPresenter_Factory(entityDataHolderAndEntityDataRepositoryProvider, pageHelperProvider, kpiDataUpdaterProvider, kpiDataRepositoryProvider, localizerProvider, userRepositoryProvider, favoritesRepositoryProvider, kpiActionsRepositoryProvider, appStateRepositoryProvider, contactsRepositoryProvider);
  }

  /**
   * Unlike create, this takes the two EntityDataHolder values separately, so a caller may pass
   * different objects for entityDataHolder and entityDataRepository.
   */
  public static EntityChecklistPresenter newInstance(EntityDataHolder entityDataHolder,
      PageHelper pageHelper, KpiDataUpdater kpiDataUpdater,
      EntityDataHolder entityDataRepository, KpiDataRepository kpiDataRepository,
      Localizer localizer, UserRepository userRepository,
      FavouritesRepository favouritesRepository, KpiActionsRepository kpiActionsRepository,
      AppStateRepository appStateRepository, ContactsRepository contactsRepository) {
    // Arguments go to the constructor in the order received; with the same object in both holder
    // positions, this matches what get produces.
    return new EntityChecklistPresenter(entityDataHolder, pageHelper, kpiDataUpdater, entityDataRepository, kpiDataRepository, localizer, userRepository, favouritesRepository, kpiActionsRepository, appStateRepository, contactsRepository);
  }
}
