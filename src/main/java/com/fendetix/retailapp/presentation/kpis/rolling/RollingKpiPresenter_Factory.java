/*
 * Builds RollingKpiPresenter objects from seven providers held as fields. get() pulls one value
 * from each provider and passes them to newInstance, which calls the presenter constructor in a
 * fixed positional order; create is a static way to build the factory itself. Nothing is cached
 * here, so every get() call yields a new presenter.
 */
package com.fendetix.retailapp.presentation.kpis.rolling;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollingKpiPresenter_Factory implements Factory<RollingKpiPresenter> {
    /**
     * There is one provider per constructor argument of RollingKpiPresenter, and the fields keep
     * the same order as newInstance's parameters.
     */
    private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<EntityDataHolder> entityDataHolderProvider;
    private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;
    private final Provider<AppStateRepository> appStateRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<Localizer> localizerProvider;

    public RollingKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<EntityDataHolder> entityDataHolderProvider, Provider<AlertSettingsRepository> alertSettingsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
        this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.entityDataHolderProvider = entityDataHolderProvider;
        this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localizerProvider = localizerProvider;
    }

    @Override
    public RollingKpiPresenter get() {
        // Each provider is queried in argument order on every call, so whether the repositories
        // are shared between presenters depends on their own bindings, not on this factory.
        return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
    }

    /**
     * Returns a new factory on each call; it holds no state beyond the providers, so two factories
     * built from the same providers behave alike.
     */
    public static RollingKpiPresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<EntityDataHolder> entityDataHolderProvider, Provider<AlertSettingsRepository> alertSettingsRepositoryProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
        return new RollingKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, userRepositoryProvider, localizerProvider);
    }

    /**
     * Arguments are positional: here EntityDataHolder comes third, unlike the table presenter
     * factories where it comes fifth, so reordering the RollingKpiPresenter constructor means
     * updating both this signature and the call in get().
     */
    public static RollingKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater, CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder, AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository, UserRepository userRepository, Localizer localizer) {
        return new RollingKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, userRepository, localizer);
    }
}
