/*
 * Connects AverageTimeFragment's presenter field to the MVP library. getPresenterFields reports a
 * single field, whose binder gets the presenter from the fragment's providePresenter and assigns
 * the managed instance back to fragment.presenter.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AverageTimeFragment$$PresentersBinder` : PresenterBinder<AverageTimeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AverageTimeFragment>> {
        val presenterFields = ArrayList<PresenterField<AverageTimeFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The field is registered under the name "presenter" with PresenterType.LOCAL and a null tag.
     * The cast in bind requires the bound instance to be an AverageTimePresenter.
     */
    inner class presenterBinder : PresenterField<AverageTimeFragment>("presenter", PresenterType.LOCAL, null, AverageTimePresenter::class.java) {
        override fun bind(fragment: AverageTimeFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as AverageTimePresenter
        }

        override fun providePresenter(fragment: AverageTimeFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
