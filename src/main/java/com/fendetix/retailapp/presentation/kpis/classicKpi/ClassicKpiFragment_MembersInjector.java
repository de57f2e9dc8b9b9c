/*
 * Fills the presenter field of a ClassicKpiFragment for Dagger. injectMembers pulls one
 * ClassicKpiPresenter from the stored provider and hands it to the static injectPresenter, which
 * assigns it.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassicKpiFragment_MembersInjector implements MembersInjector<ClassicKpiFragment> {
  private final Provider<ClassicKpiPresenter> presenterProvider;

  public ClassicKpiFragment_MembersInjector(Provider<ClassicKpiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassicKpiFragment> create(
      Provider<ClassicKpiPresenter> presenterProvider) {
    return new ClassicKpiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassicKpiFragment instance) {
    // get is called on every injection, so a fragment injected twice receives whatever the
    // provider returns each time, whether new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassicKpiFragment instance, ClassicKpiPresenter presenter) {
    instance.presenter = presenter;
  }
}
