package com.fendetix.retailapp.presentation.audio

import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Screen contract the presenter drives; seek positions are in milliseconds.
 */
interface AudioView : BaseView {
    fun setAudioTitle(title: String)
    fun closeScreen()
    fun prepareAudio(url: String)
    fun seekAudioTo(playPositionInMillis: Int)
    fun playAudio()
    fun pauseAudio()
    fun setBufferProgress(percent: Int)
    fun showErrorMsg()
    fun setAudioProgress(progress: Int)
}
