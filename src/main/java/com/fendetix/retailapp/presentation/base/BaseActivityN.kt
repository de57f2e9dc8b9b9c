/*
 * Serves as the base for Moxy-backed activities. On creation it runs injection through
 * RetailApp.component and updates localization to the device's default locale. Resume and pause
 * are forwarded to a SecureManager. A failing result for SecureManager's auth request starts its
 * auth intent and finishes this activity. The fragment helpers work on the container id each
 * subclass supplies, and they tag fragments and back-stack entries with the fragment's simple
 * class name.
 */
package com.fendetix.retailapp.presentation.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.MvpAppCompatActivity
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.helpers.SecureManager

import java.util.Locale

abstract class BaseActivityN : MvpAppCompatActivity() {

    protected abstract fun getFragmentContainerId(): Int

    protected var secureManager = SecureManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RetailApp.component.inject(this)
        Localizer.instance.updateDeviceLocalization(
            locale = Locale.getDefault(),
            context = this,
        )
    }

    override fun onResume() {
        super.onResume()
        secureManager.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        secureManager.onPause(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that SecureManager recognises as its auth request are checked. Any other
        // request code passes through untouched.
        if (secureManager.checkAuthRequestResult(requestCode)) {
            if (!secureManager.checkBaseAuthResult(resultCode)) {
                startActivity(secureManager.getAuthIntent(this))
                // finish() removes this activity after the auth screen is started, so pressing
                // back from that screen does not land here.
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().apply {
            // Using simpleName as both the tag and the back-stack name is what lets backToFragment
            // find the entry by that string.
            add(getFragmentContainerId(), fragment, fragment.javaClass.simpleName)
            if (addToBackStack) {
                addToBackStack(fragment.javaClass.simpleName)
            }
            commit()
        }
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().apply {
            replace(getFragmentContainerId(), fragment, fragment.javaClass.simpleName)
            if (addToBackStack) {
                addToBackStack(fragment.javaClass.simpleName)
            }
            commit()
        }
    }

    fun backToFragment(fragmentName: String) {
        // Flag 0 pops only the entries above the named one and leaves the named fragment showing.
        supportFragmentManager.popBackStack(fragmentName, 0)
    }

    fun showDialog(dialog: DialogFragment) {
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }

    private fun setCorrectOrientation() {
        if (isTablet && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Reads a boolean resource, so the value follows whatever resource qualifiers define
     * is_tablet.
     */
    val isTablet: Boolean
        get() = resources.getBoolean(R.bool.is_tablet)
}
