/*
 * Fills TrueNotificationsHandler's MainThreadBus, KpiDataUpdater and NotificationsRepository.
 * injectMembers pulls one value from each provider in that order and passes it to the matching
 * static setter, which assigns the field directly. TrueNotificationsHandler requests injection
 * from RetailApp.component in its constructor, so all three fields are set before
 * handleNotification runs.
 */
package com.fendetix.retailapp.pushNotifications;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.NotificationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrueNotificationsHandler_MembersInjector
    implements MembersInjector<TrueNotificationsHandler> {
  private final Provider<MainThreadBus> busProvider;

  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public TrueNotificationsHandler_MembersInjector(
      Provider<MainThreadBus> busProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.busProvider = busProvider;
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  public static MembersInjector<TrueNotificationsHandler> create(
      Provider<MainThreadBus> busProvider,
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new TrueNotificationsHandler_MembersInjector(
        busProvider, kpiDataUpdaterProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(TrueNotificationsHandler instance) {
    // Each injectMembers call takes new values from the providers; whether they are shared objects
    // depends on how each provider is bound.
    injectBus(instance, busProvider.get());
    injectKpiDataUpdater(instance, kpiDataUpdaterProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  public static void injectBus(TrueNotificationsHandler instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  public static void injectKpiDataUpdater(
      TrueNotificationsHandler instance, KpiDataUpdater kpiDataUpdater) {
    instance.kpiDataUpdater = kpiDataUpdater;
  }

  public static void injectNotificationsRepository(
      TrueNotificationsHandler instance, NotificationsRepository notificationsRepository) {
    // The handler uses notificationsRepository only after a message is passed on, to reset local
    // data.
    instance.notificationsRepository = notificationsRepository;
  }
}
