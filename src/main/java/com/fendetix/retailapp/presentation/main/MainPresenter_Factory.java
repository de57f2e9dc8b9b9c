package com.fendetix.retailapp.presentation.main;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.LocaleRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.PageHelper;
import com.fendetix.retailapp.helpers.RateHelper;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataContext> dataContextProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RateHelper> rateHelperProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Named kpiRepositoryProvider; it feeds the kpiRepository argument, eighth in the list that get
   * passes on.
   */
  private final Provider<KpiDataRepository> kpiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Only stores the thirteen providers and calls none of them, so creating the factory triggers no
   * dependency lookup; a null provider is accepted here and would surface as a
   * NullPointerException only inside get.
   */
  public MainPresenter_Factory(Provider<DataContext> dataContextProvider,
      Provider<PageHelper> pageHelperProvider, Provider<ApiService> apiServiceProvider,
      Provider<RateHelper> rateHelperProvider, Provider<Localizer> localizerProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<KpiDataRepository> kpiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.dataContextProvider = dataContextProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.rateHelperProvider = rateHelperProvider;
    this.localizerProvider = localizerProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.kpiRepositoryProvider = kpiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in order from
    // dataContextProvider through localeRepositoryProvider; if one throws, the rest are not called
    // and no presenter is built. Each call to get repeats all thirteen lookups and does not reuse
    // an earlier presenter.
    return newInstance(dataContextProvider.get(), pageHelperProvider.get(), apiServiceProvider.get(), rateHelperProvider.get(), localizerProvider.get(), appStateRepositoryProvider.get(), currencyRepositoryProvider.get(), kpiRepositoryProvider.get(), userRepositoryProvider.get(), kpiDataUpdaterProvider.get(), alertSettingsRepositoryProvider.get(), persistentDataStoreProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory that holds exactly the
   * providers passed in, in the same order.
   */
  public static MainPresenter_Factory create(Provider<DataContext> dataContextProvider,
      Provider<PageHelper> pageHelperProvider, Provider<ApiService> apiServiceProvider,
      Provider<RateHelper> rateHelperProvider, Provider<Localizer> localizerProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<KpiDataRepository> kpiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new MainPresenter_Factory(dataContextProvider, pageHelperProvider, apiServiceProvider, rateHelperProvider, localizerProvider, appStateRepositoryProvider, currencyRepositoryProvider, kpiRepositoryProvider, userRepositoryProvider, kpiDataUpdaterProvider, alertSettingsRepositoryProvider, persistentDataStoreProvider, localeRepositoryProvider);
  }

  /**
   * Passes the arguments straight to MainPresenter's constructor in the same positional order, so
   * any change to that constructor's parameter list must be mirrored here, in get, in create and
   * in the fields.
   */
  public static MainPresenter newInstance(DataContext dataContext, PageHelper pageHelper,
      ApiService apiService, RateHelper rateHelper, Localizer localizer,
      AppStateRepository appStateRepository, CurrencyRepository currencyRepository,
      KpiDataRepository kpiRepository, UserRepository userRepository,
      KpiDataUpdater kpiDataUpdater, AlertSettingsRepository alertSettingsRepository,
      PersistentDataStore persistentDataStore, LocaleRepository localeRepository) {
    return new MainPresenter(dataContext, pageHelper, apiService, rateHelper, localizer, appStateRepository, currencyRepository, kpiRepository, userRepository, kpiDataUpdater, alertSettingsRepository, persistentDataStore, localeRepository);
  }
}
