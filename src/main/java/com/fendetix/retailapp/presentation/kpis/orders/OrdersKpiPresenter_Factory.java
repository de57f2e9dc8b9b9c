/*
 * Builds OrdersKpiPresenter instances from eight dependency providers, the same set the gross
 * profit KPI presenter takes but in a different order. The constructor and create only keep the
 * providers. get resolves each once and passes the results positionally to the presenter
 * constructor, while newInstance accepts already resolved values.
 */
package com.fendetix.retailapp.presentation.kpis.orders;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersKpiPresenter_Factory implements Factory<OrdersKpiPresenter> {
  /**
   * Each field holds a provider, not the dependency, so resolution is deferred to get and repeated
   * on every call.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * The strings provider is sixth here, ahead of the user repository and localizer, whereas the
   * gross profit KPI factory takes it last. Arguments therefore cannot be copied between the two
   * factories without reordering.
   */
  public OrdersKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public OrdersKpiPresenter get() {
    // Constructs a new presenter per call. Providers are invoked left to right in the listed
    // order, and that order must track the presenter constructor's parameters whenever they
    // change.
    return new OrdersKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), stringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only wraps the providers and resolves none of them.
   */
  public static OrdersKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new OrdersKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, stringsProvider, userRepositoryProvider, localizerProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, bypassing every provider, with the
   * argument order that get uses.
   */
  public static OrdersKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      StringsProvider stringsProvider, UserRepository userRepository, Localizer localizer) {
    return new OrdersKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, stringsProvider, userRepository, localizer);
  }
}
