package com.fendetix.retailapp.presentation.checklist.newTicket

import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Every method here has a matching override and command class in NewIncidentView$$State, which
 * also queues these calls for views attached later.
 */
@Suppress("unused")
interface NewIncidentView: BaseView {

    fun setQuestion(question: String)

    fun setAreaName(area: String)

    fun invalidateMaterials(mediaFiles: List<IncidentMaterialEntity>)

    fun takePhoto()

    fun takeVideo()

    fun startAudioRecording()

    fun stopAudioRecording()

    fun showPhoto(name: String, path: String)

    fun playVideo(name: String, path: String)

    fun playAudio(name: String, path: String)

    fun showRecordingTime(timeStr: String)

    fun closeScreen()
    fun backToQuestions()
}
