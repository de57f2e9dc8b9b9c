/*
 * Supplies ChildrenTableDataRepository instances, which need no dependencies; create returns one
 * shared, lazily built factory, while get constructs a new repository on every call.
 */
package com.fendetix.retailapp.data.tables.children;

import dagger.internal.Factory;

public final class ChildrenTableDataRepository_Factory implements Factory<ChildrenTableDataRepository> {
  @Override
  public ChildrenTableDataRepository get() {
    return newInstance();
  }

  public static ChildrenTableDataRepository_Factory create() {
    // The holder's static field is set during class initialization on first access, so this
    // returns the same object every time.
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenTableDataRepository newInstance() {
    return new ChildrenTableDataRepository();
  }

  private static final class InstanceHolder {
    private static final ChildrenTableDataRepository_Factory INSTANCE = new ChildrenTableDataRepository_Factory();
  }
}
