/*
 * Declares what a presenter can tell the audio screen to do: show its title, prepare, seek, play
 * or pause a track from a URL, show buffer and playback progress, show an error, and close.
 */
package com.fendetix.retailapp.presentation.audio

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView

interface AudioView : BaseView {
    fun setAudioTitle(title: String)
    /**
     * Runs once rather than being replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
    fun prepareAudio(url: String)
    fun seekAudioTo(playPositionInMillis: Int)
    fun playAudio()
    fun pauseAudio()
    fun setBufferProgress(percent: Int)
    fun showErrorMsg()
    fun setAudioProgress(progress: Int)
}
