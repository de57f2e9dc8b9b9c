/*
 * Binds MainActivityN's presenter field for the arellomobile MVP library. getPresenterFields
 * reports exactly one field. That field's providePresenter asks the activity for its presenter,
 * and its bind casts the presenter the library hands back and stores it in the activity.
 */
package com.fendetix.retailapp.presentation.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainActivityN$$PresentersBinder` : PresenterBinder<MainActivityN>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainActivityN>> {
        val presenters = ArrayList<PresenterField<MainActivityN>>(1)
        presenters.add(this.presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter" as a LOCAL presenter whose class is MainPresenter.
     */
    inner class presenterBinder : PresenterField<MainActivityN>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MainPresenter::class.java
    ) {
        override fun bind(n: MainActivityN, presenter: MvpPresenter<*>?) {
            // A presenter of any other type fails this cast with a ClassCastException.
            n.presenter = presenter as MainPresenter
        }

        override fun providePresenter(n: MainActivityN): MvpPresenter<*> {
            return n.providePresenter()
        }
    }
}
