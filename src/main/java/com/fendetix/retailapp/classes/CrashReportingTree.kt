/*
 * Timber tree that ignores VERBOSE and DEBUG calls and, for higher priorities, forwards only an
 * attached throwable to Crashlytics; tag and message are never sent.
 */
package com.fendetix.retailapp.classes

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return // logs only for levels INFO, WARN, ERROR, ASSERT

        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
