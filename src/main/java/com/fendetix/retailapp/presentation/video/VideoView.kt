package com.fendetix.retailapp.presentation.video

import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Commands the presenter sends to the video screen. VideoView$$State mirrors each one as a
 * replayable command.
 */
interface VideoView : BaseView {

    fun setVideoTitle(title: String)

    fun closeScreen()

    fun prepareVideo(url: String)

    fun setVideoProgress(progress: Int)

    fun showProgress(show: Boolean)

    fun seekVideoTo(playPositionInMillis: Long)

    fun playVideo()

    fun pauseVideo()

    fun setBufferProgress(percent: Int)

    fun showErrorMsg()

}
