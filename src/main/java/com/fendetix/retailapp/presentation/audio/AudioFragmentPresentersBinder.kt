/*
 * Tells the Moxy library how to fill AudioFragment's presenter: it lists one presenter field,
 * created through the fragment's providePresenter and written back into the fragment's presenter
 * property.
 */
package com.fendetix.retailapp.presentation.audio

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AudioFragment$$PresentersBinder` : PresenterBinder<AudioFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AudioFragment>> = mutableListOf<PresenterField<AudioFragment>>().apply { add(presenterBinder()) }

    /**
     * LOCAL type with a null tag ties the presenter to this fragment instance.
     */
    inner class presenterBinder : PresenterField<AudioFragment>("presenter" , PresenterType.LOCAL , null , AudioPresenter::class.java ) {

        override fun bind(target: AudioFragment, presenter: MvpPresenter<*>)  {
            (target as AudioFragment).presenter = presenter as AudioPresenter
        }

        override fun providePresenter(delegated: AudioFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
