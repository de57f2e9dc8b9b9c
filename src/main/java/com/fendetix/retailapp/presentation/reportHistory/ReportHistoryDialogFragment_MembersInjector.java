/*
 * Supplies a ReportHistoryDialogFragment with its presenter. injectMembers obtains a
 * ReportHistoryPresenter from the stored Provider on each call and passes it to the static
 * injectPresenter, which only assigns the field.
 */
package com.fendetix.retailapp.presentation.reportHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportHistoryDialogFragment_MembersInjector implements MembersInjector<ReportHistoryDialogFragment> {
  private final Provider<ReportHistoryPresenter> presenterProvider;

  public ReportHistoryDialogFragment_MembersInjector(
      Provider<ReportHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportHistoryDialogFragment> create(
      Provider<ReportHistoryPresenter> presenterProvider) {
    return new ReportHistoryDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportHistoryDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReportHistoryDialogFragment instance,
      ReportHistoryPresenter presenter) {
    // Direct assignment, so the dialog's presenter field has to remain visible within this
    // package.
    instance.presenter = presenter;
  }
}
