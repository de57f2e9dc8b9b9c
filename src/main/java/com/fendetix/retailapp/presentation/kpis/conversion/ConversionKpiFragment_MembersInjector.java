/*
 * Injects a ConversionKpiPresenter into a ConversionKpiFragment for Dagger. injectMembers takes a
 * presenter from the stored provider and passes it to the static injectPresenter, which assigns
 * the field.
 */
package com.fendetix.retailapp.presentation.kpis.conversion;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(
  value = "rawtypes"
)
public final class ConversionKpiFragment_MembersInjector implements MembersInjector<ConversionKpiFragment> {
  private final Provider<ConversionKpiPresenter> presenterProvider;

  public ConversionKpiFragment_MembersInjector(
      Provider<ConversionKpiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionKpiFragment> create(
      Provider<ConversionKpiPresenter> presenterProvider) {
    return new ConversionKpiFragment_MembersInjector(presenterProvider);
  }

  /**
   * Unchecked warnings are suppressed only on this method, while the class keeps just the rawtypes
   * suppression. The provider is asked anew on every call.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ConversionKpiFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConversionKpiFragment instance,
      ConversionKpiPresenter presenter) {
    instance.presenter = presenter;
  }
}
