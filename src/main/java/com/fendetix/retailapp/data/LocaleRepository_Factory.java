/*
 * Supplies LocaleRepository objects for Dagger from providers of an Android Context, the Localizer
 * and the ApiService. get() resolves the three in that order and passes them to newInstance, which
 * always constructs a new repository. The static create() does the same as calling the
 * constructor.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public LocaleRepository_Factory(Provider<Context> contextProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.localizerProvider = localizerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LocaleRepository get() {
    // The Context is resolved first. Which Context is supplied is decided by the binding, not
    // here.
    return newInstance(contextProvider.get(), localizerProvider.get(), apiServiceProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Context> contextProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider) {
    return new LocaleRepository_Factory(contextProvider, localizerProvider, apiServiceProvider);
  }

  public static LocaleRepository newInstance(Context context, Localizer localizer,
      ApiService apiService) {
    return new LocaleRepository(context, localizer, apiService);
  }
}
