package com.fendetix.retailapp.presentation.languages;

import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesPresenter_Factory implements Factory<LanguagesPresenter> {
  private final Provider<Localizer> localizerProvider;

  private final Provider<PerformanceLocalizationRepository> performanceLocalizationProvider;

  public LanguagesPresenter_Factory(Provider<Localizer> localizerProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider) {
    this.localizerProvider = localizerProvider;
    this.performanceLocalizationProvider = performanceLocalizationProvider;
  }

  @Override
  public LanguagesPresenter get() {
    // Java evaluates arguments left to right, so the Localizer provider is asked before the
    // repository provider; every call to get asks both again and builds a new presenter.
    return newInstance(localizerProvider.get(), performanceLocalizationProvider.get());
  }

  public static LanguagesPresenter_Factory create(Provider<Localizer> localizerProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider) {
    return new LanguagesPresenter_Factory(localizerProvider, performanceLocalizationProvider);
  }

  public static LanguagesPresenter newInstance(Localizer localizer,
      PerformanceLocalizationRepository performanceLocalization) {
    return new LanguagesPresenter(localizer, performanceLocalization);
  }
}
