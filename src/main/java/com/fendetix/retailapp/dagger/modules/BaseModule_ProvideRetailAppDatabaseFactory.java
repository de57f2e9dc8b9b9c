/*
 * Supplies RetailAppDatabase to Dagger by delegating to BaseModule.provideRetailAppDatabase,
 * either through a Factory whose get() calls the module on every request or through the static
 * helper.
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.database.RetailAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideRetailAppDatabaseFactory implements Factory<RetailAppDatabase> {
  private final BaseModule module;

  public BaseModule_ProvideRetailAppDatabaseFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public RetailAppDatabase get() {
    return provideRetailAppDatabase(module);
  }

  public static BaseModule_ProvideRetailAppDatabaseFactory create(BaseModule module) {
    return new BaseModule_ProvideRetailAppDatabaseFactory(module);
  }

  public static RetailAppDatabase provideRetailAppDatabase(BaseModule instance) {
    // A null result from the module raises a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideRetailAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
