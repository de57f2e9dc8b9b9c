/*
 * Tells Moxy that ReportHistoryDialogFragment has exactly one presenter field, named "presenter".
 * It also says how to assign that field and that the instance comes from the dialog's
 * providePresenter. Because of that, the Dagger-injected presenter is used, and injection must
 * finish before Moxy asks for it.
 */
package com.fendetix.retailapp.presentation.reportHistory

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the presenter field of [ReportHistoryDialogFragment] for Moxy.
 */
class `ReportHistoryDialogFragment$$PresentersBinder` : PresenterBinder<ReportHistoryDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReportHistoryDialogFragment>> {
        // Capacity 1 matches the single described field.
        val list: ArrayList<PresenterField<ReportHistoryDialogFragment>> =
            ArrayList<PresenterField<ReportHistoryDialogFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    /**
     * LOCAL with a null tag: each dialog instance gets its own presenter and none is looked up by
     * tag.
     */
    inner class presenterBinder() : PresenterField<ReportHistoryDialogFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ReportHistoryPresenter::class.java
    ) {

        override fun bind(target: ReportHistoryDialogFragment, presenter: MvpPresenter<*>) {
            // The cast is sound because the field is declared with
            // ReportHistoryPresenter::class.java.
            target.presenter = presenter as ReportHistoryPresenter
        }

        override fun providePresenter(delegated: ReportHistoryDialogFragment): MvpPresenter<*> {
            // Returns the injected field; calling it before onCreate's inject would hit an
            // uninitialized lateinit.
            return delegated.providePresenter()
        }
    }
}
