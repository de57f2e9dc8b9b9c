/*
 * Lets BasePresenter show or hide a loading indicator on any view.
 */
package com.fendetix.retailapp.presentation.base

import com.arellomobile.mvp.MvpView

interface BaseView : MvpView {

    fun showLoadingIndicator(show: Boolean)

}
