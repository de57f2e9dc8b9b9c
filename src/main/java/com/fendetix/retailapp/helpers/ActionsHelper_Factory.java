/*
 * Dagger factory for ActionsHelper that caches nothing. get builds a new instance on every call,
 * using the bus the provider returns. newInstance takes the bus directly and skips providers.
 */
package com.fendetix.retailapp.helpers;

import com.fendetix.retailapp.classes.MainThreadBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsHelper_Factory implements Factory<ActionsHelper> {
  private final Provider<MainThreadBus> busProvider;

  public ActionsHelper_Factory(Provider<MainThreadBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public ActionsHelper get() {
    return new ActionsHelper(busProvider.get());
  }

  public static ActionsHelper_Factory create(Provider<MainThreadBus> busProvider) {
    return new ActionsHelper_Factory(busProvider);
  }

  public static ActionsHelper newInstance(MainThreadBus bus) {
    return new ActionsHelper(bus);
  }
}
