/*
 * Supplies VideoPresenter objects to Dagger. With no dependencies, create() returns a single
 * shared factory, and each get() constructs a new presenter.
 */
package com.fendetix.retailapp.presentation.video;

import dagger.internal.Factory;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private static final VideoPresenter_Factory INSTANCE = new VideoPresenter_Factory();

  @Override
  public VideoPresenter get() {
    return newInstance();
  }

  public static VideoPresenter_Factory create() {
    return INSTANCE;
  }

  public static VideoPresenter newInstance() {
    return new VideoPresenter();
  }
}
