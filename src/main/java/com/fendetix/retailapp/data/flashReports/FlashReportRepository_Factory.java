/*
 * Assembles a FlashReportRepository from six dependencies: an Android Context, the ApiService, and
 * the currency, user and KPI data repositories plus a Localizer. The factory keeps one Provider
 * per dependency and resolves all of them only inside get, so constructing the factory never
 * creates any of those objects. create and the constructor take the providers in one fixed order
 * that get then mirrors when calling newInstance.
 */
package com.fendetix.retailapp.data.flashReports;

import android.content.Context;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashReportRepository_Factory implements Factory<FlashReportRepository> {
  /**
   * Held rather than resolved, so the Context is looked up each time a repository is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the value passed as the constructor's dataRepository argument, which is a
   * KpiDataRepository.
   */
  private final Provider<KpiDataRepository> dataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public FlashReportRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> dataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public FlashReportRepository get() {
    // Providers are evaluated left to right, from context to localizer, so a failure in an earlier
    // provider stops the later ones from being called; every successful call builds a new
    // repository.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), currencyRepositoryProvider.get(), userRepositoryProvider.get(), dataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Equivalent to the public constructor; the argument order must stay aligned with the fields and
   * with newInstance.
   */
  public static FlashReportRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KpiDataRepository> dataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new FlashReportRepository_Factory(contextProvider, apiServiceProvider, currencyRepositoryProvider, userRepositoryProvider, dataRepositoryProvider, localizerProvider);
  }

  /**
   * Builds the repository directly from already-resolved objects, with no provider lookups.
   */
  public static FlashReportRepository newInstance(Context context, ApiService apiService,
      CurrencyRepository currencyRepository, UserRepository userRepository,
      KpiDataRepository dataRepository, Localizer localizer) {
    return new FlashReportRepository(context, apiService, currencyRepository, userRepository, dataRepository, localizer);
  }
}
