/*
 * Builds CoverageKpiPresenter instances from seven held providers, one per constructor argument,
 * including a UserRepository that the table presenters here do not take. The constructor and
 * create store the providers. get queries each one and hands the results to the presenter
 * constructor, while newInstance takes already-built dependencies instead. The parameter order
 * puts EntityDataHolder third and Localizer before UserRepository, unlike the table presenter
 * factories.
 */
package com.fendetix.retailapp.presentation.kpis.coverage;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverageKpiPresenter_Factory implements Factory<CoverageKpiPresenter> {
  /**
   * Held without being queried until get runs, so building this factory obtains no dependency.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CoverageKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<UserRepository> userRepositoryProvider) {
    // Stored without null checks, so a null provider fails with a NullPointerException only when
    // get dereferences it.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CoverageKpiPresenter get() {
    // Providers are queried left to right in this order on every call, and each call creates a new
    // presenter. The dependencies it receives may still be shared if their providers return the
    // same object.
    return new CoverageKpiPresenter(
        kpiDataUpdaterProvider.get(),
        currencyRepositoryProvider.get(),
        entityDataHolderProvider.get(),
        alertSettingsRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        localizerProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the same seven providers in the constructor's
   * order.
   */
  public static CoverageKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CoverageKpiPresenter_Factory(
        kpiDataUpdaterProvider,
        currencyRepositoryProvider,
        entityDataHolderProvider,
        alertSettingsRepositoryProvider,
        appStateRepositoryProvider,
        localizerProvider,
        userRepositoryProvider);
  }

  /** Proxies {@link CoverageKpiPresenter#CoverageKpiPresenter(KpiDataUpdater, CurrencyRepository, EntityDataHolder, AlertSettingsRepository, AppStateRepository, Localizer, UserRepository)}. */
  public static CoverageKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      Localizer localizer, UserRepository userRepository) {
    // The order here follows the presenter constructor as named in the Proxies link, and it must
    // change with that constructor, as must get.
    return new CoverageKpiPresenter(
        kpiDataUpdater,
        currencyRepository,
        entityDataHolder,
        alertSettingsRepository,
        appStateRepository,
        localizer,
        userRepository);
  }
}
