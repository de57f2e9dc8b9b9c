package com.fendetix.retailapp.presentation.video

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `VideoFragment$$PresentersBinder` : PresenterBinder<VideoFragment>() {
    /**
     * Make presenter fields collection
     *
     * @return List of PresenterField objects
     */
    override fun getPresenterFields(): MutableList<PresenterField<VideoFragment>> {
        // This fragment has exactly one presenter field.
        val presenterFields = ArrayList<PresenterField<VideoFragment>>(1)

        presenterFields.add(presenterBinder())

        return presenterFields
    }


    /**
     * Binds the field named "presenter" with LOCAL scope and no tag. Creation is delegated to the
     * fragment's providePresenter, so the injected instance is used.
     */
    inner class presenterBinder : PresenterField<VideoFragment>("presenter", PresenterType.LOCAL, null, VideoPresenter::class.java) {
        /**
         * Setting presenter object to its field
         *
         * @param target Mvp view of attached object
         * @param presenter presenter to be set
         */
        override fun bind(target: VideoFragment, presenter: MvpPresenter<*>) = run { target.presenter = presenter as VideoPresenter }
        /**
         * Invoking method of attached object to get its presenter
         *
         * @param delegated Mvp view of attached object
         * @return instance of presenter object
         */
        override fun providePresenter(delegated: VideoFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
