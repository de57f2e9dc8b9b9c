/*
 * Tells Moxy which field of GlossaryListFragment holds a presenter and how to fill it.
 * getPresenterFields returns a single entry. That entry gets the fragment's injected presenter
 * through providePresenter and writes the instance Moxy keeps back into the fragment's presenter
 * field.
 */
package com.fendetix.retailapp.presentation.glossaryList

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GlossaryListFragment$$PresentersBinder`: PresenterBinder<GlossaryListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GlossaryListFragment>> {
        val fields: MutableList<PresenterField<GlossaryListFragment>> = ArrayList<PresenterField<GlossaryListFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }

    /**
     * PresenterType.LOCAL scopes the presenter to this fragment's delegate rather than sharing it
     * globally; the tag is null.
     */
    inner class presenterBinder : PresenterField<GlossaryListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        GlossaryListPresenter::class.java
    ) {
        public override fun bind(target: GlossaryListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GlossaryListPresenter
        }

        override fun providePresenter(delegated: GlossaryListFragment): MvpPresenter<*> = delegated.providePresenter()
    }

}
