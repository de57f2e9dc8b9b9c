/*
 * Builds RollingTablePresenter objects from seven providers. get() takes one value from each
 * provider and hands them to newInstance, which calls the presenter constructor with those values
 * in order; create builds the factory from the same providers. The factory keeps no presenter, so
 * each get() returns a new one, while the repositories it receives are whatever their providers
 * supply.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.rolling.RollingTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the RollingKpiPresenter factory, this one takes a RollingTableDataRepository and no
 * UserRepository, and it places EntityDataHolder fifth.
 */
public final class RollingTablePresenter_Factory implements Factory<RollingTablePresenter> {
    private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;
    private final Provider<AppStateRepository> appStateRepositoryProvider;
    private final Provider<EntityDataHolder> entityDataHolderProvider;
    private final Provider<RollingTableDataRepository> tableDataRepositoryProvider;
    private final Provider<Localizer> localizerProvider;

    public RollingTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AlertSettingsRepository> alertSettingsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<EntityDataHolder> entityDataHolderProvider,Provider<RollingTableDataRepository> tableDataRepositoryProvider, Provider<Localizer> localizerProvider) {
        this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.entityDataHolderProvider = entityDataHolderProvider;
        this.tableDataRepositoryProvider = tableDataRepositoryProvider;
        this.localizerProvider = localizerProvider;
    }

    @Override
    public RollingTablePresenter get() {
        // Provider calls run left to right in the order newInstance expects; a provider that
        // throws stops construction before any presenter exists.
        return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), tableDataRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * This static factory is equivalent to calling the constructor, and each call returns a
     * separate factory.
     */
    public static RollingTablePresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AlertSettingsRepository> alertSettingsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<EntityDataHolder> entityDataHolderProvider,Provider<RollingTableDataRepository> tableDataRepositoryProvider, Provider<Localizer> localizerProvider) {
        return new RollingTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, tableDataRepositoryProvider, localizerProvider);
    }

    /**
     * Parameter order must match the RollingTablePresenter constructor exactly. Swapping two
     * repositories of different types would fail to compile, but adding a constructor parameter
     * requires updating this method, get() and the provider fields together.
     */
    public static RollingTablePresenter newInstance(KpiDataUpdater kpiDataUpdater, CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,RollingTableDataRepository tableDataRepository, Localizer localizer) {
        return new RollingTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository,localizer);
    }
}
