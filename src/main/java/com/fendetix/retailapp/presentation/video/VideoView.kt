package com.fendetix.retailapp.presentation.video

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Commands the presenter sends to the video screen. VideoView$$State mirrors each one as a
 * command, replayed to a later view unless it runs once.
 */
interface VideoView : BaseView {

    fun setVideoTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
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
