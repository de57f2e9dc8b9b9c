/*
 * Pushes BuildConfig.VERSION_NAME to the view once, when the first view attaches; later attaches
 * get it replayed from the view state instead.
 */
package com.fendetix.retailapp.presentation.appVersion

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.BuildConfig
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class AppVersionPresenter @Inject constructor(): BasePresenter<AppVersionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showAppVerion(BuildConfig.VERSION_NAME)
    }
}
