/*
 * Sets StoplightView's persistentDataStore field from a Dagger provider. create and the
 * constructor only hold the provider. The store is fetched when injectMembers runs.
 */
package com.fendetix.retailapp.ui.views;

import com.fendetix.retailapp.data.PersistentDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoplightView_MembersInjector implements MembersInjector<StoplightView> {
  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  public StoplightView_MembersInjector(Provider<PersistentDataStore> persistentDataStoreProvider) {
    this.persistentDataStoreProvider = persistentDataStoreProvider;
  }

  public static MembersInjector<StoplightView> create(Provider<PersistentDataStore> persistentDataStoreProvider) {
    return new StoplightView_MembersInjector(persistentDataStoreProvider);
  }

  @Override
  public void injectMembers(StoplightView instance) {
    // get is called on every injection. Whether each view receives the same store depends on the
    // provider's binding scope.
    injectPersistentDataStore(instance, persistentDataStoreProvider.get());
  }

  /**
   * Being static, this can set a supplied store directly without a provider.
   */
  public static void injectPersistentDataStore(StoplightView instance,
      PersistentDataStore persistentDataStore) {
    instance.persistentDataStore = persistentDataStore;
  }
}
