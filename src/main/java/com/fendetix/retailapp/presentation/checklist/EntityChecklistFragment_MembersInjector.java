/*
 * Injects an EntityChecklistFragment with the four members it inherits from BaseEntityFragment and
 * with its own presenter. It holds one provider per member. In injectMembers it reuses the static
 * helpers of BaseEntityFragment_MembersInjector for the inherited members, so those assignments
 * stay identical to the base class's. The presenter comes last, after every base member is set.
 */
package com.fendetix.retailapp.presentation.checklist;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityChecklistFragment_MembersInjector implements MembersInjector<EntityChecklistFragment> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<EntityChecklistPresenter> presenterProvider;

  public EntityChecklistFragment_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityChecklistPresenter> presenterProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntityChecklistFragment> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityChecklistPresenter> presenterProvider) {
    return new EntityChecklistFragment_MembersInjector(currencyRepositoryProvider, localizerProvider, apiServiceProvider, kpiDataRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EntityChecklistFragment instance) {
    // Base members are set through the base injector's helpers, two as field writes and two
    // through setters, in the same order the base injector uses.
    BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, apiServiceProvider.get());
    BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
    // Set after the inherited members; each of the five providers is asked once per injectMembers
    // call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can assign it without creating an injector.
   */
  public static void injectPresenter(EntityChecklistFragment instance,
      EntityChecklistPresenter presenter) {
    instance.presenter = presenter;
  }
}
