/*
 * Hosts the forecast flow in one fragment container and routes the back button through
 * ForecastPresenter. onCreate injects dependencies first and then starts with
 * ForecastInputFragment. Each back press reports the fragment back-stack depth to the presenter,
 * which answers with either a toast or goBack.
 */
package com.fendetix.retailapp.presentation.forecast

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseActivityN
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment
import com.fendetix.retailapp.toast
import javax.inject.Inject

class ForecastActivity : BaseActivityN(), ForecastView {

    @InjectPresenter
    @Inject
    lateinit var presenter: ForecastPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is lateinit and is handed out through providePresenter, so injection has to
        // happen before anything asks for the presenter; running it ahead of super.onCreate covers
        // the superclass setup.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_base)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            replaceFragment(ForecastInputFragment(), false)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed(supportFragmentManager.backStackEntryCount)
    }

    override fun getFragmentContainerId() = R.id.container

    override fun showForecastRequiredMsg() = toast(getString(R.string.forecast_required_msg))
    override fun showLoadingIndicator(show: Boolean) {}

    /**
     * This calls the superclass handler directly, because this class's own onBackPressed only asks
     * the presenter and would lead back here.
     */
    override fun goBack() {
        super.onBackPressed()
    }
}
