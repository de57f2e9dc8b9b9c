/*
 * Supplies DailyEscalationsDataRepository objects to Dagger; the repository has no constructor
 * arguments, so get only forwards to newInstance.
 */
package com.fendetix.retailapp.data.tables.performanceDailyEscalations;

import dagger.internal.Factory;

public final class DailyEscalationsDataRepository_Factory implements Factory<DailyEscalationsDataRepository> {
  /**
   * Holding no fields, this single factory is shared by all create() calls instead of a new one
   * being made each time.
   */
  private static final DailyEscalationsDataRepository_Factory INSTANCE = new DailyEscalationsDataRepository_Factory();

  @Override
  public DailyEscalationsDataRepository get() {
    return newInstance();
  }

  public static DailyEscalationsDataRepository_Factory create() {
    return INSTANCE;
  }

  public static DailyEscalationsDataRepository newInstance() {
    return new DailyEscalationsDataRepository();
  }
}
