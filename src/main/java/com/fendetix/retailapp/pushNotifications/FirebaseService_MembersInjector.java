/*
 * Supplies a FirebaseService with its MainThreadBus and KpiDataUpdater. injectMembers pulls one
 * value from each provider per call, bus first, and passes them to static setters that assign the
 * fields directly. FirebaseService asks RetailApp.component to inject it in its constructor, so
 * its fields are filled before onMessageReceived can run.
 */
package com.fendetix.retailapp.pushNotifications;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.KpiDataUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  public FirebaseService_MembersInjector(
      Provider<MainThreadBus> busProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider) {
    this.busProvider = busProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<MainThreadBus> busProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider) {
    return new FirebaseService_MembersInjector(busProvider, kpiDataUpdaterProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    injectBus(instance, busProvider.get());
    // kpiDataUpdater is the field FirebaseService checks for null before requesting an update.
    injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
  }

  public static void injectBus(FirebaseService instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  public static void injectKpiDataUpdater(
      FirebaseService instance, KpiDataUpdater kpiDataUpdater) {
    instance.kpiDataUpdater = kpiDataUpdater;
  }
}
