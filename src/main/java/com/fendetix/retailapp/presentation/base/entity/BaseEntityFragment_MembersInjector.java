/*
 * Injects four dependencies into BaseEntityFragment for any presenter type T: the currency
 * repository, the localizer, the API service and the KPI data repository. injectMembers takes one
 * object from each provider and passes it to a static helper. The first two helpers write fields
 * directly, while the last two call the fragment's setter methods, so any logic in those setters
 * runs during injection. Subclass injectors, such as the checklist fragment's, also call these
 * static helpers, so the base members are filled without a separate base injector.
 */
package com.fendetix.retailapp.presentation.base.entity;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEntityFragment_MembersInjector<T extends BaseEntityPresenter<?>> implements MembersInjector<BaseEntityFragment<T>> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  public BaseEntityFragment_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
  }

  /**
   * This generic factory method lets one injector class serve fragments bound to any
   * BaseEntityPresenter subtype, with T inferred from the caller.
   */
  public static <T extends BaseEntityPresenter<?>> MembersInjector<BaseEntityFragment<T>> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider) {
    return new BaseEntityFragment_MembersInjector<T>(currencyRepositoryProvider, localizerProvider, apiServiceProvider, kpiDataRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseEntityFragment<T> instance) {
    // Injection order is currency repository, localizer, API service, then KPI repository, and
    // each provider's get is called exactly once per call.
    injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    injectLocalizer(instance, localizerProvider.get());
    injectSetApiService$app_retailAppRelease(instance, apiServiceProvider.get());
    injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
  }

  public static <T extends BaseEntityPresenter<?>> void injectCurrencyRepository(
      BaseEntityFragment<T> instance, CurrencyRepository currencyRepository) {
    instance.currencyRepository = currencyRepository;
  }

  public static <T extends BaseEntityPresenter<?>> void injectLocalizer(
      BaseEntityFragment<T> instance, Localizer localizer) {
    instance.localizer = localizer;
  }

  public static <T extends BaseEntityPresenter<?>> void injectSetApiService$app_retailAppRelease(
      BaseEntityFragment<T> instance, ApiService apiService) {
    instance.setApiService$app_retailAppRelease(apiService);
  }

  public static <T extends BaseEntityPresenter<?>> void injectSetKpiDataRepository$app_retailAppRelease(
      BaseEntityFragment<T> instance, KpiDataRepository kpiDataRepository) {
    instance.setKpiDataRepository$app_retailAppRelease(kpiDataRepository);
  }
}
