/*
 * Plays one audio track from a URL given in MaterialArguments, with a play/pause button, a seek
 * bar showing playback and buffering as percentages, and tap-outside-to-close. The fragment owns
 * the MediaPlayer and passes every user action and player callback to AudioPresenter, which
 * decides and calls back through the AudioView methods. Because prepareAsync is asynchronous,
 * isPrepared and playWhenPrepared gate play, pause and seek until the source is ready. A handler
 * loop polls position once a second while playing, and the player is released in onDestroy.
 */
package com.fendetix.retailapp.presentation.audio

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.views.TypefaceTextView
import timber.log.Timber
import javax.inject.Inject

class AudioFragment : BaseFragmentN(), AudioView {

    @InjectPresenter
    @Inject
    lateinit var presenter: AudioPresenter

    override val layoutId = R.layout.fr_audio

    /**
     * One player per fragment instance; it is released in onDestroy and not recreated.
     */
    private val mediaPlayer = MediaPlayer()
    private val handler = Handler()
    /**
     * Set true only in the prepared listener; play, pause and seek do nothing on the player until
     * then.
     */
    private var isPrepared = false
    /**
     * Remembers a play request made before preparation finished, so the prepared listener can
     * start playback.
     */
    private var playWhenPrepared = false

    @ProvidePresenter
    fun providePresenter(): AudioPresenter = presenter

    companion object {
        fun newInstance(args: MaterialArguments): AudioFragment {
            val fragmentClass = AudioFragment::class.java
            // Created through Class.newInstance, which needs the public no-argument constructor;
            // the arguments travel in the bundle under "args".
            val fragment: AudioFragment = fragmentClass.newInstance()
            val bundle = Bundle()
            bundle.putParcelable("args", args)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        RetailApp.component.inject(this)
        // The arguments reach the presenter before super.onCreate, so they are in place before the
        // first view attach reads them.
        arguments?.let {
            it.getParcelable<MaterialArguments>("args")?.let {
                presenter.setData(it)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { presenter.onOutsideClicked() }
        view.findViewById<ImageView>(R.id.audioPlayPauseBtnImageView).setOnClickListener {
            // The presenter receives the player's current playing state and chooses pause or play
            // from it.
            presenter.onPlayPauseBtnClicked(mediaPlayer.isPlaying)
        }
        // Other touch events return false and reach the SeekBar so the user can drag it; only on
        // ACTION_UP is the new position reported and the event consumed.
        view.findViewById<SeekBar>(R.id.audioProgressSeekBar).setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                val totalDuration = mediaPlayer.duration
                // The bar's progress is passed as a percentage together with the total duration in
                // milliseconds.
                presenter.onSeekBarPositionChangedByUser(totalDuration, this.view!!.findViewById<SeekBar>(R.id.audioProgressSeekBar).progress)
            }
            event.action == MotionEvent.ACTION_UP
        }

        mediaPlayer.setOnBufferingUpdateListener { _, percent -> presenter.onBufferingUpdated(percent) }

        mediaPlayer.setOnCompletionListener { presenter.onAudioCompleted() }

        mediaPlayer.setOnErrorListener { _, what, extra ->
            presenter.onAudioPlayingError(what, extra)
            // Returning false makes MediaPlayer also call the completion listener, so the
            // presenter then rewinds and pauses as well.
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen stays on only between onStart and onStop.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        killMediaPlayer()
    }

    override fun setAudioTitle(title: String) {
        view!!.findViewById<TypefaceTextView>(R.id.audioTitleTextView).text = title
    }

    override fun prepareAudio(url: String) {
        try {
            mediaPlayer.setDataSource(url)
            // Reset before the listener is set so play and seek wait for this source to prepare.
            isPrepared = false
            mediaPlayer.setOnPreparedListener {
                isPrepared = true
                if (playWhenPrepared) {
                    playWhenPrepared = false
                    mediaPlayer.start()
                    invalidateAudioProgress()
                }
            }
            // prepareAsync() returns at once; playback requested meanwhile starts when the source is ready.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // -1, -1 mark a failure to set the data source rather than a player error code; the
            // presenter shows the same error message for both.
            presenter.onAudioPlayingError(-1, -1)
            Timber.e(e)
        }
    }

    override fun playAudio() {
        view!!.findViewById<ImageView>(R.id.audioPlayPauseBtnImageView).setImageResource(R.drawable.ic_pause_yellow_24dp)
        // The icon switches to pause at once, even when playback is only queued until preparation
        // ends.
        if (!isPrepared) {
            playWhenPrepared = true
            return
        }
        mediaPlayer.start()
        invalidateAudioProgress()
    }

    override fun pauseAudio() {
        view!!.findViewById<ImageView>(R.id.audioPlayPauseBtnImageView).setImageResource(R.drawable.ic_play_arrow_yellow_24dp)
        playWhenPrepared = false
        // Clearing playWhenPrepared first cancels a queued start even if the player is not ready
        // yet.
        if (!isPrepared) return
        mediaPlayer.pause()
    }

    override fun seekAudioTo(playPositionInMillis: Int) {
        // A seek before preparation is dropped, not queued.
        if (!isPrepared) return
        mediaPlayer.seekTo(playPositionInMillis)
    }

    override fun setBufferProgress(percent: Int) {
        view!!.findViewById<SeekBar>(R.id.audioProgressSeekBar).secondaryProgress = percent
    }

    override fun setAudioProgress(progress: Int) {
        view!!.findViewById<SeekBar>(R.id.audioProgressSeekBar).progress = progress
    }

    override fun closeScreen() {
        goBack()
    }

    override fun showErrorMsg() {
        requireContext().toast(getString(R.string.something_goes_wrong_msg))
    }

    private fun killMediaPlayer() {
        try {
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Refreshes the progress bar once a second while playing.
    private fun invalidateAudioProgress() {
        // The loop stops once the fragment is not visible or, below, once playback stops; it must
        // be started again by playAudio or the prepared listener.
        if (isVisible) {
            presenter.onAudioProgressChanged(mediaPlayer.currentPosition, mediaPlayer.duration)

            if (mediaPlayer.isPlaying) {
                handler.postDelayed(this::invalidateAudioProgress, 1000)
            }
        }
    }
}
