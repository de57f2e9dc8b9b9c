/*
 * Gives an AudioFragment its presenter. injectMembers takes one presenter from the provider and
 * hands it to injectPresenter, which writes the field.
 */
package com.fendetix.retailapp.presentation.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFragment_MembersInjector implements MembersInjector<AudioFragment> {
  private final Provider<AudioPresenter> presenterProvider;

  public AudioFragment_MembersInjector(Provider<AudioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioFragment> create(Provider<AudioPresenter> presenterProvider) {
    return new AudioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AudioFragment instance) {
    // Whatever object the provider returns is stored without checks, so a null from the provider
    // leaves the field null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AudioFragment instance, AudioPresenter presenter) {
    instance.presenter = presenter;
  }
}
