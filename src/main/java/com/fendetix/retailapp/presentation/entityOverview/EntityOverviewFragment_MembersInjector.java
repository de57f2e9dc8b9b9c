/*
 * Populates an existing EntityOverviewFragment with five dependencies taken from providers held as
 * fields. injectMembers first sets the four fields owned by the base entity fragment through the
 * static helpers of BaseEntityFragment_MembersInjector, then sets the fragment's own presenter
 * through injectPresenter. The providers are fixed at construction, and create is a static
 * equivalent of the constructor.
 */
package com.fendetix.retailapp.presentation.entityOverview;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityOverviewFragment_MembersInjector implements MembersInjector<EntityOverviewFragment> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> setApiServiceProvider;

  private final Provider<KpiDataRepository> setKpiDataRepositoryProvider;

  private final Provider<EntityOverviewPresenter> presenterProvider;

  public EntityOverviewFragment_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Localizer> localizerProvider, Provider<ApiService> setApiServiceProvider, Provider<KpiDataRepository> setKpiDataRepositoryProvider, Provider<EntityOverviewPresenter> presenterProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.setApiServiceProvider = setApiServiceProvider;
    this.setKpiDataRepositoryProvider = setKpiDataRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntityOverviewFragment> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Localizer> localizerProvider, Provider<ApiService> setApiServiceProvider, Provider<KpiDataRepository> setKpiDataRepositoryProvider, Provider<EntityOverviewPresenter> presenterProvider) {
    return new EntityOverviewFragment_MembersInjector(currencyRepositoryProvider, localizerProvider, setApiServiceProvider, setKpiDataRepositoryProvider, presenterProvider);
  }

  /**
   * Base-class members are set before the presenter, so the currency repository, localizer, API
   * service and KPI data repository are already on the instance when the presenter is assigned.
   * Each of the five providers is asked once per call.
   */
  @Override
  public void injectMembers(EntityOverviewFragment instance) {
    BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, setApiServiceProvider.get());
    BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, setKpiDataRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so code that already holds a presenter can set the field without building an injector;
   * it is a plain field assignment with no null check.
   */
  public static void injectPresenter(EntityOverviewFragment instance, EntityOverviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
