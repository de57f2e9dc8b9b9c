/*
 * Builds ForecastConfirmationPresenter objects for Dagger from eight providers: KPI data, the API
 * service, persistent storage, users, localization, strings, currencies and forecasts. The
 * constructor and create only store the providers. Nothing is resolved until get, which pulls one
 * object from each provider and passes them to the presenter constructor. newInstance performs the
 * same construction for callers that hold the eight objects directly, bypassing providers.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.ForecastRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastConfirmationPresenter_Factory implements Factory<ForecastConfirmationPresenter> {
  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Although its name matches the StringsProvider type rather than ending in Provider like the
   * other fields, this holds a Provider of StringsProvider, not the dependency itself.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Supplies the ForecastRepository that get passes to the presenter as its last constructor
   * argument.
   */
  private final Provider<ForecastRepository> forecaseRepositoryProvider;

  public ForecastConfirmationPresenter_Factory(Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ForecastRepository> forecaseRepositoryProvider) {
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.stringsProvider = stringsProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.forecaseRepositoryProvider = forecaseRepositoryProvider;
  }

  @Override
  public ForecastConfirmationPresenter get() {
    // Every call queries each of the eight providers again, so each result is a new presenter. A
    // null provider stored earlier surfaces here as a NullPointerException.
    return new ForecastConfirmationPresenter(kpiDataRepositoryProvider.get(), apiServiceProvider.get(), persistentDataStoreProvider.get(), userRepositoryProvider.get(), localizerProvider.get(), stringsProvider.get(), currencyRepositoryProvider.get(), forecaseRepositoryProvider.get());
  }

  public static ForecastConfirmationPresenter_Factory create(
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ForecastRepository> forecaseRepositoryProvider) {
    // Returns a new factory on every call, unlike the dependency-free factories, which hand out
    // one shared instance.
    return new ForecastConfirmationPresenter_Factory(kpiDataRepositoryProvider, apiServiceProvider, persistentDataStoreProvider, userRepositoryProvider, localizerProvider, stringsProvider, currencyRepositoryProvider, forecaseRepositoryProvider);
  }

  public static ForecastConfirmationPresenter newInstance(KpiDataRepository kpiDataRepository,
      ApiService apiService, PersistentDataStore persistentDataStore,
      UserRepository userRepository, Localizer localizer, StringsProvider stringsProvider,
      CurrencyRepository currencyRepository, ForecastRepository forecastRepository) {
    // Constructs the presenter straight from ready dependencies, with no provider lookups, using
    // the same argument order as get.
    return new ForecastConfirmationPresenter(kpiDataRepository, apiService, persistentDataStore, userRepository, localizer, stringsProvider, currencyRepository, forecastRepository);
  }
}
