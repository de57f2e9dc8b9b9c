/*
 * Creates ForecastPresenter objects, which take no dependencies, so one shared factory INSTANCE
 * serves every create call while get and newInstance still build a new presenter each time.
 */
package com.fendetix.retailapp.presentation.forecast;

import dagger.internal.Factory;

public final class ForecastPresenter_Factory implements Factory<ForecastPresenter> {
  private static final ForecastPresenter_Factory INSTANCE = new ForecastPresenter_Factory();

  @Override
  public ForecastPresenter get() {
    return new ForecastPresenter();
  }

  public static ForecastPresenter_Factory create() {
    return INSTANCE;
  }

  public static ForecastPresenter newInstance() {
    return new ForecastPresenter();
  }
}
