/*
 * Creates ConversionKpiPresenter instances for Dagger from seven providers, which are the
 * ClassicKpiPresenter set without StringsProvider. The constructor and the static create just
 * record the providers. get resolves them in a fixed order and passes the results to newInstance,
 * which invokes the presenter constructor. Callers that already hold the dependencies can use
 * newInstance alone.
 */
package com.fendetix.retailapp.presentation.kpis.conversion;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversionKpiPresenter_Factory implements Factory<ConversionKpiPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  // Provider of the user repository. It sits after app state and before localizer, matching its
  // place in the presenter constructor.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ConversionKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    // Plain assignment: no provider is called here and none is checked for null.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ConversionKpiPresenter get() {
    // Each call queries all seven providers left to right, from kpiDataUpdater to localizer, and
    // builds a new presenter from them. Whether the dependencies themselves are shared depends on
    // what each provider returns.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
  }

  public static ConversionKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    // Wraps the constructor with the same parameter order.
    return new ConversionKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, userRepositoryProvider, localizerProvider);
  }

  public static ConversionKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      UserRepository userRepository, Localizer localizer) {
    // The order mirrors the ConversionKpiPresenter constructor. Every parameter type is distinct,
    // so a wrong order does not compile.
    return new ConversionKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, userRepository, localizer);
  }
}
