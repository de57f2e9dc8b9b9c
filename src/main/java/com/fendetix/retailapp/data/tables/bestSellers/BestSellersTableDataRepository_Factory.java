/*
 * Supplies BestSellersTableDataRepository instances, which take no dependencies; every get call
 * builds a new repository, while create always hands back one shared factory.
 */
package com.fendetix.retailapp.data.tables.bestSellers;

import dagger.internal.Factory;

public final class BestSellersTableDataRepository_Factory implements Factory<BestSellersTableDataRepository> {
  @Override
  public BestSellersTableDataRepository get() {
    return newInstance();
  }

  public static BestSellersTableDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BestSellersTableDataRepository newInstance() {
    return new BestSellersTableDataRepository();
  }

  /**
   * The JVM initializes this nested class on first use, so INSTANCE is built lazily and only once,
   * even if several threads call create together.
   */
  private static final class InstanceHolder {
    private static final BestSellersTableDataRepository_Factory INSTANCE = new BestSellersTableDataRepository_Factory();
  }
}
