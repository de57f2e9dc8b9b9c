/*
 * Hosts the conversion table screen, getting its presenter from Dagger and handing that instance
 * to the table base class via providePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.conversion.ConversionColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class ConversionTableFragment : BaseTableFragment<ConversionColumn, ConversionTablePresenter>(),
    ConversionTableView {

    @InjectPresenter
    @Inject
    override lateinit var presenter: ConversionTablePresenter

    @ProvidePresenter
    override fun providePresenter(): ConversionTablePresenter {
        return presenter
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        // Injection comes before super.onCreate so the lateinit presenter is set before anything
        // asks providePresenter for it; reading it earlier would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
