/*
 * Supplies FeedbackPresenter objects built around a FeedbackRepository taken from a provider
 * stored at construction.
 */
package com.fendetix.retailapp.presentation.feedback;

import com.fendetix.retailapp.data.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public FeedbackPresenter_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  public static FeedbackPresenter_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackPresenter_Factory(feedbackRepositoryProvider);
  }

  /**
   * Builds the presenter with its constructor directly, duplicating newInstance below, so both
   * must change together if the constructor's parameters do; each call yields a new presenter.
   */
  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenter(feedbackRepositoryProvider.get());
  }

  public static FeedbackPresenter newInstance(FeedbackRepository feedbackRepository) {
    return new FeedbackPresenter(feedbackRepository);
  }
}
