package com.fendetix.retailapp.classes

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

/**
 * The app's Otto bus. Subscribers always run on the main thread: an event posted from another
 * thread (push messages, the report check service) is handed to the main looper first.
 */
class MainThreadBus : Bus() {

    private val handler = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            handler.post { super.post(event) }
        }
    }
}
