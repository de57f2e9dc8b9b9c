/*
 * Fills a message dialog's bus field by calling the base injector's static injectBus, since the
 * field is declared in the base class.
 */
package com.fendetix.retailapp.ui.dialogs;

import com.fendetix.retailapp.classes.MainThreadBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IosStyleDialog_MembersInjector implements MembersInjector<IosStyleDialog> {
  private final Provider<MainThreadBus> busProvider;

  public IosStyleDialog_MembersInjector(Provider<MainThreadBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<IosStyleDialog> create(Provider<MainThreadBus> busProvider) {
    return new IosStyleDialog_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(IosStyleDialog instance) {
    BaseIosStyleDialog_MembersInjector.injectBus(instance, busProvider.get());
  }
}
