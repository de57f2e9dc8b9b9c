/*
 * Supplies a PhotoFragment with its presenter. injectMembers resolves one PhotoPresenter from the
 * Provider per call and passes it to the static injectPresenter, which assigns the field.
 */
package com.fendetix.retailapp.presentation.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  private final Provider<PhotoPresenter> presenterProvider;

  public PhotoFragment_MembersInjector(Provider<PhotoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoFragment> create(
      Provider<PhotoPresenter> presenterProvider) {
    return new PhotoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoFragment instance, PhotoPresenter presenter) {
    // Plain field write; PhotoFragment.presenter must not be private for this to compile.
    instance.presenter = presenter;
  }
}
