/*
 * Creates GlossaryDetailsPresenter objects, which need no dependencies. The factory holds no
 * state, so create always returns the single static INSTANCE, while get and newInstance each build
 * a new presenter.
 */
package com.fendetix.retailapp.presentation.glossaryDetails;

import dagger.internal.Factory;

public final class GlossaryDetailsPresenter_Factory implements Factory<GlossaryDetailsPresenter> {
  private static final GlossaryDetailsPresenter_Factory INSTANCE = new GlossaryDetailsPresenter_Factory();

  @Override
  public GlossaryDetailsPresenter get() {
    return new GlossaryDetailsPresenter();
  }

  public static GlossaryDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static GlossaryDetailsPresenter newInstance() {
    return new GlossaryDetailsPresenter();
  }
}
