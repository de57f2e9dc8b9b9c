/*
 * Dagger members injector for BaseAuthActivity. It fills the inherited bus and dataStore fields
 * through BaseActivity_MembersInjector's static methods, then its own dataContext field. Each of
 * the three providers is queried once per injectMembers call.
 */
package com.fendetix.retailapp.ui.activities;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.PersistentDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAuthActivity_MembersInjector implements MembersInjector<BaseAuthActivity> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<PersistentDataStore> dataStoreProvider;

  private final Provider<DataContext> dataContextProvider;

  public BaseAuthActivity_MembersInjector(
      Provider<MainThreadBus> busProvider,
      Provider<PersistentDataStore> dataStoreProvider,
      Provider<DataContext> dataContextProvider) {
    this.busProvider = busProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dataContextProvider = dataContextProvider;
  }

  public static MembersInjector<BaseAuthActivity> create(
      Provider<MainThreadBus> busProvider,
      Provider<PersistentDataStore> dataStoreProvider,
      Provider<DataContext> dataContextProvider) {
    return new BaseAuthActivity_MembersInjector(busProvider, dataStoreProvider, dataContextProvider);
  }

  /**
   * Inherited fields are set first and the subclass field last. Reusing the base static setters
   * keeps the field writes for the parent class in one place.
   */
  @Override
  public void injectMembers(BaseAuthActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    injectDataContext(instance, dataContextProvider.get());
  }

  /**
   * Writes the package-private field directly, so this injector must stay in the activity's
   * package.
   */
  public static void injectDataContext(BaseAuthActivity instance, DataContext dataContext) {
    instance.dataContext = dataContext;
  }
}
