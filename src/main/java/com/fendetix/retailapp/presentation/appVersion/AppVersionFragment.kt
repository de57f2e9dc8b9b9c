/*
 * Shows the app's version name on its own screen: the fragment takes its presenter from the app's
 * injection component, and the presenter, on first attach, pushes the build's version name back
 * through the view interface. The fragment only renders what it is told, setting its title in
 * onViewCreated and filling the text view when showAppVerion arrives.
 */
package com.fendetix.retailapp.presentation.appVersion

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class AppVersionFragment: BaseFragmentN(), AppVersionView {

    @InjectPresenter
    @Inject
    lateinit var presenter: AppVersionPresenter

    override val layoutId = R.layout.fr_app_version

    @ProvidePresenter
    fun providePresenter(): AppVersionPresenter = presenter

    companion object {

        fun newInstance(): AppVersionFragment {
            return AppVersionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter field is already set if the base
        // class asks providePresenter for it there.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.version))
    }

    override fun showAppVerion(appVersion: String) {
        // Builds "<version label> <version name>", e.g. label "Version" and name "1.4.2" give
        // "Version 1.4.2"; it needs the fragment's view to exist, or view!! throws.
        view!!.findViewById<TypefaceTextView>(R.id.appVersionTextView).text = StringBuilder().append(context?.getString(R.string.version)).append(" ").append(appVersion).toString()
    }
}
