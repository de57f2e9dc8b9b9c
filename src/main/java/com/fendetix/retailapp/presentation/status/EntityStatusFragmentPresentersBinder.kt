/*
 * Connects EntityStatusFragment's presenter to Moxy. getPresenterFields reports one field, named
 * "presenter", with LOCAL type and no tag. Its providePresenter asks the fragment's
 * @ProvidePresenter method for the instance, and bind writes the instance Moxy supplies back into
 * the fragment's field.
 */
package com.fendetix.retailapp.presentation.status

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EntityStatusFragment$$PresentersBinder` : PresenterBinder<com.fendetix.retailapp.presentation.status.EntityStatusFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<com.fendetix.retailapp.presentation.status.EntityStatusFragment>> {
        // The capacity of 1 matches the single presenter field.
        val list = ArrayList<PresenterField<com.fendetix.retailapp.presentation.status.EntityStatusFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<com.fendetix.retailapp.presentation.status.EntityStatusFragment>(
        "presenter", PresenterType.LOCAL, null, EntityStatusPresenter::class.java
    ) {

        override fun bind(fragment: com.fendetix.retailapp.presentation.status.EntityStatusFragment, presenter: MvpPresenter<*>) {
            // This is an unchecked cast, so a presenter of any other type throws
            // ClassCastException.
            fragment.presenter = presenter as EntityStatusPresenter
        }

        override fun providePresenter(fragment: com.fendetix.retailapp.presentation.status.EntityStatusFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
