/*
 * Tells Moxy that PhotoFragment has exactly one presenter field, named "presenter". It also says
 * how to fill that field and where to get the instance. Moxy takes the presenter from the
 * fragment's own providePresenter, so the Dagger-injected object is used, not one Moxy builds.
 */
package com.fendetix.retailapp.presentation.photo

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the presenter field of [PhotoFragment] for Moxy.
 */
class `PhotoFragment$$PresentersBinder`() : PresenterBinder<PhotoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhotoFragment>> {
        // Capacity 1 because only the one presenter field is described.
        val list: ArrayList<PresenterField<PhotoFragment>> =
            ArrayList<PresenterField<PhotoFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    /**
     * LOCAL type with a null tag: the presenter belongs to this fragment instance and is not
     * shared by tag.
     */
    inner class presenterBinder() : PresenterField<PhotoFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PhotoPresenter::class.java
    ) {

        override fun bind(target: PhotoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with PhotoPresenter::class.java.
            target.presenter = presenter as PhotoPresenter
        }

        override fun providePresenter(delegated: PhotoFragment): MvpPresenter<*> {
            // Delegates to the fragment, so injection must have run first.
            return delegated.providePresenter()
        }

    }
}
