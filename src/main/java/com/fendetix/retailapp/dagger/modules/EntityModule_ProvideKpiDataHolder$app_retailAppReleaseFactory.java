/*
 * Builds the EntityDataHolder that EntityModule creates from KPI, currency, orders and
 * gross-profit repositories plus a PageHelper. The factory keeps the module and one Provider per
 * dependency. Each get() asks every Provider for a value and passes them in a fixed order to the
 * static helper. That helper calls the module's provide method and rejects a null result. The
 * static create and helper methods let callers build the factory or the holder without going
 * through get().
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.GrossProfitKpiDataRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.OrdersKpiDataRepository;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Entity module provide kpi data holder factory.
 */
public final class EntityModule_ProvideKpiDataHolder$app_retailAppReleaseFactory implements Factory<EntityDataHolder> {
  /**
   * The module whose provide method does the construction; every get() calls this same module
   * instance.
   */
  private final EntityModule module;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider;

  private final Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider;

  public EntityModule_ProvideKpiDataHolder$app_retailAppReleaseFactory(EntityModule module,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<PageHelper> pageHelperProvider,
      Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider,
      Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider) {
    this.module = module;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.ordersKpiDataRepositoryProvider = ordersKpiDataRepositoryProvider;
    this.grossProfitKpiDataRepositoryProvider = grossProfitKpiDataRepositoryProvider;
  }

  @Override
  public EntityDataHolder get() {
    // All five Providers are queried again on each call, so a Provider that does not cache yields
    // fresh dependencies for every holder built.
    return provideKpiDataHolder$app_retailAppRelease(module, kpiDataRepositoryProvider.get(), currencyRepositoryProvider.get(), pageHelperProvider.get(), ordersKpiDataRepositoryProvider.get(), grossProfitKpiDataRepositoryProvider.get());
  }

  public static EntityModule_ProvideKpiDataHolder$app_retailAppReleaseFactory create(EntityModule module,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<PageHelper> pageHelperProvider,
      Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider,
      Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider) {
    // Argument order here must match the constructor's parameter order, because several Providers
    // are passed positionally.
    return new EntityModule_ProvideKpiDataHolder$app_retailAppReleaseFactory(module, kpiDataRepositoryProvider, currencyRepositoryProvider, pageHelperProvider, ordersKpiDataRepositoryProvider, grossProfitKpiDataRepositoryProvider);
  }

  public static EntityDataHolder provideKpiDataHolder$app_retailAppRelease(EntityModule instance,
      KpiDataRepository kpiDataRepository, CurrencyRepository currencyRepository,
      PageHelper pageHelper, OrdersKpiDataRepository ordersKpiDataRepository,
      GrossProfitKpiDataRepository grossProfitKpiDataRepository) {
    // A null holder from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideKpiDataHolder$app_retailAppRelease(kpiDataRepository, currencyRepository, pageHelper, ordersKpiDataRepository, grossProfitKpiDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
