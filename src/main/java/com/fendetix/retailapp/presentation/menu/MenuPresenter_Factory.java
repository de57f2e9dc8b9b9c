package com.fendetix.retailapp.presentation.menu;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.NotificationsRepository;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MobileServiceClient> mobileServiceClientProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Stores the nine providers without calling them, so building the factory performs no lookups; a
   * null provider is not rejected here and would fail only when get dereferences it.
   */
  public MenuPresenter_Factory(Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<Localizer> localizerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobileServiceClient> mobileServiceClientProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.localizerProvider = localizerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobileServiceClientProvider = mobileServiceClientProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public MenuPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order from the
    // persistent data store to the notifications repository. An exception from any one stops the
    // rest, and no presenter is returned. Every call repeats all nine lookups.
    return newInstance(persistentDataStoreProvider.get(), appStateRepositoryProvider.get(), apiServiceProvider.get(), localizerProvider.get(), currencyRepositoryProvider.get(), kpiDataRepositoryProvider.get(), userRepositoryProvider.get(), mobileServiceClientProvider.get(), notificationsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the identical parameter order.
   */
  public static MenuPresenter_Factory create(Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<Localizer> localizerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobileServiceClient> mobileServiceClientProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new MenuPresenter_Factory(persistentDataStoreProvider, appStateRepositoryProvider, apiServiceProvider, localizerProvider, currencyRepositoryProvider, kpiDataRepositoryProvider, userRepositoryProvider, mobileServiceClientProvider, notificationsRepositoryProvider);
  }

  /**
   * The second parameter is named appState although it receives the AppStateRepository value.
   * Arguments go to MenuPresenter's constructor by position, so changes to that constructor must
   * be mirrored here, in get, in create and in the fields.
   */
  public static MenuPresenter newInstance(PersistentDataStore persistentDataStore,
      AppStateRepository appState, ApiService apiService, Localizer localizer,
      CurrencyRepository currencyRepository, KpiDataRepository kpiDataRepository,
      UserRepository userRepository, MobileServiceClient mobileServiceClient,
      NotificationsRepository notificationsRepository) {
    return new MenuPresenter(persistentDataStore, appState, apiService, localizer, currencyRepository, kpiDataRepository, userRepository, mobileServiceClient, notificationsRepository);
  }
}
