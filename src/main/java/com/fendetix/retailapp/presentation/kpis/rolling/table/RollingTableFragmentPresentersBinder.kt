package com.fendetix.retailapp.presentation.kpis.rolling.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

/**
 * PresenterBinder for the MvpFragment RollingTableFragment
 */
class `RollingTableFragment$$PresentersBinder`:
    PresenterBinder<RollingTableFragment>() {

    /**
     * Creates a list with all references to presenters
     */
    override fun getPresenterFields(): MutableList<PresenterField<RollingTableFragment>> {
        // Capacity 1 because the fragment declares exactly one presenter field.
        val presenterFields = ArrayList<PresenterField<RollingTableFragment>>(1)
        // The field is registered as a LOCAL presenter with no explicit tag, so it belongs to this
        // fragment rather than being shared.
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Inner class that implements PresenterField
     */
    inner class presenterBinder: PresenterField<RollingTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        RollingTablePresenter::class.java
    ) {
        /**
         * Provide a presenter instance for a view
         * @param delegated is view for which you want to get a presenter
         */
        override fun providePresenter(delegated: RollingTableFragment): MvpPresenter<*> {
            // Goes through the fragment so the Dagger-injected presenter is the one Moxy uses.
            return delegated.providePresenter()
        }

        /**
         * Bind a presenter instance to view
         * @param delegated is a view to which you want to delegate a presenter
         * @param presenter is a presenter instance which is delegated
         */
        override fun bind(
            delegated: RollingTableFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // RollingTablePresenter.
            delegated.presenter = presenter as RollingTablePresenter
        }

    }

}
