/*
 * Dagger factory that builds a RateHelper from a Context provider. Instances call get() on the
 * provider, and the static create and newInstance helpers wrap the provider or the constructor.
 */
package com.fendetix.retailapp.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateHelper_Factory implements Factory<RateHelper> {
  private final Provider<Context> contextProvider;

  public RateHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateHelper get() {
    // A new RateHelper is built on every call, with no caching here.
    return new RateHelper(contextProvider.get());
  }

  public static RateHelper_Factory create(Provider<Context> contextProvider) {
    return new RateHelper_Factory(contextProvider);
  }

  public static RateHelper newInstance(Context context) {
    return new RateHelper(context);
  }
}
