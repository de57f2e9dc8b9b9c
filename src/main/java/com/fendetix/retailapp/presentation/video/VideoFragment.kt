/*
 * Plays one video from a URL with ExoPlayer and passes player events and user input to the
 * presenter, which answers by calling the view methods here. onCreate injects the presenter, gives
 * it the parcelled arguments and builds the player, and onViewCreated wires the click, seek-bar
 * and player listeners and attaches the player to the PlayerView without its built-in controls.
 * Progress reaches the seek bar through a one-second polling loop that goes through the presenter
 * and back into setVideoProgress and setBufferProgress. The player is paused in onPause and
 * released in onDestroy.
 */
package com.fendetix.retailapp.presentation.video

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject
import timber.log.Timber

class VideoFragment : BaseFragmentN(), VideoView {
    override val layoutId = R.layout.fr_video
    @Inject
    @InjectPresenter
    lateinit var presenter: VideoPresenter
    @ProvidePresenter
    fun providePresenter() = presenter
    lateinit var player: SimpleExoPlayer
    private val handler = Handler()
    private var playerListener: Player.EventListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        // The presenter reads its lateinit args in onFirstViewAttach, so setData has to run before
        // the first view attach, or that read throws.
        arguments?.getParcelable<MaterialArguments?>(ARG_OBJECT)
                ?.let { presenter.setData(args = it) }
        super.onCreate(savedInstanceState)
        // The player is created here rather than in onViewCreated, so it outlives view recreation,
        // and every view method below assumes it exists.
        player = ExoPlayerFactory.newSimpleInstance(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            presenter.onOutsideClicked()
        }
        requireView().findViewById<ImageView>(R.id.videoPlayPauseBtnImageView).setOnClickListener {
            // Counts as playing only when playback is requested and the player is ready, so a
            // press while buffering is reported as not playing and leads to playVideo.
            presenter.onPlayPauseBtnClicked(player.playWhenReady && player.playbackState == Player.STATE_READY)
        }
        // Seeks only on ACTION_UP, passing the bar's progress as a percentage. The listener
        // returns false for down and move, so the SeekBar still handles those and the thumb
        // follows the finger.
        requireView().findViewById<SeekBar>(R.id.videoProgressSeekBar).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) presenter.onSeekBarPositionChangedByUser(player.duration, requireView().findViewById<SeekBar>(R.id.videoProgressSeekBar).progress)
            event.action == MotionEvent.ACTION_UP
        }
        // The player lives longer than the view, so a recreated view would otherwise leave an
        // older listener attached and every event would reach the presenter twice.
        playerListener?.let { player.removeListener(it) }
        playerListener = object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                // The two numbers are placeholders, because the presenter ignores them and only
                // shows an error message.
                presenter.onVideoPlayingError(-1, -1)
                Timber.e(error)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // STATE_IDLE and any other state are ignored.
                when (playbackState) {
                    Player.STATE_BUFFERING -> presenter.onBufferingStarted()
                    Player.STATE_READY -> presenter.onVideoReady()
                    Player.STATE_ENDED -> presenter.onVideoCompleted()
                }
            }

        }.also { player.addListener(it) }
        requireView().findViewById<PlayerView>(R.id.playerView).player = player
        requireView().findViewById<PlayerView>(R.id.playerView).useController = false
    }

    override fun onStart() {
        super.onStart()
        // The screen stays on only between onStart and onStop, where onStop clears the flag again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroy() {
        killMediaPlayer()
        super.onDestroy()
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = if (show) VISIBLE else GONE
    }

    override fun setVideoTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.videoTitleTextView).text = title
    }

    override fun prepareVideo(url: String) {
        try {
            val dataSourceFactory = DefaultDataSourceFactory(
                    requireContext(), Util.getUserAgent(requireContext(), getString(R.string.app_name)))
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url))
            // Preparing does not change playWhenReady, so the video starts only once playVideo
            // sets it. The call below starts the progress loop, which keeps the buffer bar moving
            // while loading.
            player.prepare(videoSource)
            invalidateVideoProgress()
        } catch (e: Exception) {
            // Any failure while building or preparing the source is reported as the same playback
            // error as a player error.
            presenter.onVideoPlayingError(-1, -1)
            Timber.e(e)
        }
    }

    override fun playVideo() {
        requireView().findViewById<ImageView>(R.id.videoPlayPauseBtnImageView).setImageResource(R.drawable.ic_pause_yellow_24dp)
        player.playWhenReady = true
        invalidateVideoProgress()
    }

    override fun pauseVideo() {
        requireView().findViewById<ImageView>(R.id.videoPlayPauseBtnImageView).setImageResource(R.drawable.ic_play_arrow_yellow_24dp)
        player.playWhenReady = false
    }

    override fun seekVideoTo(playPositionInMillis: Long) {
        player.seekTo(playPositionInMillis)
    }

    override fun setBufferProgress(percent: Int) {
        requireView().findViewById<SeekBar>(R.id.videoProgressSeekBar).secondaryProgress = percent
    }

    override fun closeScreen() {
        goBack()
    }

    override fun showErrorMsg() {
        requireContext().toast(getString(R.string.something_goes_wrong_msg))
    }

    override fun setVideoProgress(progress: Int) {
        requireView().findViewById<SeekBar>(R.id.videoProgressSeekBar).progress = progress
    }

    /**
     * Release errors are printed and swallowed, so onDestroy still reaches super.onDestroy.
     */
    private fun killMediaPlayer() {
        try {
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Polls playback progress every second while playing or still buffering
    private fun invalidateVideoProgress() {
        // Ends the loop once the fragment is no longer visible, and a later playVideo starts it
        // again.
        if (!isVisible) return
        // For example, 30000 ms of 120000 ms becomes progress 25 in the presenter.
        presenter.onVideoProgressChanged(player.currentPosition, player.bufferedPercentage, player.duration)
        // Reschedules while playing. Otherwise it keeps going only while less than 99% is
        // buffered, so a paused video stops polling once it is almost fully buffered.
        if (player.playWhenReady && player.playbackState == Player.STATE_READY) {
            handler.postDelayed({
                invalidateVideoProgress()
            }, 1000)
        } else if (player.bufferedPercentage < 99) {
            handler.postDelayed({
                invalidateVideoProgress()
            }, 1000)
        }
    }

    companion object {
        private const val ARG_OBJECT = "args"
        /**
         * The argument bundle is stored under ARG_OBJECT, and onCreate reads it back from the same
         * key.
         */
        fun newInstance(args: MaterialArguments) = VideoFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_OBJECT, args)
            }
        }
    }
}
