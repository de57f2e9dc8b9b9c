/*
 * Tells the MVP library how to fill ScreenReorderingFragment's single presenter field. The library
 * reads the field list, gets the presenter from the fragment's providePresenter, and writes it
 * back through bind. The field is registered as LOCAL with a null tag, so the presenter belongs to
 * this fragment rather than being shared.
 */
package com.fendetix.retailapp.presentation.screenReordering

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/*
 * Binds the injected presenter field of the fragment
 * */
class `ScreenReorderingFragment$$PresentersBinder` : PresenterBinder<ScreenReorderingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ScreenReorderingFragment>> {
        return java.util.ArrayList<PresenterField<ScreenReorderingFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    /**
     * The name "presenter" must match the fragment's field name.
     */
    inner class presenterBinder : PresenterField<ScreenReorderingFragment>("presenter", PresenterType.LOCAL, null, ScreenReorderingPresenter::class.java) {
        override fun bind(target: ScreenReorderingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScreenReorderingPresenter
        }

        override fun providePresenter(delegateAndroidView: ScreenReorderingFragment): MvpPresenter<*> {
            return delegateAndroidView.providePresenter()
        }
    }
}
