/*
 * Builds FlashReportPresenter objects for Dagger from four providers: the user, KPI data and flash
 * report repositories, and the localizer. The providers are stored at construction and queried
 * only inside get, so dependencies are resolved when a presenter is requested, not when the
 * factory is made. newInstance skips providers for callers that already hold the four objects.
 */
package com.fendetix.retailapp.presentation.flashReports;

import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.data.flashReports.FlashReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashReportPresenter_Factory implements Factory<FlashReportPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<FlashReportRepository> reportRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public FlashReportPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<FlashReportRepository> reportRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public FlashReportPresenter get() {
    // Each call asks all four providers anew and constructs a fresh presenter. A null provider
    // passed to the constructor is not caught there and fails only here, as a
    // NullPointerException.
    return new FlashReportPresenter(userRepositoryProvider.get(), kpiDataRepositoryProvider.get(), reportRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call
   * rather than a shared one.
   */
  public static FlashReportPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<FlashReportRepository> reportRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new FlashReportPresenter_Factory(userRepositoryProvider, kpiDataRepositoryProvider, reportRepositoryProvider, localizerProvider);
  }

  public static FlashReportPresenter newInstance(UserRepository userRepository,
      KpiDataRepository kpiDataRepository, FlashReportRepository reportRepository,
      Localizer localizer) {
    return new FlashReportPresenter(userRepository, kpiDataRepository, reportRepository, localizer);
  }
}
