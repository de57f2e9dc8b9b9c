/*
 * Fills in every injectable field of an EntityStatusFragment. The four fields it shares with
 * BaseEntityFragment are set through that class's static injectors, then its own presenter field
 * is set here. Each of the five providers is read once per injectMembers call. The static create
 * builds an injector, and injectPresenter lets a caller set the presenter alone.
 */
package com.fendetix.retailapp.presentation.status;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityStatusFragment_MembersInjector implements MembersInjector<EntityStatusFragment> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<EntityStatusPresenter> presenterProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be provided
   * fails when injectMembers runs, not when the injector is built.
   */
  public EntityStatusFragment_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityStatusPresenter> presenterProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntityStatusFragment> create(
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<ApiService> apiServiceProvider, Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityStatusPresenter> presenterProvider) {
    return new EntityStatusFragment_MembersInjector(currencyRepositoryProvider, localizerProvider, apiServiceProvider, kpiDataRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EntityStatusFragment instance) {
    // Base-class fields are filled before the presenter. By the time the presenter field is set,
    // the fragment already holds its currency repository, localizer, API service and KPI data
    // repository.
    BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, apiServiceProvider.get());
    BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package; the argument is
   * stored as given, with no null check.
   */
  public static void injectPresenter(EntityStatusFragment instance, EntityStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
