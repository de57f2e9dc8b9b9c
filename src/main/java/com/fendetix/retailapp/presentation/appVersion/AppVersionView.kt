/*
 * Contract the presenter calls to display a version string.
 */
package com.fendetix.retailapp.presentation.appVersion

import com.fendetix.retailapp.presentation.base.BaseView

interface AppVersionView : BaseView {

    fun showAppVerion(appVersion: String)
}
