/*
 * Builds ReportHistoryPresenter objects from an ApiService, an AppStateRepository and a Localizer,
 * each held as a Provider. The constructor and create only store the providers. get resolves all
 * three on each call and passes them to newInstance, which invokes the presenter constructor in
 * that order.
 */
package com.fendetix.retailapp.presentation.reportHistory;

import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportHistoryPresenter_Factory implements Factory<ReportHistoryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ReportHistoryPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ReportHistoryPresenter get() {
    // Providers are asked in the order API service, app state, localizer, and a new presenter is
    // returned on every call.
    return newInstance(apiServiceProvider.get(), appStateRepositoryProvider.get(), localizerProvider.get());
  }

  public static ReportHistoryPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new ReportHistoryPresenter_Factory(apiServiceProvider, appStateRepositoryProvider, localizerProvider);
  }

  /**
   * Usable without providers when all three dependencies are already at hand. The arguments must
   * match the ReportHistoryPresenter constructor by position.
   */
  public static ReportHistoryPresenter newInstance(ApiService apiService,
      AppStateRepository appStateRepository, Localizer localizer) {
    return new ReportHistoryPresenter(apiService, appStateRepository, localizer);
  }
}
