/*
 * Supplies ScoreTableDataRepository objects to Dagger; since construction needs no arguments, get
 * only delegates to newInstance.
 */
package com.fendetix.retailapp.data.tables.score;

import dagger.internal.Factory;

public final class ScoreTableDataRepository_Factory implements Factory<ScoreTableDataRepository> {
  /**
   * The factory carries no state, so this single instance is handed out by every create() call.
   */
  private static final ScoreTableDataRepository_Factory INSTANCE = new ScoreTableDataRepository_Factory();

  @Override
  public ScoreTableDataRepository get() {
    return newInstance();
  }

  public static ScoreTableDataRepository_Factory create() {
    return INSTANCE;
  }

  public static ScoreTableDataRepository newInstance() {
    return new ScoreTableDataRepository();
  }
}
