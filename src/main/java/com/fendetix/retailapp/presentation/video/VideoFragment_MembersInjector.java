/*
 * Injects a VideoPresenter into a VideoFragment. The stored provider is queried once per
 * injectMembers call, and the static injectPresenter writes the result straight into the
 * fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoPresenter> presenterProvider;

  public VideoFragment_MembersInjector(Provider<VideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<VideoPresenter> presenterProvider) {
    return new VideoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a direct field write, so the fragment's presenter field must be accessible from this
   * package.
   */
  public static void injectPresenter(VideoFragment instance, VideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
