/*
 * Fills a BaseAuthFragment's injectable fields from seventeen javax.inject providers, as a Dagger
 * MembersInjector. The providers are stored at construction and only asked for values inside
 * injectMembers, so each injection call fetches its dependencies afresh. injectMembers first sets
 * the five fields shared with BaseAbstractFragment through that class's static setters, then the
 * BaseAuthFragment fields through the static setters below. The persistentDataStore and localizer
 * providers are each read twice, once per setter group, and whether both reads give one object
 * depends on the provider's scope.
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

public final class BaseAuthFragment_MembersInjector implements MembersInjector<BaseAuthFragment> {
  /**
   * One provider per dependency. A null provider is not caught here and only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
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
   * Only stores the providers. Every parameter has a distinct Provider type, so a misordered
   * argument fails to compile rather than quietly swapping two dependencies.
   */
  public BaseAuthFragment_MembersInjector(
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
   * Static factory equivalent to the constructor, typed as the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<BaseAuthFragment> create(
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
    // Arguments pass through unchanged, in declaration order.
    return new BaseAuthFragment_MembersInjector(
        busProvider,
        actionsHelperProvider,
        dataContextProvider,
        localizerProvider,
        persistentDataStoreProvider,
        apiServiceProvider,
        pageHelperProvider,
        rateHelperProvider,
        mobileServiceClientProvider,
        kpiDataRepositoryProvider,
        currencyRepositoryProvider,
        userRepositoryProvider,
        appStateRepositoryProvider,
        processTimeLoggerProvider,
        kpiDataUpdaterProvider,
        alertSettingsRepositoryProvider,
        forecastRepositoryProvider);
  }

  /**
   * Works on a fragment that already exists. It only assigns fields and calls no fragment method.
   */
  @Override
  public void injectMembers(BaseAuthFragment instance) {
    // Superclass fields come first. If a later setter writes the same field, the later value is
    // the one that stays.
    BaseAbstractFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, actionsHelperProvider.get());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, dataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    // From here, assignments go through this class's own setters.
    injectApiService(instance, apiServiceProvider.get());
    // This is a second get() on the provider already used for the base-class persistentDataStore,
    // so an unscoped provider may hand back a different instance here.
    injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    injectPageHelper(instance, pageHelperProvider.get());
    // Same double read as above, this time for localizer.
    injectLocalizer(instance, localizerProvider.get());
    injectRateHelper(instance, rateHelperProvider.get());
    injectMobileServiceClient(instance, mobileServiceClientProvider.get());
    // Each remaining setter only assigns and reads no other field, so their relative order has no
    // effect on the result.
    injectKpiDataRepository(instance, kpiDataRepositoryProvider.get());
    injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAppStateRepository(instance, appStateRepositoryProvider.get());
    injectProcessTimeLogger(instance, processTimeLoggerProvider.get());
    injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    injectAlertSettingsRepository(instance, alertSettingsRepositoryProvider.get());
    injectForecastRepository(instance, forecastRepositoryProvider.get());
  }

  /**
   * Each setter is a public static field assignment with no null check, so it can be reused
   * without an injector instance, the way these injectors reuse
   * BaseAbstractFragment_MembersInjector's setters. Writing instance.apiService from this package
   * compiles only if the field is not private.
   */
  public static void injectApiService(BaseAuthFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * The parameter's static type BaseAuthFragment decides which persistentDataStore field this
   * write resolves to under Java field lookup. If the subclass declares its own, that field
   * differs from the one the base-class setter writes.
   */
  public static void injectPersistentDataStore(BaseAuthFragment instance,
      PersistentDataStore persistentDataStore) {
    instance.persistentDataStore = persistentDataStore;
  }

  public static void injectPageHelper(BaseAuthFragment instance, PageHelper pageHelper) {
    instance.pageHelper = pageHelper;
  }

  public static void injectLocalizer(BaseAuthFragment instance, Localizer localizer) {
    instance.localizer = localizer;
  }

  public static void injectRateHelper(BaseAuthFragment instance, RateHelper rateHelper) {
    instance.rateHelper = rateHelper;
  }

  public static void injectMobileServiceClient(BaseAuthFragment instance,
      MobileServiceClient mobileServiceClient) {
    instance.mobileServiceClient = mobileServiceClient;
  }

  public static void injectKpiDataRepository(BaseAuthFragment instance,
      KpiDataRepository kpiDataRepository) {
    instance.kpiDataRepository = kpiDataRepository;
  }

  public static void injectCurrencyRepository(BaseAuthFragment instance,
      CurrencyRepository currencyRepository) {
    instance.currencyRepository = currencyRepository;
  }

  public static void injectUserRepository(BaseAuthFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAppStateRepository(BaseAuthFragment instance,
      AppStateRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  public static void injectProcessTimeLogger(BaseAuthFragment instance,
      ProcessTimeLogger processTimeLogger) {
    instance.processTimeLogger = processTimeLogger;
  }

  public static void injectKpiDataUpdater(BaseAuthFragment instance,
      KpiDataUpdater kpiDataUpdater) {
    instance.kpiDataUpdater = kpiDataUpdater;
  }

  public static void injectAlertSettingsRepository(BaseAuthFragment instance,
      AlertSettingsRepository alertSettingsRepository) {
    instance.alertSettingsRepository = alertSettingsRepository;
  }

  public static void injectForecastRepository(BaseAuthFragment instance,
      ForecastRepository forecastRepository) {
    instance.forecastRepository = forecastRepository;
  }
}
