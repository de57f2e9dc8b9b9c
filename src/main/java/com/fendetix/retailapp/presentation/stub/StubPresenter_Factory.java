/*
 * Builds StubPresenter objects for Dagger. The presenter takes no dependencies, so one shared
 * factory suffices, and each get() call returns a new presenter.
 */
package com.fendetix.retailapp.presentation.stub;

import dagger.internal.Factory;

public final class StubPresenter_Factory implements Factory<StubPresenter> {
  private static final StubPresenter_Factory INSTANCE = new StubPresenter_Factory();

  @Override
  public StubPresenter get() {
    return newInstance();
  }

  public static StubPresenter_Factory create() {
    return INSTANCE;
  }

  public static StubPresenter newInstance() {
    return new StubPresenter();
  }
}
