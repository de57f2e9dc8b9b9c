/*
 * Fills the injectable fields of an EntityBudgetFragment from five Dagger providers. injectMembers
 * resolves each provider once per call. It routes the currency, localizer, API service and KPI
 * data values through BaseEntityFragment_MembersInjector, and finishes by assigning the
 * EntityBudgetPresenter straight to the fragment's presenter field. The providers are the only
 * state, so repeated calls on one fragment ask every provider again.
 */
package com.fendetix.retailapp.presentation.entityBudget;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityBudgetFragment_MembersInjector implements MembersInjector<EntityBudgetFragment> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  /**
   * Resolved only during injectMembers; a scoped provider gives the same presenter on each
   * injection, an unscoped one a fresh presenter each time.
   */
  private final Provider<EntityBudgetPresenter> presenterProvider;

  public EntityBudgetFragment_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityBudgetPresenter> presenterProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut for the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<EntityBudgetFragment> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityBudgetPresenter> presenterProvider) {
    return new EntityBudgetFragment_MembersInjector(currencyRepositoryProvider, localizerProvider, apiServiceProvider, kpiDataRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EntityBudgetFragment instance) {
    // The shared base-fragment members are set first, in this fixed order, and the screen's own
    // presenter is assigned last.
    BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, apiServiceProvider.get());
    BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so presenter must stay accessible from this package.
   */
  public static void injectPresenter(EntityBudgetFragment instance, EntityBudgetPresenter presenter) {
    instance.presenter = presenter;
  }
}
