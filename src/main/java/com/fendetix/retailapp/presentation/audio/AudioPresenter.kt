/*
 * Turns AudioFragment's events into view commands: it holds the track arguments, sends title and
 * URL on first attach, and converts between milliseconds and the seek bar's 0 to 100 percent
 * scale.
 */
package com.fendetix.retailapp.presentation.audio

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class AudioPresenter @Inject constructor(
    private val localizer: Localizer
): BasePresenter<AudioView>() {

    /**
     * setData must run before onFirstViewAttach, or reading args there throws.
     */
    private lateinit var args: MaterialArguments

    fun setData(args: MaterialArguments) {
        this.args = args
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        with(viewState) {
            setAudioTitle(args.title)
            prepareAudio(args.url)
        }
    }

    fun onOutsideClicked() {
        viewState.closeScreen()
    }

    fun onSeekBarPositionChangedByUser(duration: Int, progress: Int) {
        // Integer division happens first, so a 12345 ms track at 50 percent seeks to 12345 / 100 =
        // 123, times 50 = 6150 ms.
        val playPositionInMillis = duration / 100 * progress
        viewState.seekAudioTo(playPositionInMillis)
    }

    fun onBufferingUpdated(percent: Int) {
        viewState.setBufferProgress(percent)
    }

    fun onAudioCompleted() {
        // On completion the track is rewound to the start and the button returns to play.
        viewState.seekAudioTo(0)
        viewState.pauseAudio()
    }

    fun onAudioPlayingError(what: Int, extra: Int) {
        viewState.showErrorMsg()
    }

    fun onPlayPauseBtnClicked(playing: Boolean) {
        if (playing) {
            viewState.pauseAudio()
        } else {
            viewState.playAudio()
        }
    }

    fun onAudioProgressChanged(currentPosition: Int, duration: Int) {
        // Float math gives a percent: 30000 ms of 120000 ms is 25.0, sent as 25.
        val progress = currentPosition.toFloat() / duration.toFloat() * 100f
        viewState.setAudioProgress(progress.toInt())
    }
}
