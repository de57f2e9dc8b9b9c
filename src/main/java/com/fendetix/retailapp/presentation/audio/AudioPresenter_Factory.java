/*
 * Supplies AudioPresenter instances to Dagger by reading a Localizer from its provider at each get
 * call and passing it to the constructor.
 */
package com.fendetix.retailapp.presentation.audio;

import com.fendetix.retailapp.data.Localizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPresenter_Factory implements Factory<AudioPresenter> {
  private final Provider<Localizer> localizerProvider;

  public AudioPresenter_Factory(Provider<Localizer> localizerProvider) {
    this.localizerProvider = localizerProvider;
  }

  @Override
  public AudioPresenter get() {
    return new AudioPresenter(localizerProvider.get());
  }

  /**
   * Only wraps the provider; no Localizer is requested until get runs.
   */
  public static AudioPresenter_Factory create(Provider<Localizer> localizerProvider) {
    return new AudioPresenter_Factory(localizerProvider);
  }

  public static AudioPresenter newInstance(Localizer localizer) {
    return new AudioPresenter(localizer);
  }
}
