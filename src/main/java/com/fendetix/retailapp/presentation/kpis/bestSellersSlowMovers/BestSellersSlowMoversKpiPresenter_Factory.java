/*
 * Produces BestSellersSlowMoversKpiPresenter instances from seven dependency providers. The
 * constructor and create only store the providers; each get() resolves all seven and passes them
 * to newInstance, which calls the presenter constructor. Nothing is looked up until get(), so a
 * binding that is missing or throws shows up at that point rather than when the factory is built.
 * Each value's position in newInstance must match the presenter constructor's parameter order,
 * which here puts EntityDataHolder third, unlike the two table presenter factories.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestSellersSlowMoversKpiPresenter_Factory implements Factory<BestSellersSlowMoversKpiPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only fails later, when
   * get() dereferences it.
   */
  public BestSellersSlowMoversKpiPresenter_Factory(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public BestSellersSlowMoversKpiPresenter get() {
    // Calls get() on the providers from kpiDataUpdater to localizer, once each per presenter
    // built; whether two presenters share a repository depends on how each provider is bound, not
    // on this factory.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
  }

  public static BestSellersSlowMoversKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    return new BestSellersSlowMoversKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, userRepositoryProvider, localizerProvider);
  }

  /**
   * Usable when all seven dependencies are already at hand; it adds nothing beyond the constructor
   * call, so the argument order here is the one callers must follow.
   */
  public static BestSellersSlowMoversKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      UserRepository userRepository, Localizer localizer) {
    return new BestSellersSlowMoversKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, userRepository, localizer);
  }
}
