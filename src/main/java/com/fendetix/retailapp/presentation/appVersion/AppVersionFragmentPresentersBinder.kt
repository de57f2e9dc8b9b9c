/*
 * Tells the Moxy library how to fill AudioFragment's sibling, AppVersionFragment: it lists one
 * presenter field, which Moxy creates through the fragment's own providePresenter and then writes
 * back into the fragment's presenter property.
 */
package com.fendetix.retailapp.presentation.appVersion

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AppVersionFragment$$PresentersBinder` : PresenterBinder<AppVersionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AppVersionFragment>> = mutableListOf<PresenterField<AppVersionFragment>>().apply { add(presenterBinder()) }

    /**
     * LOCAL type with a null tag keeps the presenter tied to this fragment instance rather than
     * shared under a tag.
     */
    inner class presenterBinder : PresenterField<AppVersionFragment>("presenter" , PresenterType.LOCAL , null , AppVersionPresenter::class.java ) {

        override fun bind(target: AppVersionFragment, presenter: MvpPresenter<*>)  {
            (target as AppVersionFragment).presenter = presenter as AppVersionPresenter
        }

        override fun providePresenter(delegated: AppVersionFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
