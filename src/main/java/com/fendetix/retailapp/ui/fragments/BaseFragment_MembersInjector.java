/*
 * Dagger MembersInjector for BaseFragment. It stores five providers and, on each injectMembers
 * call, takes one value from each and hands it to BaseAbstractFragment_MembersInjector's static
 * setters, because BaseFragment itself declares no fields.
 */
package com.fendetix.retailapp.ui.fragments;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.ActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<ActionsHelper> actionsHelperProvider;

  private final Provider<DataContext> dataContextProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  /**
   * Keeps the providers without calling get(), so values are resolved at injection time rather
   * than here.
   */
  public BaseFragment_MembersInjector(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    this.busProvider = busProvider;
    this.actionsHelperProvider = actionsHelperProvider;
    this.dataContextProvider = dataContextProvider;
    this.localizerProvider = localizerProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
  }

  /**
   * Factory taking the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<MainThreadBus> busProvider,
      Provider<ActionsHelper> actionsHelperProvider,
      Provider<DataContext> dataContextProvider,
      Provider<Localizer> localizerProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    return new BaseFragment_MembersInjector(
        busProvider,
        actionsHelperProvider,
        dataContextProvider,
        localizerProvider,
        persistentDataStoreProvider);
  }

  /**
   * There are no BaseFragment-specific setters because the class body is empty. LogoFragment's
   * injector repeats these five calls and then adds its own.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    BaseAbstractFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseAbstractFragment_MembersInjector.injectActionsHelper(instance, actionsHelperProvider.get());
    BaseAbstractFragment_MembersInjector.injectDataContext(instance, dataContextProvider.get());
    BaseAbstractFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    // A null provider fails here with a NullPointerException.
    BaseAbstractFragment_MembersInjector.injectPersistentDataStore(instance, persistentDataStoreProvider.get());
  }
}
