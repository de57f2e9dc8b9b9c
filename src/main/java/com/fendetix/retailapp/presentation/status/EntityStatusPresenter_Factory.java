/*
 * Builds EntityStatusPresenter instances for Dagger from eleven stored providers, one per distinct
 * dependency type. get asks each provider for a value and hands the twelve results to the
 * presenter's constructor, while newInstance takes the twelve values directly. The counts differ
 * because the single EntityDataHolder provider feeds two constructor parameters, the second and
 * the fifth.
 */
package com.fendetix.retailapp.presentation.status;

import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.ContactsRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.FavouritesRepository;
import com.fendetix.retailapp.data.KpiActionsRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityStatusPresenter_Factory implements Factory<EntityStatusPresenter> {
  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  /**
   * Shared source for both EntityDataHolder parameters of the presenter: the one newInstance calls
   * userDefinedRepository and the one it calls entityDataRepository.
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
   * Keeps the providers without calling them, so nothing is created until get runs. The order
   * matches the presenter's parameters except that the repeated EntityDataHolder appears once, in
   * second place.
   */
  public EntityStatusPresenter_Factory(Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavouritesRepository> favoritesRepositoryProvider,
      Provider<KpiActionsRepository> kpiActionsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.localizationProvider = localizationProvider;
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
  public EntityStatusPresenter get() {
    // Calls entityDataHolderAndEntityDataRepositoryProvider.get() twice, for the second and fifth
    // arguments. Under the Provider contract each call may return a different object, so the two
    // parameters hold one shared instance only when that binding returns the same object each
    // time. Every other provider is called once per get, and Java evaluates all twelve arguments
    // left to right.
    return new EntityStatusPresenter(localizationProvider.get(), entityDataHolderAndEntityDataRepositoryProvider.get(), pageHelperProvider.get(), kpiDataUpdaterProvider.get(), entityDataHolderAndEntityDataRepositoryProvider.get(), kpiDataRepositoryProvider.get(), localizerProvider.get(), userRepositoryProvider.get(), favoritesRepositoryProvider.get(), kpiActionsRepositoryProvider.get(), appStateRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  /**
   * Only wraps the eleven providers in a new factory. Every parameter has a different type, so a
   * mis-ordered call fails to compile rather than wiring the wrong dependency.
   */
  public static EntityStatusPresenter_Factory create(
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<EntityDataHolder> entityDataHolderAndEntityDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavouritesRepository> favoritesRepositoryProvider,
      Provider<KpiActionsRepository> kpiActionsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new EntityStatusPresenter_Factory(localizationProvider, entityDataHolderAndEntityDataRepositoryProvider, pageHelperProvider, kpiDataUpdaterProvider, kpiDataRepositoryProvider, localizerProvider, userRepositoryProvider, favoritesRepositoryProvider, kpiActionsRepositoryProvider, appStateRepositoryProvider, contactsRepositoryProvider);
  }

  /**
   * Lets a caller pass two different EntityDataHolder objects, or the same one twice, in the
   * second and fifth positions. These two share a type, so swapping them is not caught by the
   * compiler.
   */
  public static EntityStatusPresenter newInstance(
      PerformanceLocalizationRepository localization, EntityDataHolder userDefinedRepository,
      PageHelper pageHelper, KpiDataUpdater kpiDataUpdater,
      EntityDataHolder entityDataRepository, KpiDataRepository kpiDataRepository,
      Localizer localizer, UserRepository userRepository,
      FavouritesRepository favoritesRepository, KpiActionsRepository kpiActionsRepository,
      AppStateRepository appStateRepository, ContactsRepository contactsRepository) {
    return new EntityStatusPresenter(localization, userDefinedRepository, pageHelper, kpiDataUpdater, entityDataRepository, kpiDataRepository, localizer, userRepository, favoritesRepository, kpiActionsRepository, appStateRepository, contactsRepository);
  }
}
