/*
 * Declares what a presenter can ask the new-incident screen to do: set question and area text,
 * refresh the materials list, capture, show and play photo, video and audio, show recording time
 * and leave the screen.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Every method here has a matching override and command class in NewIncidentView$$State, which
 * also queues these calls for views attached later. One-shot actions run once.
 */
@Suppress("unused")
interface NewIncidentView: BaseView {

    /**
     * This method has no strategy annotation. Its command in the state class uses
     * AddToEndStrategy, so every call is kept and replayed in order on attach.
     */
    fun setQuestion(question: String)

    fun setAreaName(area: String)

    fun invalidateMaterials(mediaFiles: List<IncidentMaterialEntity>)

    /**
     * This is marked one-shot so that a view attaching later does not repeat the capture.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun takePhoto()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun takeVideo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startAudioRecording()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopAudioRecording()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoto(name: String, path: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playVideo(name: String, path: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playAudio(name: String, path: String)

    /**
     * Time updates stay queued with the same strategy as the text setters. A reattached view
     * replays them and ends on the latest value.
     */
    fun showRecordingTime(timeStr: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backToQuestions()
}
