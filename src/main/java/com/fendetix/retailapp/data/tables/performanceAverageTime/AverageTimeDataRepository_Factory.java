/*
 * Supplies AverageTimeDataRepository objects to Dagger; the repository takes no arguments, so get
 * just delegates to newInstance.
 */
package com.fendetix.retailapp.data.tables.performanceAverageTime;

import dagger.internal.Factory;

public final class AverageTimeDataRepository_Factory implements Factory<AverageTimeDataRepository> {
  /**
   * The factory holds no state, so one shared instance is returned by every create() call.
   */
  private static final AverageTimeDataRepository_Factory INSTANCE = new AverageTimeDataRepository_Factory();

  @Override
  public AverageTimeDataRepository get() {
    return newInstance();
  }

  public static AverageTimeDataRepository_Factory create() {
    return INSTANCE;
  }

  public static AverageTimeDataRepository newInstance() {
    return new AverageTimeDataRepository();
  }
}
