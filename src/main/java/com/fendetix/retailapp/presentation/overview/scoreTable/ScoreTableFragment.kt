/*
 * Score table screen: it takes its presenter from the KPI screen dependency component and hands
 * that same instance to the MVP binder, so the binder does not build its own.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.score.ScoreColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class ScoreTableFragment : BaseTableFragment<ScoreColumn, ScoreTablePresenter>(), ScoreView {
    @Inject
    @InjectPresenter
    override lateinit var presenter: ScoreTablePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter is already set if base class
        // creation calls providePresenter; reading it unset would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    override fun providePresenter(): ScoreTablePresenter {
        return this.presenter
    }
}
