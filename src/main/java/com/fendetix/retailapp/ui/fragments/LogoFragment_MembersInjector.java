/*
 * Dagger MembersInjector for LogoFragment. On each injectMembers call it reads its six providers,
 * fills the five BaseAbstractFragment fields through that class's setters, and then sets
 * LogoFragment's own apiService and persistentDataStore.
 */
package com.fendetix.retailapp.ui.fragments;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.ActionsHelper;
import com.fendetix.retailapp.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoFragment_MembersInjector implements MembersInjector<LogoFragment> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<ActionsHelper> actionsHelperProvider;

  private final Provider<DataContext> dataContextProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  /**
   * This is the only provider beyond those of BaseFragment_MembersInjector.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public LogoFragment_MembersInjector(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<ApiService> apiServiceProvider) {
    this.busProvider = busProvider;
    this.actionsHelperProvider = actionsHelperProvider;
    this.dataContextProvider = dataContextProvider;
    this.localizerProvider = localizerProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory with the constructor's parameter order.
   */
  public static MembersInjector<LogoFragment> create(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<ApiService> apiServiceProvider) {
    return new LogoFragment_MembersInjector(
        busProvider,
        actionsHelperProvider,
        dataContextProvider,
        localizerProvider,
        persistentDataStoreProvider,
        apiServiceProvider);
  }

  @Override
  public void injectMembers(LogoFragment instance) {
    // Base-class fields are written before LogoFragment's own.
    BaseAbstractFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, actionsHelperProvider.get());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, dataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // LogoFragment declares its own persistentDataStore field, which loadAndShowCustomerLogo
    // reads, so this second get() supplies the value that method uses. An unscoped provider may
    // return a different instance than the base-class call above.
    injectPersistentDataStore(instance, persistentDataStoreProvider.get());
  }

  public static void injectApiService(LogoFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectPersistentDataStore(LogoFragment instance,
      PersistentDataStore persistentDataStore) {
    instance.persistentDataStore = persistentDataStore;
  }
}
