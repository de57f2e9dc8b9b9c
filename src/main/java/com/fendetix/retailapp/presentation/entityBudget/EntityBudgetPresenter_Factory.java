/*
 * Builds EntityBudgetPresenter instances for Dagger. The ten providers captured by the constructor
 * or create are resolved anew on every get call. They are passed in constructor order to the
 * presenter's eleven parameters, with one EntityDataHolder provider feeding two of them.
 * newInstance skips the providers and builds a presenter from supplied values. The factory holds
 * no presenter, so get never returns an earlier instance.
 */
package com.fendetix.retailapp.presentation.entityBudget;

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

public final class EntityBudgetPresenter_Factory implements Factory<EntityBudgetPresenter> {
  /**
   * Feeds both EntityDataHolder parameters of the presenter constructor; there is no separate
   * provider for entityDataRepository.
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
   * There are ten providers against the presenter's eleven parameters, because the
   * EntityDataHolder provider is taken once here and reused in get.
   */
  public EntityBudgetPresenter_Factory(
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
   * Arguments are evaluated left to right, so the providers run in parameter order and the
   * EntityDataHolder provider runs twice, for the first and fourth arguments. If that provider is
   * unscoped, the presenter receives two distinct holders; if it is scoped, it receives the same
   * holder twice.
   */
  @Override
  public EntityBudgetPresenter get() {
    return
        new EntityBudgetPresenter(entityDataHolderAndEntityDataRepositoryProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), entityDataHolderAndEntityDataRepositoryProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), favoritesRepositoryProvider.get(), kpiActionsRepositoryProvider.get(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same ten providers in the same order.
   */
  public static EntityBudgetPresenter_Factory create(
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
    return new EntityBudgetPresenter_Factory(entityDataHolderAndEntityDataRepositoryProvider, pageHelperProvider, kpiDataUpdaterProvider, kpiDataRepositoryProvider, localizerProvider, userRepositoryProvider, favoritesRepositoryProvider, kpiActionsRepositoryProvider, appStateRepositoryProvider, contactsRepositoryProvider);
  }

  /**
   * Bypasses every provider; the caller supplies all eleven values and decides whether
   * entityDataHolder and entityDataRepository are one object or two.
   */
  public static EntityBudgetPresenter newInstance(EntityDataHolder entityDataHolder,
      PageHelper pageHelper, KpiDataUpdater kpiDataUpdater, EntityDataHolder entityDataRepository,
      KpiDataRepository kpiDataRepository, Localizer localizer, UserRepository userRepository,
      FavouritesRepository favoritesRepository, KpiActionsRepository kpiActionsRepository,
      AppStateRepository appStateRepository, ContactsRepository contactsRepository) {
    // Arguments, including null, are passed through unchanged; any check is left to the
    // EntityBudgetPresenter constructor.
    return new EntityBudgetPresenter(entityDataHolder, pageHelper, kpiDataUpdater, entityDataRepository, kpiDataRepository, localizer, userRepository, favoritesRepository, kpiActionsRepository, appStateRepository, contactsRepository);
  }
}
