/*
 * Dagger factory that builds AlertSettingsPresenter from five providers: alert settings, currency,
 * user, KPI data and localizer. get() resolves each provider and passes the results to the
 * presenter's constructor, while newInstance takes dependencies that already exist. On every path
 * the argument order must match that constructor, so a change to its parameters means this class
 * must change too.
 */
package com.fendetix.retailapp.presentation.alertSettings;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertSettingsPresenter_Factory implements Factory<AlertSettingsPresenter> {
  /**
   * Providers are held unresolved, and nothing is fetched until get() runs.
   */
  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Only stores the providers; a null provider is not caught here and fails at the first get().
   */
  public AlertSettingsPresenter_Factory(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public AlertSettingsPresenter get() {
    // Each get() calls every provider once, in argument order, so unscoped bindings yield fresh
    // repositories and a fresh presenter on every call.
    return new AlertSettingsPresenter(
        alertSettingsRepositoryProvider.get(),
        currencyRepositoryProvider.get(),
        userRepositoryProvider.get(),
        kpiDataRepositoryProvider.get(),
        localizerProvider.get());
  }

  /**
   * Static entry point for the component, with the same parameter order as the constructor.
   */
  public static AlertSettingsPresenter_Factory create(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new AlertSettingsPresenter_Factory(alertSettingsRepositoryProvider, currencyRepositoryProvider, userRepositoryProvider, kpiDataRepositoryProvider, localizerProvider);
  }

  /**
   * Builds a presenter with no providers involved, so no scoping applies to these five arguments.
   */
  public static AlertSettingsPresenter newInstance(
      AlertSettingsRepository alertSettingsRepository, CurrencyRepository currencyRepository,
      UserRepository userRepository, KpiDataRepository kpiDataRepository, Localizer localizer) {
    return new AlertSettingsPresenter(
        alertSettingsRepository, currencyRepository, userRepository, kpiDataRepository, localizer);
  }
}
