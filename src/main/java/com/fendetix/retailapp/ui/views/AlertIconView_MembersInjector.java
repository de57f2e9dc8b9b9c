/*
 * Fills an AlertIconView's three injected fields from Dagger providers stored at construction.
 * Each injectMembers call asks every provider for a value and writes persistentDataStore,
 * kpiRepository and currencyRepository in that order. It does so through the static inject
 * methods, which other code can also call to set a single field.
 */
package com.fendetix.retailapp.ui.views;

import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.PersistentDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertIconView_MembersInjector implements MembersInjector<AlertIconView> {
  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<KpiDataRepository> kpiRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Only stores the providers; nothing is obtained until injectMembers runs.
   */
  public AlertIconView_MembersInjector(
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<KpiDataRepository> kpiRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.kpiRepositoryProvider = kpiRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<AlertIconView> create(
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<KpiDataRepository> kpiRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new AlertIconView_MembersInjector(
        persistentDataStoreProvider, kpiRepositoryProvider, currencyRepositoryProvider);
  }

  @Override
  public void injectMembers(AlertIconView instance) {
    // A provider that throws stops injection and leaves the fields after it unset.
    injectPersistentDataStore(instance, persistentDataStoreProvider.get());
    injectKpiRepository(instance, kpiRepositoryProvider.get());
    injectCurrencyRepository(instance, currencyRepositoryProvider.get());
  }

  /**
   * Writes the field directly from the same package, so the view's fields must not be private;
   * null is stored as given.
   */
  public static void injectPersistentDataStore(
      AlertIconView instance,
      PersistentDataStore persistentDataStore) {
    instance.persistentDataStore = persistentDataStore;
  }

  public static void injectKpiRepository(AlertIconView instance, KpiDataRepository kpiRepository) {
    instance.kpiRepository = kpiRepository;
  }

  public static void injectCurrencyRepository(
      AlertIconView instance,
      CurrencyRepository currencyRepository) {
    instance.currencyRepository = currencyRepository;
  }
}
