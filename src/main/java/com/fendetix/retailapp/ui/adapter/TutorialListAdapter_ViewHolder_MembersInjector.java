/*
 * Supplies the bus field of a tutorial ViewHolder: injectMembers asks the Provider for a
 * MainThreadBus on each call and passes it to injectBus, which assigns it. create is a static
 * factory that just calls the constructor, and injectBus can also be called directly with a bus.
 */
package com.fendetix.retailapp.ui.adapter;

import com.fendetix.retailapp.classes.MainThreadBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialListAdapter_ViewHolder_MembersInjector implements MembersInjector<TutorialListAdapter.ViewHolder> {
  private final Provider<MainThreadBus> busProvider;

  public TutorialListAdapter_ViewHolder_MembersInjector(Provider<MainThreadBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<TutorialListAdapter.ViewHolder> create(Provider<MainThreadBus> busProvider) {
    return new TutorialListAdapter_ViewHolder_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(TutorialListAdapter.ViewHolder instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(TutorialListAdapter.ViewHolder instance, MainThreadBus bus) {
    instance.bus = bus;
  }
}
