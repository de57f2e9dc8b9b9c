/*
 * Builds NotificationSettingsPresenter objects that depend on one PersistentDataStore: get
 * resolves the store from its provider on each call, while newInstance takes a store the caller
 * already has.
 */
package com.fendetix.retailapp.presentation.notificationSettings;

import com.fendetix.retailapp.data.PersistentDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    this.persistentDataStoreProvider = persistentDataStoreProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // The store is looked up on each call rather than at construction, so every presenter receives
    // whatever store the provider returns at that moment, shared or new depending on that
    // provider.
    return new NotificationSettingsPresenter(persistentDataStoreProvider.get());
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    return new NotificationSettingsPresenter_Factory(persistentDataStoreProvider);
  }

  public static NotificationSettingsPresenter newInstance(
      PersistentDataStore persistentDataStore) {
    return new NotificationSettingsPresenter(persistentDataStore);
  }
}
