/*
 * Sets a dialog's bus field from a provider. injectBus is static so that subclass injectors can
 * fill the same inherited field.
 */
package com.fendetix.retailapp.ui.dialogs;

import com.fendetix.retailapp.classes.MainThreadBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseIosStyleDialog_MembersInjector implements MembersInjector<BaseIosStyleDialog> {
  private final Provider<MainThreadBus> busProvider;

  public BaseIosStyleDialog_MembersInjector(Provider<MainThreadBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<BaseIosStyleDialog> create(Provider<MainThreadBus> busProvider) {
    return new BaseIosStyleDialog_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(BaseIosStyleDialog instance) {
    // Calls get() on every injection; whether each dialog receives the same bus depends on how the
    // provider is bound.
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(BaseIosStyleDialog instance, MainThreadBus bus) {
    instance.bus = bus;
  }
}
