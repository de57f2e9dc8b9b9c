/*
 * Dagger members injector that fills NewReportCheckService's injected fields. injectMembers pulls
 * one bus and one KpiDataUpdater from the providers and assigns them through the static inject
 * methods, bus first. The static methods write the fields directly, which relies on the bus field
 * being visible within the package.
 */
package com.fendetix.retailapp.helpers;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.KpiDataUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReportCheckService_MembersInjector
    implements MembersInjector<NewReportCheckService> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  public NewReportCheckService_MembersInjector(
      Provider<MainThreadBus> busProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider) {
    this.busProvider = busProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
  }

  public static MembersInjector<NewReportCheckService> create(
      Provider<MainThreadBus> busProvider, Provider<KpiDataUpdater> kpiDataUpdaterProvider) {
    return new NewReportCheckService_MembersInjector(busProvider, kpiDataUpdaterProvider);
  }

  @Override
  public void injectMembers(NewReportCheckService instance) {
    injectBus(instance, busProvider.get());
    injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
  }

  public static void injectBus(NewReportCheckService instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  public static void injectKpiDataUpdater(
      NewReportCheckService instance, KpiDataUpdater kpiDataUpdater) {
    instance.kpiDataUpdater = kpiDataUpdater;
  }
}
