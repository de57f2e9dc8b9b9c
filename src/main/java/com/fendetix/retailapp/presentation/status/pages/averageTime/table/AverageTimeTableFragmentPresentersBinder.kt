/*
 * Registers the fragment's single presenter field with the MVP framework under the name
 * "presenter", with LOCAL type and no tag. The presenter is obtained from the fragment's
 * providePresenter and written back into its field.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

open class `AverageTimeTableFragment$$PresentersBinder` : PresenterBinder<AverageTimeTableFragment>() {

    override fun getPresenterFields(): List<PresenterField<AverageTimeTableFragment>> {
        // Capacity 1 matches the single presenter field.
        val presenters = ArrayList<PresenterField<AverageTimeTableFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<AverageTimeTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AverageTimePresenter::class.java
    ) {

        override fun bind(target: AverageTimeTableFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed.
            target.presenter = presenter as AverageTimePresenter
        }

        override fun providePresenter(delegated: AverageTimeTableFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
