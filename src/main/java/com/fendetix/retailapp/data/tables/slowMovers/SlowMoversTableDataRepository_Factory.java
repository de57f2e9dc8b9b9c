/*
 * Supplies SlowMoversTableDataRepository objects to Dagger; the repository takes no constructor
 * arguments, so get just forwards to newInstance.
 */
package com.fendetix.retailapp.data.tables.slowMovers;

import dagger.internal.Factory;

public final class SlowMoversTableDataRepository_Factory implements Factory<SlowMoversTableDataRepository> {
  /**
   * With no fields to hold, one shared factory is enough and create() returns it on each call
   * rather than allocating a new one.
   */
  private static final SlowMoversTableDataRepository_Factory INSTANCE = new SlowMoversTableDataRepository_Factory();

  @Override
  public SlowMoversTableDataRepository get() {
    return newInstance();
  }

  public static SlowMoversTableDataRepository_Factory create() {
    return INSTANCE;
  }

  public static SlowMoversTableDataRepository newInstance() {
    return new SlowMoversTableDataRepository();
  }
}
