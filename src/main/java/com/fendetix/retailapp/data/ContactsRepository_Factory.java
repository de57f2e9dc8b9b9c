/*
 * Creates ContactsRepository objects from a Context and an ApiService, resolving both Providers
 * each time get() is called.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ContactsRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactsRepository get() {
    // Both dependencies are fetched on every call, and the factory keeps no instance, so each call
    // yields a new repository.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ContactsRepository_Factory(contextProvider, apiServiceProvider);
  }

  public static ContactsRepository newInstance(Context context, ApiService apiService) {
    return new ContactsRepository(context, apiService);
  }
}
