/*
 * Writes a PasswordRecoveryFragment's injected fields from Dagger providers. The providers are
 * stored at construction, and each injectMembers call asks every one of them for a value at that
 * moment, so scoping decides whether instances are shared. The five base-fragment fields are
 * filled through BaseAbstractFragment_MembersInjector first, and then apiService is set directly.
 */
package com.fendetix.retailapp.ui.fragments;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.ActionsHelper;
import com.fendetix.retailapp.network.PasswordRecoveryApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryFragment_MembersInjector implements MembersInjector<PasswordRecoveryFragment> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<ActionsHelper> actionsHelperProvider;

  private final Provider<DataContext> dataContextProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<PasswordRecoveryApiService> apiServiceProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public PasswordRecoveryFragment_MembersInjector(Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider, Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<PasswordRecoveryApiService> apiServiceProvider) {
    this.busProvider = busProvider;
    this.actionsHelperProvider = actionsHelperProvider;
    this.dataContextProvider = dataContextProvider;
    this.localizerProvider = localizerProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with these providers.
   */
  public static MembersInjector<PasswordRecoveryFragment> create(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<PasswordRecoveryApiService> apiServiceProvider) {
    return new PasswordRecoveryFragment_MembersInjector(
        busProvider,
        actionsHelperProvider,
        dataContextProvider,
        localizerProvider,
        persistentDataStoreProvider,
        apiServiceProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryFragment instance) {
    // Base-class fields go first and the fragment's own field last; a provider whose get throws
    // leaves every later field unset.
    BaseAbstractFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(
        instance, actionsHelperProvider.get());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, dataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(
        instance, persistentDataStoreProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly from the same package, so apiService in the fragment must not be
   * private; a null argument is stored as given.
   */
  public static void injectApiService(
      PasswordRecoveryFragment instance,
      PasswordRecoveryApiService apiService) {
    instance.apiService = apiService;
  }
}
