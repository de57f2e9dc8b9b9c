/*
 * Builds GlossaryListPresenter objects on demand: get() resolves the Localizer from its provider
 * when it is called, not when the factory is made, and hands it to the presenter's constructor
 * through newInstance.
 */
package com.fendetix.retailapp.presentation.glossaryList;

import com.fendetix.retailapp.data.Localizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlossaryListPresenter_Factory implements Factory<GlossaryListPresenter> {
  private final Provider<Localizer> localizerProvider;

  public GlossaryListPresenter_Factory(Provider<Localizer> localizerProvider) {
    this.localizerProvider = localizerProvider;
  }

  @Override
  public GlossaryListPresenter get() {
    return newInstance(localizerProvider.get());
  }

  public static GlossaryListPresenter_Factory create(Provider<Localizer> localizerProvider) {
    return new GlossaryListPresenter_Factory(localizerProvider);
  }

  /**
   * Lets a caller that already holds a Localizer build the presenter without any provider.
   */
  public static GlossaryListPresenter newInstance(Localizer localizer) {
    return new GlossaryListPresenter(localizer);
  }
}
