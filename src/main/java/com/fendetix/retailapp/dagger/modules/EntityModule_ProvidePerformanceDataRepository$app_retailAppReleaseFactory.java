/*
 * Produces a PerformanceDataHolder by handing a PerformanceRepository to EntityModule's provide
 * method. get() pulls the repository from its Provider on each call and forwards it, with the
 * module, to the static helper. That helper can also be called directly.
 */
package com.fendetix.retailapp.dagger.modules;

import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This a factory for the EntityModule class which will provide the performance data holder once needed
 * The factory have to be an implementer of Dagger's Factory Interface
 */
public final class EntityModule_ProvidePerformanceDataRepository$app_retailAppReleaseFactory implements Factory<PerformanceDataHolder> {
  private final EntityModule module;

  private final Provider<PerformanceRepository> performanceRepositoryProvider;

  public EntityModule_ProvidePerformanceDataRepository$app_retailAppReleaseFactory(EntityModule module,
      Provider<PerformanceRepository> performanceRepositoryProvider) {
    this.module = module;
    this.performanceRepositoryProvider = performanceRepositoryProvider;
  }

  @Override
  public PerformanceDataHolder get() {
    // The repository is fetched at call time rather than at construction, so creating the factory
    // does not build it.
    return providePerformanceDataRepository$app_retailAppRelease(module, performanceRepositoryProvider.get());
  }

  public static EntityModule_ProvidePerformanceDataRepository$app_retailAppReleaseFactory create(EntityModule module,
      Provider<PerformanceRepository> performanceRepositoryProvider) {
    return new EntityModule_ProvidePerformanceDataRepository$app_retailAppReleaseFactory(module, performanceRepositoryProvider);
  }

  public static PerformanceDataHolder providePerformanceDataRepository$app_retailAppRelease(EntityModule instance,
      PerformanceRepository performanceRepository) {
    // A null result from the module ends in a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePerformanceDataRepository$app_retailAppRelease(performanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
