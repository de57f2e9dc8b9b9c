/*
 * Supplies the bus field of a tutorial-group ViewHolder: injectMembers asks the Provider for a
 * MainThreadBus on each call and passes it to injectBus, which assigns it. create is a static
 * factory that just calls the constructor, and injectBus can also be called directly with a bus.
 */
package com.fendetix.retailapp.ui.adapter;

import com.fendetix.retailapp.classes.MainThreadBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsGroupListAdapter_ViewHolder_MembersInjector implements MembersInjector<TutorialsGroupListAdapter.ViewHolder> {
  private final Provider<MainThreadBus> busProvider;

  public TutorialsGroupListAdapter_ViewHolder_MembersInjector(Provider<MainThreadBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<TutorialsGroupListAdapter.ViewHolder> create(Provider<MainThreadBus> busProvider) {
    return new TutorialsGroupListAdapter_ViewHolder_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(TutorialsGroupListAdapter.ViewHolder instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(TutorialsGroupListAdapter.ViewHolder instance, MainThreadBus bus) {
    instance.bus = bus;
  }
}
