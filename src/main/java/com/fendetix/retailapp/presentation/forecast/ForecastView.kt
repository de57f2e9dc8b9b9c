package com.fendetix.retailapp.presentation.forecast

import com.fendetix.retailapp.presentation.base.BaseView

interface ForecastView : BaseView {

    fun showForecastRequiredMsg()
    fun goBack()
}
