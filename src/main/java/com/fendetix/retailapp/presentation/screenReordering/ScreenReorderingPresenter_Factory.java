/*
 * Builds ScreenReorderingPresenter instances for Dagger. get pulls a PageHelper and a Localizer
 * from the two stored providers and passes them, in that order, to the presenter constructor.
 * newInstance does the same with values the caller already has.
 */
package com.fendetix.retailapp.presentation.screenReordering;

import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenReorderingPresenter_Factory implements Factory<ScreenReorderingPresenter> {
  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<Localizer> localizerProvider;

  public ScreenReorderingPresenter_Factory(Provider<PageHelper> pageHelperProvider,
      Provider<Localizer> localizerProvider) {
    this.pageHelperProvider = pageHelperProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ScreenReorderingPresenter get() {
    // Both providers are queried on every call and nothing is cached here, so each get constructs
    // a new presenter.
    return new ScreenReorderingPresenter(pageHelperProvider.get(), localizerProvider.get());
  }

  public static ScreenReorderingPresenter_Factory create(Provider<PageHelper> pageHelperProvider,
      Provider<Localizer> localizerProvider) {
    return new ScreenReorderingPresenter_Factory(pageHelperProvider, localizerProvider);
  }

  public static ScreenReorderingPresenter newInstance(PageHelper pageHelper, Localizer localizer) {
    return new ScreenReorderingPresenter(pageHelper, localizer);
  }
}
