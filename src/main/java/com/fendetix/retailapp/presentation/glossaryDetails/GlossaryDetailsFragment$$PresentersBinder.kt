/*
 * Tells the MVP library how to create the fragment's single presenter field and hand it back to
 * the fragment.
 */
package com.fendetix.retailapp.presentation.glossaryDetails

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GlossaryDetailsFragment$$PresentersBinder` :
    PresenterBinder<GlossaryDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<GlossaryDetailsFragment>> {
        val fields = ArrayList<PresenterField<GlossaryDetailsFragment>>(1)
        fields.add(
            presenterBinder()
        )
        return fields
    }

    /**
     * Registers the field "presenter" as LOCAL with no tag. Creation goes through the fragment's
     * providePresenter, which returns the Dagger-injected instance. bind casts the library's
     * instance to GlossaryDetailsPresenter and writes it back into the fragment.
     */
    inner class presenterBinder constructor() : PresenterField<GlossaryDetailsFragment>(
        "presenter", PresenterType.LOCAL, null, GlossaryDetailsPresenter::class.java
    ) {
        override fun bind(
            target: GlossaryDetailsFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as GlossaryDetailsPresenter
        }

        override fun providePresenter(delegated: GlossaryDetailsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
