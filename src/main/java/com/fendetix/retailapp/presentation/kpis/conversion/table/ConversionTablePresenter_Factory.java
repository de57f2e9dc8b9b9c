/*
 * Builds ConversionTablePresenter instances from seven held providers, one per constructor
 * argument. The constructor and the static create method store the providers without checking
 * them. get then asks every provider for a value and passes the seven results to the presenter
 * constructor in its parameter order. The static newInstance skips the providers and takes
 * dependencies that are already built, for callers that resolve them another way.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.conversion.ConversionTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionTablePresenter_Factory implements Factory<ConversionTablePresenter> {
  /**
   * Providers are only stored here and read in get, so none is asked for a value until a presenter
   * is requested.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<ConversionTableDataRepository> conversionTableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ConversionTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<ConversionTableDataRepository> conversionTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // No null check is made, so a null provider surfaces only as a NullPointerException when get
    // runs.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.conversionTableDataRepositoryProvider = conversionTableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ConversionTablePresenter get() {
    // Java evaluates arguments left to right, so on every get call the providers are queried in
    // this listed order, from kpiDataUpdater to localizer. Each call yields a new presenter
    // object.
    return new ConversionTablePresenter(
        kpiDataUpdaterProvider.get(),
        currencyRepositoryProvider.get(),
        alertSettingsRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        entityDataHolderProvider.get(),
        conversionTableDataRepositoryProvider.get(),
        localizerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, and the argument order matches it:
   * kpiDataUpdater first and localizer last.
   */
  public static ConversionTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<ConversionTableDataRepository> conversionTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new ConversionTablePresenter_Factory(
        kpiDataUpdaterProvider,
        currencyRepositoryProvider,
        alertSettingsRepositoryProvider,
        appStateRepositoryProvider,
        entityDataHolderProvider,
        conversionTableDataRepositoryProvider,
        localizerProvider);
  }

  /** Proxies {@link ConversionTablePresenter#ConversionTablePresenter(KpiDataUpdater, CurrencyRepository, AlertSettingsRepository, AppStateRepository, EntityDataHolder, ConversionTableDataRepository, Localizer)}. */
  public static ConversionTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      ConversionTableDataRepository conversionTableDataRepository, Localizer localizer) {
    // Arguments pass through unchanged in the presenter's own parameter order. A change to that
    // constructor's signature must be mirrored here, in get and in the Proxies link above.
    return new ConversionTablePresenter(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        appStateRepository,
        entityDataHolder,
        conversionTableDataRepository,
        localizer);
  }
}
