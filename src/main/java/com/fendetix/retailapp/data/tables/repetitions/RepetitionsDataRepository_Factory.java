/*
 * Supplies RepetitionsDataRepository objects to Dagger; with no constructor arguments, get simply
 * calls newInstance.
 */
package com.fendetix.retailapp.data.tables.repetitions;

import dagger.internal.Factory;

public final class RepetitionsDataRepository_Factory implements Factory<RepetitionsDataRepository> {
  /**
   * The factory is stateless, so every create() call returns this one shared instance.
   */
  private static final RepetitionsDataRepository_Factory INSTANCE = new RepetitionsDataRepository_Factory();

  @Override
  public RepetitionsDataRepository get() {
    return newInstance();
  }

  public static RepetitionsDataRepository_Factory create() {
    return INSTANCE;
  }

  public static RepetitionsDataRepository newInstance() {
    return new RepetitionsDataRepository();
  }
}
