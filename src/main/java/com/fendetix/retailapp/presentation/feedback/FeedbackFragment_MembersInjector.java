/*
 * Assigns a FeedbackPresenter, taken from a stored provider, to the presenter field of an existing
 * FeedbackFragment; create is a static shortcut to the constructor.
 */
package com.fendetix.retailapp.presentation.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call asks the provider once and overwrites whatever presenter the fragment held, so
   * repeated injection replaces the earlier instance.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FeedbackFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
