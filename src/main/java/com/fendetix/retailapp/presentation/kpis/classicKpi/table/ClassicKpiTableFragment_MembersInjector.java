/*
 * Sets the presenter field of a ClassicKpiTableFragment for Dagger. injectMembers asks the stored
 * provider for a ClassicKpiTablePresenter and passes it to the static injectPresenter, which
 * writes it straight into the field.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassicKpiTableFragment_MembersInjector implements MembersInjector<ClassicKpiTableFragment> {
  private final Provider<ClassicKpiTablePresenter> presenterProvider;

  public ClassicKpiTableFragment_MembersInjector(
      Provider<ClassicKpiTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassicKpiTableFragment> create(
      Provider<ClassicKpiTablePresenter> presenterProvider) {
    return new ClassicKpiTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassicKpiTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassicKpiTableFragment instance,
      ClassicKpiTablePresenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package. A null
    // presenter is stored as is.
    instance.presenter = presenter;
  }
}
