/*
 * Reports tutorial views to the backend and remembers, per user, which videos were reported.
 * logTutorialViewed builds a request body from the device form factor, the OS version and the app
 * version, sends it, and records the video id in SharedPreferences after each response the call
 * emits. isVideoTracked reads that same string set, so a video counts as tracked only after a
 * response has arrived.
 */
package com.fendetix.retailapp.data

import android.content.Context
import android.os.Build

import com.fendetix.retailapp.BuildConfig
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.DeviceType
import com.fendetix.retailapp.dataModel.VersionSchema
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.network.requests.MediaLogRequestBody

import io.reactivex.Observable

import javax.inject.Inject

class TutorialLogsRepository @Inject constructor(
    private val apiService: ApiService,
    userRepository: UserRepository,
    context: Context
) {
    /**
     * Read once at construction, so the form factor reported stays fixed for this instance.
     */
    private val isTablet = context.resources.getBoolean(R.bool.is_tablet)
    /**
     * The preferences file is scoped per user, so a user id of 42 gives video_logs_prefs42, and -1
     * is used when no user details exist.
     */
    private val prefsName = VIDEO_LOGS_PREFERENCES + (userRepository.userDetails?.userId ?: -1)
    private val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun logTutorialViewed(tutorialId: Long): Observable<Boolean> {
        val deviceType = if (isTablet) DeviceType.TABLET else DeviceType.PHONE
        val apiVersion = getVersionSchema(Build.VERSION.SDK, Build.VERSION.SDK_INT)
        val buildVersion = getVersionSchema(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)

        val body = MediaLogRequestBody(deviceType, apiVersion, buildVersion)

        // Ids are stored only when the call emits, so a failed request records nothing, and every
        // emission is reported to subscribers as true.
        return apiService.logTutorialDisplaying(tutorialId, body).doOnNext {
            addViewedVideoToPrefs(tutorialId)
        }.map { true }
    }

    fun isVideoTracked(videoId: Long): Boolean {
        // The non-null assertion holds because a default set is passed, and ids are compared as
        // strings.
        return preferences.getStringSet(KEY_LOGGED_VIDEOS_IDS, emptySet())!!
            .contains(videoId.toString())
    }

    private fun getVersionSchema(versionString: String, versionCode: Int): VersionSchema {
        // A version name of 2.5.1 gives major 2 and minor 5. An SDK string such as 30 gives major
        // 30 and minor 0. Non-numeric or missing parts become 0.
        val splitVersion = versionString.split(".")

        return VersionSchema(
            major = splitVersion.getOrNull(0)?.toIntOrNull() ?: 0,
            minor = splitVersion.getOrNull(1)?.toIntOrNull() ?: 0,
            build = versionCode
        )
    }

    private fun addViewedVideoToPrefs(videoId: Long) {
        // The set returned by getStringSet must not be modified, so it is copied before adding the
        // id.
        val loggedIds = preferences.getStringSet(KEY_LOGGED_VIDEOS_IDS, emptySet())!!.toMutableSet()
        loggedIds.add(videoId.toString())
        preferences.edit().putStringSet(KEY_LOGGED_VIDEOS_IDS, loggedIds).apply()
    }

    companion object {
        private const val VIDEO_LOGS_PREFERENCES = "video_logs_prefs"
        private const val KEY_LOGGED_VIDEOS_IDS = "logged_videos_ids"
    }
}
