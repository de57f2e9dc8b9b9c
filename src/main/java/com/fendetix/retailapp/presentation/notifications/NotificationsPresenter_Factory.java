/*
 * Creates NotificationsPresenter objects from four dependencies: notifications, user and KPI data
 * repositories plus a PageHelper. The factory keeps one provider per dependency and resolves all
 * four only when get is called, so each call yields a new presenter built from the providers'
 * current results. newInstance skips the providers for callers that already hold the four values.
 */
package com.fendetix.retailapp.presentation.notifications;

import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.NotificationsRepository;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<PageHelper> pageHelperProvider;

  public NotificationsPresenter_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.pageHelperProvider = pageHelperProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Java evaluates arguments left to right, so the notifications repository provider is asked
    // first and the page helper provider last. The four types differ, so an argument order that no
    // longer matched the presenter constructor would fail to compile.
    return new NotificationsPresenter(notificationsRepositoryProvider.get(), userRepositoryProvider.get(), kpiDataRepositoryProvider.get(), pageHelperProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<PageHelper> pageHelperProvider) {
    return new NotificationsPresenter_Factory(notificationsRepositoryProvider, userRepositoryProvider, kpiDataRepositoryProvider, pageHelperProvider);
  }

  public static NotificationsPresenter newInstance(
      NotificationsRepository notificationsRepository, UserRepository userRepository,
      KpiDataRepository kpiDataRepository, PageHelper pageHelper) {
    return new NotificationsPresenter(notificationsRepository, userRepository, kpiDataRepository, pageHelper);
  }
}
