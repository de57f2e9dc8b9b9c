/*
 * Plays one YouTube video full screen and reports it to TutorialLogsRepository once most of it has
 * been watched. newIntent packs the url and the id; onCreate injects the repository and starts the
 * player, and a successful initialisation loads the url and begins a poll once per second. Each
 * tick compares the player's position with its duration and, while the id is not yet tracked and
 * no report is in flight, sends one report. isLogSendingInProgress is the state shared between the
 * poll and the report's outcome, and onDestroy disposes the poll.
 */
package com.fendetix.retailapp.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.fendetix.retailapp.R
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.TutorialLogsRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class PlayVideoActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    @Inject
    lateinit var logsRepository: TutorialLogsRepository

    private var youtubePlayer: YouTubePlayer? = null
    private var disposable: Disposable? = null
    private var isLogSendingInProgress = false

    companion object {
        private const val KEY_VIDEO_URL = "video_url"
        private const val KEY_VIDEO_ID = "video_id"
        /**
         * A fraction, not a percent: it is compared with position divided by duration, so 0.90
         * means nine tenths of the video.
         */
        private const val VIDEO_ALMOST_VIEWED_PERCENTAGE = 0.90
        private const val API_KEY = "YOUR_YOUTUBE_API_KEY"

        /**
         * Both extras written here are read back by onInitializationSuccess and
         * observeVideoViewed.
         */
        fun newIntent(context: Context, videoId: Long, videoUrl: String): Intent {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO_URL, videoUrl)
            intent.putExtra(KEY_VIDEO_ID, videoId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first so logsRepository is set before the player callbacks that read it can
        // run.
        RetailApp.component.inject(this)
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.ac_play_video)

        // The result comes back through this activity's onInitializationSuccess or
        // onInitializationFailure, and the poll starts only on success.
        findViewById<YouTubePlayerView>(R.id.youtubeVideoView).initialize(API_KEY, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the interval, so no more ticks read the player or send reports after the
        // activity is gone.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        // On a restore the player keeps its current video, so nothing is reloaded. The viewed
        // check is started in both cases.
        youtubePlayer = player
        if (!wasRestored) {
            val videoUrl = intent.getStringExtra(KEY_VIDEO_URL)
            player.loadVideo(videoUrl)
        }
        observeVideoViewed()
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {
        // On failure no video is loaded and no poll is started, so nothing is reported.
        val msg = getString(R.string.youtube_error)
        toast(msg)
    }

    private fun observeVideoViewed() {
        // -1 is used when the intent carries no id.
        val videoId = intent.getLongExtra(KEY_VIDEO_ID, -1)
        // Ticks every 1000 ms; the filter runs on the main thread, where the player is read.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isNeedLogTutorialViewed(videoId) }
                .flatMap {
                    // Set before the request starts because ticks keep coming while it runs; those
                    // ticks then fail the filter, so only one report is sent at a time.
                    isLogSendingInProgress = true
                    // The request itself is subscribed on the io scheduler, and its results are
                    // moved back to the main thread below.
                    logsRepository.logTutorialViewed(videoId).subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Cleared on error so that, once retry resubscribes the poll, a later tick can
                    // send the report again.
                    isLogSendingInProgress = false
                    Timber.e(it)
                }
                .retry()
                .subscribe({
                    // Cleared once the repository emits. On an error the polling starts again,
                    // so further ticks are checked.
                    isLogSendingInProgress = false
                }, {
                    isLogSendingInProgress = false
                    Timber.e(it)
                })
    }

    private fun isNeedLogTutorialViewed(videoId: Long): Boolean {
        val videoProgress = getVideoProgress()
        // For example, 180000 ms into a 200000 ms video gives 0.9, which meets the threshold,
        // while 179000 ms gives 0.895, which does not.
        val isVideoAlmostFullyViewed = videoProgress >= VIDEO_ALMOST_VIEWED_PERCENTAGE
        // Checked on every tick, so once the repository reports the id as tracked the poll keeps
        // running but stops sending.
        val isVideoNotTracked = !logsRepository.isVideoTracked(videoId)
        return isVideoNotTracked && !isLogSendingInProgress && isVideoAlmostFullyViewed
    }

    private fun getVideoProgress(): Double {
        var progressPercentage = 0.0
        youtubePlayer?.let {
            val videoDuration = it.durationMillis.toLong()
            // A duration of 0 or -1 is treated as unknown and leaves progress at 0.0, as does
            // having no player yet, so nothing is sent before the length is known.
            if (videoDuration != 0L && videoDuration != -1L) {
                // Converted to Double so the division gives a fraction; Long division would give 0
                // until the very end.
                val currentPosition = it.currentTimeMillis.toDouble()
                progressPercentage = currentPosition / videoDuration
            }
        }
        return progressPercentage
    }
}
