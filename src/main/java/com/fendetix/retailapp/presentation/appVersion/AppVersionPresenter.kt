package com.fendetix.retailapp.presentation.appVersion

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class AppVersionPresenter @Inject constructor(): BasePresenter<AppVersionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The shown version is this fixed string, not read from the build at runtime.
        viewState.showAppVerion("1.0.0.67")
    }
}
