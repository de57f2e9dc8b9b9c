/*
 * Dagger members injector that fills ReloginAlarmReceiver's apiClient and dataStore fields from
 * two providers. injectMembers pulls a value from each provider and passes it to the static
 * setters. The static setters assign the fields directly, so those fields must stay non-private
 * and in the same package.
 */
package com.fendetix.retailapp.helpers.relogin;

import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReloginAlarmReceiver_MembersInjector implements MembersInjector<ReloginAlarmReceiver> {
  private final Provider<ApiService> apiClientProvider;

  private final Provider<PersistentDataStore> dataStoreProvider;

  public ReloginAlarmReceiver_MembersInjector(
      Provider<ApiService> apiClientProvider,
      Provider<PersistentDataStore> dataStoreProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<ReloginAlarmReceiver> create(
      Provider<ApiService> apiClientProvider,
      Provider<PersistentDataStore> dataStoreProvider) {
    return new ReloginAlarmReceiver_MembersInjector(apiClientProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(ReloginAlarmReceiver instance) {
    // Each injectMembers call asks both providers again, so the instances they return may differ
    // from call to call.
    injectApiClient(instance, apiClientProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * This can also be called alone to set one field without going through the providers.
   */
  public static void injectApiClient(ReloginAlarmReceiver instance, ApiService apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectDataStore(ReloginAlarmReceiver instance, PersistentDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
