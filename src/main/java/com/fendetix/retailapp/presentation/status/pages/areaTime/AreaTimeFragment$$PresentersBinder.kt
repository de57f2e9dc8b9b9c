/*
 * Tells the MVP library that AreaTimeFragment has one presenter field, named presenter, of type
 * AreaTimePresenter, held locally with no tag. The library gets the instance through the
 * fragment's own providePresenter and writes it back into that field through bind.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AreaTimeFragment$$PresentersBinder` : PresenterBinder<AreaTimeFragment>() {

    override fun getPresenterFields() : MutableList<PresenterField<AreaTimeFragment>>{
        return mutableListOf<PresenterField<AreaTimeFragment>>(presenterBinder())
    }

    inner class presenterBinder : PresenterField<AreaTimeFragment>("presenter",
         PresenterType.LOCAL, null,
           AreaTimePresenter::class.java) {

        override fun bind(target: AreaTimeFragment, presenter: MvpPresenter<*>) {
            // The cast holds for any instance that providePresenter returns, since that method's
            // return type is AreaTimePresenter.
            target.presenter = presenter as AreaTimePresenter
        }

        override fun providePresenter(delegateTarget: AreaTimeFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
