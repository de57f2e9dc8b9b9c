/*
 * Builds SaleTablePresenter objects from seven providers kept as fields. get() draws one value
 * from each provider and passes them to newInstance, which invokes the presenter constructor
 * positionally; create gives a static way to build the factory. No presenter is stored, so each
 * get() returns a new SaleTablePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.sale.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.sale.SaleTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Mirrors the rolling table presenter factory argument for argument, except that the sixth
 * dependency is a SaleTableDataRepository.
 */
public final class SaleTablePresenter_Factory implements Factory<SaleTablePresenter> {
    private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;
    private final Provider<AppStateRepository> appStateRepositoryProvider;
    private final Provider<EntityDataHolder> entityDataHolderProvider;
    /**
     * This is the sixth constructor argument, between EntityDataHolder and Localizer, and its
     * position must match in the constructor, get() and newInstance.
     */
    private final Provider<SaleTableDataRepository> saleTableDataRepositoryProvider;
    private final Provider<Localizer> localizerProvider;

    public SaleTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AlertSettingsRepository> alertSettingsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<EntityDataHolder> entityDataHolderProvider,Provider<SaleTableDataRepository> saleTableDataRepositoryProvider, Provider<Localizer> localizerProvider) {
        this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.entityDataHolderProvider = entityDataHolderProvider;
        this.saleTableDataRepositoryProvider = saleTableDataRepositoryProvider;
        this.localizerProvider = localizerProvider;
    }

    @Override
    public SaleTablePresenter get() {
        // All seven providers are queried on every call, so each presenter gets whatever each
        // binding supplies at that moment, shared or fresh; an exception from any provider
        // propagates and no presenter is built.
        return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), saleTableDataRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Returns a new factory on each call, holding only the given providers.
     */
    public static SaleTablePresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AlertSettingsRepository> alertSettingsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<EntityDataHolder> entityDataHolderProvider,Provider<SaleTableDataRepository> saleTableDataRepositoryProvider, Provider<Localizer> localizerProvider) {
        return new SaleTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, saleTableDataRepositoryProvider, localizerProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a presenter without providers; the
     * argument order must follow the SaleTablePresenter constructor.
     */
    public static SaleTablePresenter newInstance(KpiDataUpdater kpiDataUpdater, CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,SaleTableDataRepository saleTableDataRepository, Localizer localizer) {
        return new SaleTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, saleTableDataRepository,localizer);
    }
}
