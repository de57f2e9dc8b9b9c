/*
 * Connects the fragment's presenter field to Moxy. The binder reports one field, named "presenter"
 * with type LOCAL. The inner field class writes a presenter into the fragment and obtains one from
 * the fragment's providePresenter, which returns the Dagger-injected instance.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ClassicKpiFragment$$PresentersBinder` : PresenterBinder<ClassicKpiFragment>() {

    override fun getPresenterFields(): List<PresenterField<ClassicKpiFragment>> {
        val presenters = ArrayList<PresenterField<ClassicKpiFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ClassicKpiFragment>("presenter", PresenterType.LOCAL, null, ClassicKpiPresenter::class.java) {

        override fun bind(target: ClassicKpiFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as ClassicKpiPresenter
        }

        override fun providePresenter(delegated: ClassicKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
