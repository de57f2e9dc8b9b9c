/*
 * Collects photo, video and audio materials for an incident on one checklist question, then saves
 * them with a comment as a "no" answer. setData must run before the view first attaches, because
 * onFirstViewAttach and every material and save handler read the lateinit arguments. Each picked
 * or recorded file becomes an IncidentMaterialEntity in the in-memory mediaFiles list, and every
 * change sends that list to the view again. While audio records, a one-second interval shows the
 * elapsed time; it sits in disposables, so it also ends with the presenter.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.arguments.NewIncidentArguments
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentEntity
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.checklist.questions.data.Answer
import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder
import com.fendetix.retailapp.utils.filePicker.FilesPicker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class NewIncidentPresenter @Inject constructor(
        val repository: ChecklistRepository,
        val appStateRepository: AppStateRepository
) : BasePresenter<NewIncidentView>() {

    private lateinit var arguments: NewIncidentArguments
    /**
     * Kept in insertion order and held only in memory until save; the view receives this same list
     * instance on every invalidate.
     */
    private val mediaFiles: ArrayList<IncidentMaterialEntity> = ArrayList()
    /**
     * Tracked apart from disposables so that stopping a recording can cancel just the timer.
     */
    private var audioRecordingTimerDisposable: Disposable? = null

    fun setData(arguments: NewIncidentArguments) {
        this.arguments = arguments
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setAreaName(arguments.area)
        viewState.setQuestion(arguments.question)
        viewState.invalidateMaterials(mediaFiles)
    }

    // Material types: 1 = photo, 2 = video, 3 = audio
    fun onPhotoTaken(photo: FilesPicker.PickedFile) {
        // The answer id is looked up again for each added file from the three argument ids.
        val answerId = repository.getAnswerId(arguments.checklistId, arguments.areaId, arguments.questionId)
        mediaFiles.add(IncidentMaterialEntity(
                answerId = answerId,
                materialType = 1,
                name = photo.name,
                path = photo.uri.toString()))

        viewState.invalidateMaterials(mediaFiles)
    }

    fun onVideoTaken(video: FilesPicker.PickedFile) {
        val answerId = repository.getAnswerId(arguments.checklistId, arguments.areaId, arguments.questionId)
        mediaFiles.add(IncidentMaterialEntity(
                answerId = answerId,
                materialType = 2,
                name = video.name,
                path = video.uri.toString()))

        viewState.invalidateMaterials(mediaFiles)
    }

    fun onAudioRecorded(audio: AudioRecorder.PickedFile) {
        val answerId = repository.getAnswerId(arguments.checklistId, arguments.areaId, arguments.questionId)
        mediaFiles.add(IncidentMaterialEntity(
                answerId = answerId,
                materialType = 3,
                name = audio.name,
                path = audio.uri.toString()))

        viewState.invalidateMaterials(mediaFiles)
    }

    fun onAudioRecordingBtnClicked(isRecording: Boolean) {
        if (isRecording) {
            // Only asks the view to act; the timer is started or stopped separately in
            // onAudioRecordingStateChanged.
            viewState?.stopAudioRecording()
        } else {
            viewState?.startAudioRecording()
        }
    }

    fun onAudioRecordingStateChanged(isRecording: Boolean) {
        if (isRecording) {
            // interval emits 0, 1, 2 and so on, the first value one second after subscribing, so
            // the display starts at 00:00.
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val calendar = Calendar.getInstance()
                        // Each tick counts seconds, so tick 75 becomes 75000 ms and formats as
                        // "01:15". Hours are not in the pattern, so the display wraps after 59:59.
                        calendar.timeInMillis = it * 1000

                        val format = SimpleDateFormat("mm:ss")
                        // Elapsed time, so format without the device's time zone offset
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        val timeStr = format.format(calendar.time)

                        viewState.showRecordingTime(timeStr)


                        Timber.tag("TIMER_TEST").v(it.toString())
                    }, {
                        Timber.e(it)
                    })
            disposables += disposable

            audioRecordingTimerDisposable = disposable
        } else {
            audioRecordingTimerDisposable?.let {
                // Removed from the composite before disposal so the composite keeps no reference
                // to a finished timer.
                disposables.remove(it)
                it.dispose()
            }

            audioRecordingTimerDisposable = null
        }
    }

    fun onVideoBtnClicked() {
        viewState.takeVideo()
    }

    fun onPhotoBtnClicked() {
        viewState.takePhoto()
    }

    fun onRemoveMaterialClicked(media: IncidentMaterialEntity) {
        // Removes only the first element equal to media; the view is refreshed even if nothing
        // matched.
        mediaFiles.remove(media)
        viewState.invalidateMaterials(mediaFiles)
    }

    fun onMaterialClicked(media: IncidentMaterialEntity) {
        // Any type other than 1 or 2 is treated as audio.
        when (media.materialType) {
            1 -> {
                viewState.showPhoto(media.name, media.path)
            }
            2 -> {
                viewState.playVideo(media.name, media.path)
            }
            else -> {
                viewState.playAudio(media.name, media.path)
            }
        }
    }

    fun onSaveBtnClicked(comment: String) {
        val defaultComment = DEFAULT_COMMENT
        val commentEntity = IncidentEntity(
                comment = if (comment.isNotBlank()) comment else defaultComment
        )
        // Always saved as Answer.NO together with the current material list. Errors are only
        // logged, so the screen stays open.
        disposables += repository.saveAnswer(arguments.checklistId, arguments.areaId, arguments.questionId, Answer.NO, commentEntity, mediaFiles)
                .subscribe({
                    // In edit mode the view goes back to the questions; otherwise it closes the
                    // screen.
                    if (arguments.isInEditMode) {
                        viewState.backToQuestions()
                    } else {
                        viewState.closeScreen()
                    }
                }, {
                    Timber.e(it)
                })
    }

    fun onCancelBtnClicked() {
        viewState.closeScreen()
    }

    companion object {
        private const val DEFAULT_COMMENT = "Please add a comment"
    }
}
