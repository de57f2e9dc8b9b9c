/*
 * Fills the injectable fields of an EntityFragment from Dagger providers. The constructor or
 * create stores five providers. injectMembers then asks each provider for a value. It hands the
 * four shared base-fragment dependencies to BaseEntityFragment_MembersInjector, then sets the
 * fragment's own presenter field directly. Nothing is cached here, so every injectMembers call
 * asks every provider again.
 */
package com.fendetix.retailapp.presentation.entity;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityFragment_MembersInjector implements MembersInjector<EntityFragment> {
  /**
   * Each provider is held unresolved and get is called only inside injectMembers, so each
   * injection receives whatever the provider yields at that moment.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<EntityPresenter> presenterProvider;

  public EntityFragment_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityPresenter> presenterProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EntityFragment> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<ApiService> apiServiceProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<EntityPresenter> presenterProvider) {
    return new EntityFragment_MembersInjector(currencyRepositoryProvider, localizerProvider, apiServiceProvider, kpiDataRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EntityFragment instance) {
    // The four base-class fields are filled first, in this order, so assigning the presenter is
    // always the last step of an injection.
    BaseEntityFragment_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseEntityFragment_MembersInjector.injectLocalizer(instance, localizerProvider.get());
    BaseEntityFragment_MembersInjector.injectSetApiService$app_retailAppRelease(instance, apiServiceProvider.get());
    BaseEntityFragment_MembersInjector.injectSetKpiDataRepository$app_retailAppRelease(instance, kpiDataRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package for this assignment
   * to compile.
   */
  public static void injectPresenter(EntityFragment instance, EntityPresenter presenter) {
    instance.presenter = presenter;
  }
}
