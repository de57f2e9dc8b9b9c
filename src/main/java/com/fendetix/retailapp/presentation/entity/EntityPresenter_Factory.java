/*
 * Builds EntityPresenter instances for Dagger from ten stored providers. get resolves every
 * provider and passes the results to the presenter's eleven-parameter constructor, using one
 * EntityDataHolder provider for two of those parameters. create wraps the providers in a new
 * factory, and newInstance builds a presenter from values already in hand without touching any
 * provider. No presenter is kept, so each get call constructs a new one.
 */
package com.fendetix.retailapp.presentation.entity;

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

public final class EntityPresenter_Factory implements Factory<EntityPresenter> {
  /**
   * Serves both the entityDataHolder and entityDataRepository constructor parameters, which is why
   * there are ten providers for an eleven-argument constructor.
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
   * Only stores the providers and resolves nothing, so a provider that would fail does so only
   * when a presenter is requested through get.
   */
  public EntityPresenter_Factory(
      Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider,
      Provider<UserRepository> userRepositoryProvider,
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

  /**
   * Java evaluates these arguments left to right, so the providers are called in
   * constructor-parameter order, and the shared EntityDataHolder provider is called twice, for the
   * first and fourth arguments. Whether those two calls return the same object depends on that
   * provider's scope: a scoped provider gives one instance for both, an unscoped one gives two
   * distinct holders.
   */
  @Override
  public EntityPresenter get() {
    return
        new EntityPresenter(entityDataHolderAndEntityDataRepositoryProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), entityDataHolderAndEntityDataRepositoryProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), favoritesRepositoryProvider.get(), kpiActionsRepositoryProvider.get(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order; the result is
   * typed as this concrete factory rather than as Factory.
   */
  public static EntityPresenter_Factory create(
      Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavouritesRepository> favoritesRepositoryProvider,
      Provider<KpiActionsRepository> kpiActionsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new EntityPresenter_Factory(entityDataHolderAndEntityDataRepositoryProvider, pageHelperProvider, kpiDataUpdaterProvider, kpiDataRepositoryProvider, localizerProvider, userRepositoryProvider, favoritesRepositoryProvider, kpiActionsRepositoryProvider, appStateRepositoryProvider, contactsRepositoryProvider);
  }

  /**
   * Takes the two EntityDataHolder values separately, so a caller may pass one object twice or two
   * different objects, whereas get passes whatever the shared provider yields on each call.
   */
  public static EntityPresenter newInstance(EntityDataHolder entityDataHolder,
      PageHelper pageHelper, KpiDataUpdater kpiDataUpdater, EntityDataHolder entityDataRepository,
      KpiDataRepository kpiDataRepository, Localizer localizer, UserRepository userRepository,
      FavouritesRepository favoritesRepository, KpiActionsRepository kpiActionsRepository,
      AppStateRepository appStateRepository, ContactsRepository contactsRepository) {
    return new EntityPresenter(entityDataHolder, pageHelper, kpiDataUpdater, entityDataRepository, kpiDataRepository, localizer, userRepository, favoritesRepository, kpiActionsRepository, appStateRepository, contactsRepository);
  }
}
