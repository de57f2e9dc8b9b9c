/*
 * Provides AreaTimeDataRepository, which needs no dependencies, through one shared factory object
 * while still building a new repository on every get.
 */
package com.fendetix.retailapp.data.tables.areaTime;

import dagger.internal.Factory;

public final class AreaTimeDataRepository_Factory implements Factory<AreaTimeDataRepository> {
  @Override
  public AreaTimeDataRepository get() {
    return newInstance();
  }

  public static AreaTimeDataRepository_Factory create() {
    // The holder class is initialized on its first access, so the single factory instance is
    // created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static AreaTimeDataRepository newInstance() {
    return new AreaTimeDataRepository();
  }

  private static final class InstanceHolder {
    private static final AreaTimeDataRepository_Factory INSTANCE = new AreaTimeDataRepository_Factory();
  }
}
