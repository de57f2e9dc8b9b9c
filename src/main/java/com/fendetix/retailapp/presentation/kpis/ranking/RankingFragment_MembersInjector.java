/*
 * Injects a RankingPresenter into the presenter field of a RankingFragment. injectMembers obtains
 * one presenter from the stored provider on each call and passes it to the static injectPresenter.
 */
package com.fendetix.retailapp.presentation.kpis.ranking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingPresenter> presenterProvider;

  public RankingFragment_MembersInjector(Provider<RankingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<RankingPresenter> presenterProvider) {
    return new RankingFragment_MembersInjector(presenterProvider);  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // A null presenter from the provider is assigned as-is; nothing here checks it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RankingFragment instance, RankingPresenter presenter) {
    instance.presenter = presenter;
  }
}
