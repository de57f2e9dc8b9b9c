/*
 * Injects AuthFragment's dependencies, holding one provider per dependency and pulling values only
 * when injectMembers runs. injectMembers fills the fields of both base classes through their
 * injector helpers, base-fragment fields first. The persistent data store and localizer providers
 * are each read twice, once per base class. Whether the two reads give the same object depends on
 * how those bindings are scoped. Injection must finish before the fragment's view code uses
 * persistentDataStore or apiService.
 */
package com.fendetix.retailapp.ui.fragments;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.ForecastRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.ActionsHelper;
import com.fendetix.retailapp.helpers.PageHelper;
import com.fendetix.retailapp.helpers.RateHelper;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.utils.ProcessTimeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector
    implements MembersInjector<AuthFragment> {
  /**
   * Providers are only stored here, so building the injector creates no dependencies. Each get()
   * happens in injectMembers.
   */
  private final Provider<MainThreadBus> busProvider;

  private final Provider<ActionsHelper> actionsHelperProvider;

  private final Provider<DataContext> dataContextProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<RateHelper> rateHelperProvider;

  private final Provider<MobileServiceClient> mobileServiceClientProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<ProcessTimeLogger> processTimeLoggerProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<ForecastRepository> forecastRepositoryProvider;

  /**
   * No argument is null-checked. A null provider surfaces only as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public AuthFragment_MembersInjector(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<RateHelper> rateHelperProvider,
      Provider<MobileServiceClient> mobileServiceClientProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ProcessTimeLogger> processTimeLoggerProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider) {
    this.busProvider = busProvider;
    this.actionsHelperProvider = actionsHelperProvider;
    this.dataContextProvider = dataContextProvider;
    this.localizerProvider = localizerProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.rateHelperProvider = rateHelperProvider;
    this.mobileServiceClientProvider = mobileServiceClientProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.processTimeLoggerProvider = processTimeLoggerProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  /**
   * The factory passes every provider to the constructor in the same order. Each parameter has a
   * distinct Provider type, so swapping two arguments fails to compile.
   */
  public static MembersInjector<AuthFragment> create(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<RateHelper> rateHelperProvider,
      Provider<MobileServiceClient> mobileServiceClientProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ProcessTimeLogger> processTimeLoggerProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider) {
    return new AuthFragment_MembersInjector(busProvider, actionsHelperProvider, dataContextProvider, localizerProvider, persistentDataStoreProvider, apiServiceProvider, pageHelperProvider, rateHelperProvider, mobileServiceClientProvider, kpiDataRepositoryProvider, currencyRepositoryProvider, userRepositoryProvider, appStateRepositoryProvider, processTimeLoggerProvider, kpiDataUpdaterProvider, alertSettingsRepositoryProvider, forecastRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The BaseAbstractFragment fields are set first, then the BaseAuthFragment ones. Each line
    // calls get() once, so an unscoped binding yields a fresh instance per line.
    BaseAbstractFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, actionsHelperProvider.get());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, dataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    // Here and on the BaseAuthFragment line below, get() is called separately. With an unscoped
    // binding the two base classes would hold different store objects.
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    // This is the apiService that AuthFragment.authenticate uses for login.
    BaseAuthFragment_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    BaseAuthFragment_MembersInjector.injectPageHelper(instance, pageHelperProvider.get());
    // The localizer is fetched again for the BaseAuthFragment field, as the store is above.
    BaseAuthFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAuthFragment_MembersInjector.injectRateHelper(instance, rateHelperProvider.get());
    BaseAuthFragment_MembersInjector.injectMobileServiceClient(instance, mobileServiceClientProvider.get());
    BaseAuthFragment_MembersInjector.injectKpiDataRepository(instance, kpiDataRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectAppStateRepository(instance, appStateRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectProcessTimeLogger(instance, processTimeLoggerProvider.get());
    BaseAuthFragment_MembersInjector.injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    BaseAuthFragment_MembersInjector.injectAlertSettingsRepository(instance, alertSettingsRepositoryProvider.get());
    BaseAuthFragment_MembersInjector.injectForecastRepository(instance, forecastRepositoryProvider.get());
  }
}
