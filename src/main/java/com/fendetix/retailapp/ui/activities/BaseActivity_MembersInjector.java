/*
 * Dagger members injector for BaseActivity. It fills the bus and dataStore fields from providers,
 * calling get() on each provider once per injectMembers call. Its public static inject methods
 * write the package-private fields directly, and subclass injectors reuse them for the inherited
 * fields.
 */
package com.fendetix.retailapp.ui.activities;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.PersistentDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<PersistentDataStore> dataStoreProvider;

  public BaseActivity_MembersInjector(
      Provider<MainThreadBus> busProvider, Provider<PersistentDataStore> dataStoreProvider) {
    this.busProvider = busProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MainThreadBus> busProvider, Provider<PersistentDataStore> dataStoreProvider) {
    return new BaseActivity_MembersInjector(busProvider, dataStoreProvider);
  }

  /**
   * Sets bus before dataStore. Each value comes from a fresh provider lookup, so whether instances
   * are shared depends on the provider's scope.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectBus(instance, busProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectBus(BaseActivity instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  public static void injectDataStore(BaseActivity instance, PersistentDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
