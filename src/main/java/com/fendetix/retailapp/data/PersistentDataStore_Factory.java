/*
 * Supplies PersistentDataStore objects for Dagger from a Context provider. get() resolves the
 * Context and passes it to newInstance, which builds a new store each time.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentDataStore_Factory implements Factory<PersistentDataStore> {
  private final Provider<Context> contextProvider;

  public PersistentDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistentDataStore get() {
    // Several other factories in this package take a PersistentDataStore provider, so this sits
    // near the base of the dependency graph.
    return newInstance(contextProvider.get());
  }

  public static PersistentDataStore_Factory create(Provider<Context> contextProvider) {
    return new PersistentDataStore_Factory(contextProvider);
  }

  public static PersistentDataStore newInstance(Context context) {
    return new PersistentDataStore(context);
  }
}
