/*
 * Turns raw player events and user input from the video view into commands on viewState, such as
 * play, pause, seek, progress, spinner and error. Its only state is the material arguments, which
 * supply the title and URL when the first view attaches.
 */
package com.fendetix.retailapp.presentation.video

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class VideoPresenter @Inject constructor() : BasePresenter<VideoView>() {
    /**
     * Must be set through setData before onFirstViewAttach reads it.
     */
    private lateinit var args: MaterialArguments

    fun setData(args: MaterialArguments) {
        this.args = args
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVideoTitle(args.title)
        viewState.prepareVideo(args.url)
    }

    fun onOutsideClicked() {
        viewState.closeScreen()
    }

    fun onSeekBarPositionChangedByUser(duration: Long, progress: Int) {
        // The duration is divided before multiplying. For example, 125000 ms at progress 40 gives
        // 1250 × 40 = 50000 ms, and any remainder under 100 ms is dropped.
        val position = (duration / 100) * progress
        viewState.seekVideoTo(position)
    }

    fun onVideoCompleted() {
        // Rewinds to the start and pauses, so the next play press replays from the beginning.
        viewState.seekVideoTo(0)
        viewState.pauseVideo()
    }

    fun onVideoPlayingError(what: Int, extra: Int) {
        viewState.showErrorMsg()
    }

    fun onBufferingStarted() {
        viewState.showProgress(true)
    }

    fun onVideoReady() {
        viewState.showProgress(false)
    }

    fun onPlayPauseBtnClicked(playing: Boolean) {
        if (playing) {
            viewState.pauseVideo()
        } else {
            viewState.playVideo()
        }
    }

    fun onVideoProgressChanged(currentPosition: Long, buffering: Int, duration: Long) {
        // Uses float division so a partial position is not truncated to 0. For example, 30000 /
        // 120000 × 100 = 25.
        viewState.setVideoProgress(((currentPosition.toFloat() / duration) * 100).toInt())
        viewState.setBufferProgress(percent = buffering)
    }
}
