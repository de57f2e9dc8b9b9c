/*
 * Tells the presenter framework how to get and attach the fragment's presenter. getPresenterFields
 * lists one LOCAL field with no tag. That field's providePresenter asks the fragment for its
 * injected instance, and its bind writes the presenter back into the fragment.
 */
package com.fendetix.retailapp.presentation.alertSettingsList

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AlertSettingsListFragment$$PresentersBinder` : PresenterBinder<AlertSettingsListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AlertSettingsListFragment>> {
        val presenterBindes = ArrayList<PresenterField<AlertSettingsListFragment>>(1)


        presenterBindes.add(presenterBinder())


        return presenterBindes
    }

    inner class presenterBinder : PresenterField<AlertSettingsListFragment>(
            "presenter" // идентификатор для пары presenterLocal+presenterClass
            , PresenterType.LOCAL // тип презентора
            , null // Tag
            , AlertSettingsListPresenter::class.java        // класс презентора
    ) {
        override fun bind(target: AlertSettingsListFragment, presenter: MvpPresenter<*>) {
            // The cast depends on the framework passing in the presenter made for this field,
            // which has the class given above.
            target.presenter = presenter as AlertSettingsListPresenter
        }


        override fun providePresenter(target: AlertSettingsListFragment): MvpPresenter<out MvpView> {
            return target.providePresenter()
        }
    }
}
