/*
 * Builds a PhotoPresenter from a single Localizer. get resolves the localizer on each call and
 * passes it to newInstance, which constructs the presenter. create and the constructor only store
 * the provider.
 */
package com.fendetix.retailapp.presentation.photo;

import com.fendetix.retailapp.data.Localizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  private final Provider<Localizer> localizerProvider;

  public PhotoPresenter_Factory(Provider<Localizer> localizerProvider) {
    this.localizerProvider = localizerProvider;
  }

  @Override
  public PhotoPresenter get() {
    // Returns a new PhotoPresenter on every call.
    return newInstance(localizerProvider.get());
  }

  public static PhotoPresenter_Factory create(Provider<Localizer> localizerProvider) {
    return new PhotoPresenter_Factory(localizerProvider);
  }

  public static PhotoPresenter newInstance(Localizer localizer) {
    return new PhotoPresenter(localizer);
  }
}
