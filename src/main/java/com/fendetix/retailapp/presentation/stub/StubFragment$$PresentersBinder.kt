/*
 * Tells the MVP framework how to fill StubFragment's presenter field. The single PresenterField it
 * lists gets the instance from the fragment's providePresenter and then writes it back into
 * target.presenter.
 */
package com.fendetix.retailapp.presentation.stub

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `StubFragment$$PresentersBinder` : PresenterBinder<StubFragment>() {

    override fun getPresenterFields(): List<PresenterField<StubFragment>> {
        val presenterBinders = ArrayList<PresenterField<StubFragment>>(1)

        presenterBinders.add(presenterBinder())

        return presenterBinders
    }

    /**
     * The field is keyed by the name "presenter" and the StubPresenter class, with LOCAL type and
     * no tag.
     */
    inner class presenterBinder : PresenterField<StubFragment>("presenter",
            PresenterType.LOCAL, null, StubPresenter::class.java) {

        override fun bind(target: StubFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the supplied presenter is not a StubPresenter.
            target.presenter = presenter as StubPresenter
        }

        override fun providePresenter(delegated: StubFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
