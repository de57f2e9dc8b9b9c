/*
 * Tells the MVP library how to fill the fragment's presenter field. It declares one local-scope
 * field named "presenter" of type FlashReportPresenter. The instance is obtained through the
 * fragment's providePresenter, and the library's instance is written back into that field.
 */
package com.fendetix.retailapp.presentation.flashReports

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FlashReportFragment$$PresentersBinder` : PresenterBinder<FlashReportFragment>() {


    override fun getPresenterFields(): List<PresenterField<FlashReportFragment>> {
        return object : ArrayList<PresenterField<FlashReportFragment>>(1) {
            init {
                add(presenterBinder())
            }
        }
    }

    inner class presenterBinder : PresenterField<FlashReportFragment>("presenter", PresenterType.LOCAL, null, FlashReportPresenter::class.java) {
        override fun bind(fragment: FlashReportFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the library passes any other presenter type.
            fragment.presenter = presenter as FlashReportPresenter
        }

        override fun providePresenter(fragment: FlashReportFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }
}
