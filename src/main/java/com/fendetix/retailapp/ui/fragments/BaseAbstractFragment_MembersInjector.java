/*
 * Fills the five @Inject fields of a BaseAbstractFragment from Providers supplied at construction.
 * injectMembers asks each provider for a value and writes it into the matching public field, in
 * the order bus, actions helper, data context, localizer, data store. The static inject methods
 * each make one assignment, so a single field can also be set directly without the providers.
 */
package com.fendetix.retailapp.ui.fragments;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.ActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAbstractFragment_MembersInjector implements MembersInjector<BaseAbstractFragment> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<ActionsHelper> actionsHelperProvider;

  private final Provider<DataContext> dataContextProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  /**
   * Stores the providers without calling them; no value is produced until injectMembers runs.
   */
  public BaseAbstractFragment_MembersInjector(Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider, Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    this.busProvider = busProvider;
    this.actionsHelperProvider = actionsHelperProvider;
    this.dataContextProvider = dataContextProvider;
    this.localizerProvider = localizerProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<BaseAbstractFragment> create(Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider, Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    return new BaseAbstractFragment_MembersInjector(busProvider, actionsHelperProvider, dataContextProvider, localizerProvider, persistentDataStoreProvider);
  }

  @Override
  public void injectMembers(BaseAbstractFragment instance) {
    // get() is called again on every injectMembers call. Whether two fragments share one instance
    // therefore depends on how each provider is bound, not on this class.
    injectBus(instance, busProvider.get());
    injectActionsHelper(instance, actionsHelperProvider.get());
    injectDataContext(instance, dataContextProvider.get());
    injectLocalizer(instance, localizerProvider.get());
    injectPersistentDataStore(instance, persistentDataStoreProvider.get());
  }

  public static void injectBus(BaseAbstractFragment instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  public static void injectActionsHelper(BaseAbstractFragment instance,
      ActionsHelper actionsHelper) {
    instance.actionsHelper = actionsHelper;
  }

  public static void injectDataContext(BaseAbstractFragment instance, DataContext dataContext) {
    instance.dataContext = dataContext;
  }

  public static void injectLocalizer(BaseAbstractFragment instance, Localizer localizer) {
    instance.localizer = localizer;
  }

  public static void injectPersistentDataStore(BaseAbstractFragment instance,
      PersistentDataStore persistentDataStore) {
    instance.persistentDataStore = persistentDataStore;
  }
}
