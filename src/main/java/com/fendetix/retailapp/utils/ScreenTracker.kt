/*
 * Reports the shown fragment to Firebase Analytics as the current screen and logs each report
 * through Timber.
 */
package com.fendetix.retailapp.utils

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

class ScreenTracker(context: Context) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun track(activity: Activity, currentFragment: Fragment) {
        // Every occurrence of Fragment is removed, so CartFragment is reported as Cart.
        val fragmentName = currentFragment::class.java.simpleName.replace("Fragment", "")
        Timber.v("Screen $fragmentName tracked")
        analytics.setCurrentScreen(activity, fragmentName, null)
    }
}
