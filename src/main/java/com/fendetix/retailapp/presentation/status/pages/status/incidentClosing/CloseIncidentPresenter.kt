/*
 * Runs the close-incident screen. It collects photo, video and audio materials in memory, counts
 * seconds while audio is being recorded, and on save closes the ticket through the checklist
 * repository. setData must be called before the view first attaches, because every handler reads
 * the arguments it stores. Events arrive through the on… methods and results go back through
 * viewState calls. Closing first asks the location repository whether the entity needs a location
 * and fetches the last known one only if it does. It then sends the comment, all gathered
 * materials and that location in one closeIncident call.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.LocationRepository
import com.fendetix.retailapp.data.RxLocationWrapper
import com.fendetix.retailapp.data.arguments.CloseIncidentArguments
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder
import com.fendetix.retailapp.utils.filePicker.FilesPicker

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class CloseIncidentPresenter @Inject constructor(
    private val repository: ChecklistRepository,
    private val locationRepository: LocationRepository
) : BasePresenter<CloseIncidentView>() {

    /**
     * Set only by setData; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var arguments: CloseIncidentArguments
    /**
     * Handle of the running recording timer, so a stop can end just this subscription; null when
     * no timer runs.
     */
    private var audioRecordingTimerDisposable: Disposable? = null

    fun setData(arguments: CloseIncidentArguments) {
        this.arguments = arguments
    }

    /**
     * Materials picked so far, shared by the add and remove handlers and handed whole to
     * closeIncident; it exists only in this presenter.
     */
    private val mediaFiles = ArrayList<IncidentMaterialEntity>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The material list sent here is whatever mediaFiles holds at that moment, which is empty
        // unless a handler ran earlier.
        viewState.setAreaName(arguments.area)
        viewState.setQuestion(arguments.question)
        viewState.invalidateMaterials(mediaFiles)
    }

    fun onPhotoTaken(photo: FilesPicker.PickedFile) {
        // The answer id is looked up on every pick from the checklist, area and question ids, so
        // each material is tied to this question's answer.
        val answerId = repository.getAnswerId(arguments.checklistId, arguments.areaId, arguments.questionId)
        // material type: 1 - photo, 2 - video, 3 - audio
        val material = IncidentMaterialEntity(
            answerId = answerId,
            materialType = 1,
            name = photo.name,
            path = photo.uri.toString()
        )
        mediaFiles.add(material)
        // The whole list is sent again after each change, so the view redraws from mediaFiles
        // instead of tracking single changes.
        viewState.invalidateMaterials(mediaFiles)
    }

    fun onVideoTaken(video: FilesPicker.PickedFile) {
        val answerId = repository.getAnswerId(arguments.checklistId, arguments.areaId, arguments.questionId)
        // Same flow as onPhotoTaken, with type 2.
        val material = IncidentMaterialEntity(
            answerId = answerId,
            materialType = 2,
            name = video.name,
            path = video.uri.toString()
        )
        mediaFiles.add(material)
        viewState.invalidateMaterials(mediaFiles)
    }

    fun onAudioRecorded(audio: AudioRecorder.PickedFile) {
        val answerId = repository.getAnswerId(arguments.checklistId, arguments.areaId, arguments.questionId)
        // Same flow, with type 3, taking its file from AudioRecorder instead of FilesPicker.
        val audioMaterial = IncidentMaterialEntity(
            answerId = answerId,
            materialType = 3,
            name = audio.name,
            path = audio.uri.toString()
        )
        mediaFiles.add(audioMaterial)
        viewState.invalidateMaterials(mediaFiles)
    }

    fun onAudioRecordingBtnClicked(isRecording: Boolean) {
        // isRecording is the state the view reports at the tap, so a tap while recording stops it
        // and any other tap starts it.
        if (isRecording) {
            viewState?.stopAudioRecording()
        } else {
            viewState?.startAudioRecording()
        }
    }

    fun onAudioRecordingStateChanged(isRecording: Boolean) {
        if (isRecording) {
            // Starts a counter that ticks 0, 1, 2… once a second, and each tick is handled on the
            // main thread.
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Tick n is read as n seconds after the epoch; with the UTC zone set
                        // below, tick 75 gives 75000 ms and formats as 01:15.
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.setTimeInMillis(it * 1000)
                        val dateFormat = SimpleDateFormat("mm:ss")
                        // elapsed time, not a wall-clock time
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val time = dateFormat.format(calendar.getTime())
                        viewState.showRecordingTime(time)
                        Timber.tag("TIMER_TEST").v(it.toString())
                    },
                    {
                        Timber.e(it)
                    }
                )
            // Kept in the shared disposables and also in its own field, so a stop can end this
            // timer without touching other subscriptions.
            disposables += disposable
            audioRecordingTimerDisposable = disposable
        } else {
            // Stopping removes the timer from the shared set and disposes it; if no timer is
            // running, nothing happens.
            audioRecordingTimerDisposable?.let {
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
        // Removes the first entry equal to media; if none matches, the list stays the same but the
        // view is still refreshed.
        mediaFiles.remove(media)
        viewState.invalidateMaterials(mediaFiles)
    }

    fun onMaterialClicked(media: IncidentMaterialEntity) {
        // Only 1 and 2 are checked by name; 3 and any other type value go to the audio player.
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
        // The comment goes straight to closeTicket, which does the blank check.
        closeTicket(comment)
    }

    fun onCancelBtnClicked() {
        viewState.closeScreen()
    }

    /**
     * A granted result retries the close with the same comment; a denied result shows a message
     * and sends nothing.
     */
    fun onLocationPermissionsResultReceived(isPermissionGranted: Boolean, comment: String) {
        if (isPermissionGranted) {
            closeTicket(comment)
        } else {
            viewState.showLocationNotAvailableDialogMessage()
        }
    }

    private fun closeTicket(comment: String) {
        // Blank means empty or whitespace only, e.g. "  ", and stops here before any repository
        // call.
        if (comment.isBlank()) {
            viewState.showCommentRequiredMsg()
        } else {
            // entityId decides whether a location is needed and is also passed to closeIncident,
            // together with every material in mediaFiles and the location found.
            val disposable = getUserLocationObservable(arguments.entityId)
                .flatMapObservable { locationWrapper ->
                    repository.closeIncident(
                        checklistId = arguments.checklistId, areaId = arguments.areaId, entityId = arguments.entityId,
                        questionId = arguments.questionId, ticketId = arguments.ticketId, comment = comment,
                        materials = mediaFiles, location = locationWrapper.location
                    )
                }
                .doOnSubscribe {
                    // doOnSubscribe fires as soon as subscribe is called, so the uploading dialog
                    // appears before the location lookup starts.
                    viewState.showDataUploadingDialog(true)
                }
                .subscribe(
                    {
                        // Runs for each item closeIncident emits: it hides the dialog, reports
                        // success and returns to the incident list.
                        viewState.showDataUploadingDialog(false)
                        viewState.showIncidentClosedMsg()
                        viewState.popToIncidentsList()
                    },
                    {
                        // A failure in either the location lookup or the close ends up here;
                        // mediaFiles is left intact, so the user can save again.
                        Timber.e(it)
                        viewState.showDataUploadingDialog(false)
                        viewState.showTryAgainMsg()
                    }
                )
            // Unlike the timer, no separate handle is kept, so this request cannot be cancelled on
            // its own.
            disposables += disposable
        }
    }

    /**
     * Returns a wrapper holding the last known location when isLocationRequired(entityId) is true,
     * and otherwise a wrapper built with no location.
     */
    private fun getUserLocationObservable(entityId: Int): Single<RxLocationWrapper> {
        return locationRepository.isLocationRequired(entityId)
            .flatMap { isLocationrequired ->
                if (isLocationrequired) {
                    return@flatMap locationRepository.getLastKnownLocation()
                        .map { location -> RxLocationWrapper(location) }
                } else {
                    return@flatMap Single.just(RxLocationWrapper())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
