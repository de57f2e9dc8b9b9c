/*
 * Wraps a text-to-speech progress listener: starts and errors are only logged, and completion runs
 * the optional callback when one is supplied.
 */
package com.fendetix.retailapp.presentation.flashReports

import android.speech.tts.UtteranceProgressListener
import timber.log.Timber

class FlashReportUtteranceProgressListener(private val doWhenFinish: (() -> Unit)? = null) : UtteranceProgressListener() {

    override fun onStart(s: String) {
        Timber.v("TEXT-TO-SPEECH_ALERT $s")
    }

    override fun onDone(s: String) = doWhenFinish?.invoke() ?: Unit

    override fun onError(s: String) = Timber.e(s)
}
