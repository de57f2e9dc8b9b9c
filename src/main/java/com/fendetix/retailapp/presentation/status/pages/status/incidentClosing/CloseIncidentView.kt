/*
 * Declares what the incident-closing screen must support: capturing photo, video and audio,
 * showing the question, area and material list, and reporting closing results, upload progress and
 * location problems. Calls marked OneExecutionStateStrategy reach a view once. The unmarked calls
 * are kept and replayed in order, as the state class shows with AddToEndStrategy.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Extends BaseView, which supplies showLoadingIndicator. The state class forwards that call with
 * AddToEndStrategy too.
 */
interface CloseIncidentView : BaseView{
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun takePhoto()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun takeVideo()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startAudioRecording()
    fun setQuestion(question: String)
    fun setAreaName(area: String)
    fun invalidateMaterials(mediaFiles: MutableList<IncidentMaterialEntity>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoto(name: String, path: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playVideo(name: String, path: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playAudio(name: String, path: String)
    fun closeScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopAudioRecording()
    fun showRecordingTime(timeStr: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showIncidentClosedMsg()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun popToIncidentsList()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTryAgainMsg()
    /**
     * Called with true and later with false. Both calls are kept, so a reattached view replays
     * them in order and ends in the last state.
     */
    fun showDataUploadingDialog(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommentRequiredMsg()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestLocationPermissions()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocationNotAvailableDialogMessage()
}
