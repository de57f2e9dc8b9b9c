/*
 * Keeps a checklist's answers on the device and sends them to the server. Checklist summaries are
 * cached in memory per entity by getChecklists, and that cache must be filled before
 * getChecklistAreas is called. Answers and incident materials go to the local database under
 * string ids that hold today's date, so stored answers are only found on the day they were saved.
 * sendAnswers posts each stored answer for an area, plus any incident and its uploads, then clears
 * the local rows and records the area as done. Three publish subjects tell screens on the main
 * thread about saves, area changes and closed tickets.
 */
package com.fendetix.retailapp.data

import android.location.Location
import com.fendetix.retailapp.dataModel.database.checklist.AnswerEntity
import com.fendetix.retailapp.dataModel.database.checklist.AnsweredChecklistEntity
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentEntity
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.dataModel.network.checklist.ChecklistSummary
import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement
import com.fendetix.retailapp.dataModel.network.status.CompletedChecklist
import com.fendetix.retailapp.database.RetailAppDatabase
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.network.requests.ChecklistDetailResponseRequest
import com.fendetix.retailapp.network.requests.LocationRequestBody
import com.fendetix.retailapp.presentation.checklist.questions.adapters.QuestionListItem
import com.fendetix.retailapp.presentation.checklist.questions.data.Answer
import com.fendetix.retailapp.runAsObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * As a singleton, every injector shares one cache and one set of subjects, so an event from one
 * screen reaches subscribers on another.
 */
@Singleton
class ChecklistRepository @Inject constructor(
        private val apiService: ApiService,
        private val appStateRepository: AppStateRepository,
        private val database: RetailAppDatabase
) {
    companion object {
        /**
         * Eight digits, day then month then year; the same pattern builds answer ids and filters
         * answered areas to today.
         */
        private const val CURRENT_DATE_FORMAT_PATTERN = "ddMMyyyy"
    }

    /**
     * Filled only by getChecklists and never expired; sendAnswers and getChecklistAreas change the
     * isComplete flags of the cached areas in place.
     */
    private val checklists = HashMap<Int, List<ChecklistSummary>>()
    /**
     * Emits the questionId with its new answer; as a PublishSubject, a subscriber only gets saves
     * made after it subscribed.
     */
    private val answersUpdatedSubject = PublishSubject.create<Pair<Int, Answer>>()
    /**
     * Gets the areaId when an area's answers are removed, and again when they are sent.
     */
    private val areaCheckedSubject = PublishSubject.create<Int>()
    private val ticketClosedSubject = PublishSubject.create<Int>()

    /**
     * A cached list is returned at once; otherwise the API is called and each result is stored, so
     * two calls made before the first reply both reach the server.
     */
    fun getChecklists(entityId: Int): Observable<List<ChecklistSummary>> =
            (checklists[entityId]?.let {
                Observable.just(it)
            } ?: apiService.getChecklists(entityId)
                    .doOnNext { checklists[entityId] = it })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * observeOn moves delivery to the main thread, whatever thread called onNext.
     */
    fun subscribeToAnswersUpdates(): Observable<Pair<Int, Answer>> =
            answersUpdatedSubject.observeOn(AndroidSchedulers.mainThread())

    fun subscribeToAreaChecked(): Observable<Int> =
            areaCheckedSubject.observeOn(AndroidSchedulers.mainThread())

    fun subscribeToIncidentClosing(): Observable<Int> =
            ticketClosedSubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * Each API question is matched to today's stored answer through getAnswerId, so answers saved
     * on an earlier day are not shown.
     */
    fun getChecklistAreaQuestions(checklistId: Int, areaId: Int): Observable<List<QuestionListItem>> =
            apiService.getAreaQuestions(checklistId, areaId)
                    .flatMap { apiQuestions ->
                        runAsObservable {
                            val questions = apiQuestions.map { apiQuestion ->
                                val answer: AnswerEntity? = database.answersDao().getAnswer(getAnswerId(checklistId, areaId, apiQuestion.questionId))
                                val question: QuestionListItem? = answer?.let {
                                    // A stored ordinal that no longer maps to an Answer gives
                                    // null, and the question falls through to the unanswered form.
                                    answerEntityToAnswer(it)?.let { answer ->
                                        QuestionListItem(apiQuestion.questionId, apiQuestion.questionText, answer)
                                    }
                                }

                                question ?: QuestionListItem(apiQuestion.questionId, apiQuestion.questionText)
                            }
                            questions
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun checkTicketAlreadyExist(entityId: Int, checklistId: Int, areaId: Int, questionId: Int): Observable<Int> =
            apiService.getQuestionTicket(entityId, checklistId, areaId, questionId)
                    .map { it.ticketNumber }
                    .onErrorReturn { error ->
                        // 404 means no ticket exists yet for this question
                        if (error is HttpException && error.code() == 404) {
                            -1
                        } else {
                            // Any error other than a 404 still ends the stream with an error
                            // instead of a ticket number.
                            throw error
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The answer is stored by its ordinal under the id for today's date, entity, checklist, area
     * and question.
     */
    fun saveAnswer(
            checklistId: Int,
            areaId: Int,
            questionId: Int,
            answer: Answer,
            incidentEntity: IncidentEntity? = null,
            media: List<IncidentMaterialEntity>? = null
    ): Observable<Long> {
        val answerEntity = AnswerEntity(getAnswerId(checklistId, areaId, questionId), questionId, answer.ordinal, incidentEntity)
        return runAsObservable {
            // The value this insert returns is the one the Observable emits, even after the media
            // insert.
            database.answersDao().insert(answerEntity)
        }.flatMap { response ->
            media?.let {
                runAsObservable {
                    // Runs whenever media is non-null, even for an empty list; a null list skips
                    // straight to emitting the answer insert's result.
                    database.incidentDao().insert(media)
                }.map { response }
            } ?: Observable.just(response)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { answersUpdatedSubject.onNext(questionId to answer) }
    }

    /**
     * One request id is shared by every answer, incident and upload sent for this area.
     */
    fun sendAnswers(entityId: Int, checklistId: Int, areaId: Int, location: Location?): Observable<Boolean> {
        val requestId = UUID.randomUUID()
        return runAsObservable {
            // If the area has no stored answers today, zip gets an empty list and completes
            // without emitting, so nothing is marked done.
            database.answersDao().getAreaAnswers(getCurrentDate(), entityId, checklistId, areaId)
        }.flatMap { answers ->
            Observable.zip(answers.map {
                // sendAnswer turns its own failures into false, so zip only ends when all have
                // replied and the all check decides success.
                sendAnswer(checklistId, areaId, requestId.toString(), it, location)
            }) { results -> results.all { it == true } }
        }.flatMap { sent ->
            // A failed answer, incident or upload ends the send with an error, so the caller keeps
            // the screen and the stored answers.
            if (!sent) return@flatMap Observable.error<Boolean>(IllegalStateException("Answers were not all sent"))
            runAsObservable {
                // The old answered-area record is deleted inside removeAreaAnswers before the new
                // one is inserted; the reverse order would delete the fresh record.
                removeAreaAnswers(entityId, checklistId, areaId).blockingFirst()
                database.answeredAreasDao().insert(AnsweredChecklistEntity(
                        getAreaId(checklistId, areaId),
                        System.currentTimeMillis()))
                // Updates the cached summary so lists built from the cache show the area as done
                // without another fetch.
                checklists[entityId]?.find { it.checklistId == checklistId }?.areas?.find { it.id == areaId }?.isComplete = true
                areaCheckedSubject.onNext(areaId)
                true
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Files of incident materials are deleted first, then today's answer rows, then the area's
     * answered record.
     */
    fun removeAreaAnswers(entityId: Int, checklistId: Int, areaId: Int) =
            runAsObservable {
                val areaAnswers = database.answersDao().getAreaAnswers(getCurrentDate(), entityId, checklistId, areaId)
                areaAnswers.forEach {
                    if (it.incident != null) {
                        val incidentMaterial = database.incidentDao().getIncidentMaterials(getAnswerId(checklistId, areaId, it.questionId))
                        if (incidentMaterial.isNotEmpty()) {
                            // deleteMaterialFiles returns false and logs instead of throwing, so
                            // one bad path does not stop the rest.
                            incidentMaterial.forEach { deleteMaterialFiles(it.path) }
                        }
                    }
                }
                database.answersDao().deleteAnswers(areaAnswers)
                database.answeredAreasDao().deleteAnsweredArea(getAreaId(checklistId, areaId))
            }.doOnNext { areaCheckedSubject.onNext(areaId) }

    /**
     * The incident and its materials are created first, then the ticket is closed, both under one
     * request id.
     */
    fun closeIncident(checklistId: Int,
                      areaId: Int,
                      entityId: Int,
                      questionId: Int,
                      ticketId: Int,
                      comment: String,
                      materials: List<IncidentMaterialEntity>,
                      location: Location?): Observable<Boolean> {
        val requestId = UUID.randomUUID().toString()
        val closeIncidentBody = if (location != null) {
            LocationRequestBody(location.longitude, location.latitude)
        } else {
            // Without a location, zero coordinates are sent.
            LocationRequestBody(0.0, 0.0)
        }
        // Built here but only run when subscribed, after saveIssue has emitted.
        val closeIncidentCall = apiService.closeIncident(entityId, ticketId, requestId, closeIncidentBody)
        return saveIssue(checklistId, areaId, entityId, requestId, questionId, comment, materials, location)
                .flatMap { closeIncidentCall }
                .map { true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { ticketClosedSubject.onNext(ticketId) }
    }

    fun getCompletedChecklists(entityId: Int): Observable<List<CompletedChecklist>> =
            apiService.getCompletedChecklists(entityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getChecklistAchievement(checklistId: Int, storeEntityId: Int): Observable<List<ChecklistAreaAchievement>> =
            apiService.getChecklistsAchievements(checklistId, storeEntityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The date is formatted once, so every record is compared against the same day.
     */
    private fun getAnsweredAreas(entityId: Int, checklistId: Int): Observable<List<AnsweredChecklistEntity>> {
        val format = SimpleDateFormat(CURRENT_DATE_FORMAT_PATTERN, Locale.getDefault())
        val date = format.format(Date())

        return runAsObservable {
            val answered = database.answeredAreasDao().getAnsweredAreas(entityId, checklistId)
            answered.filter {
                // A record whose timestamp formats to another day is dropped, so areas only count
                // as done on the day they were sent.
                val calendar = Calendar.getInstance().apply { timeInMillis = it.answerDate }
                format.format(calendar.time) == date
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun sendAnswer(checklistId: Int, areaId: Int, uuid: String, answer: AnswerEntity, location: Location?): Observable<Boolean> {
        // An ordinal out of range is sent as N_A.
        val answerType = Answer.values().getOrNull(answer.answer) ?: Answer.N_A
        val sendAnswerCall = location?.let {
            val body = LocationRequestBody(it.longitude, it.latitude)
            // With a location the answer goes to the endpoint that also takes coordinates.
            apiService.sendQuestionAnswerWithLocation(appStateRepository.currentEntityId, checklistId, areaId, answer.questionId, uuid, answerType.requestNumber, body)
        } ?: apiService.sendQuestionAnswer(appStateRepository.currentEntityId, checklistId, areaId, answer.questionId, uuid, answerType.requestNumber)

        return sendAnswerCall.flatMap {
            // Only an answer with an incident creates one, using the materials stored under the
            // same answer id.
            answer.incident?.let {
                val materials = database.incidentDao().getIncidentMaterials(getAnswerId(checklistId, areaId, answer.questionId))
                saveIssue(checklistId, areaId, appStateRepository.currentEntityId, uuid, answer.questionId, it.comment, materials, location)
            } ?: Observable.just(true)
        }.onErrorResumeNext(Observable.just(false))
    }

    private fun saveIssue(checklistId: Int, areaId: Int, entityId: Int, uuid: String, questionId: Int, comment: String, materials: List<IncidentMaterialEntity>?, location: Location?): Observable<Boolean> {
        val descriptionBody = ChecklistDetailResponseRequest(
                comment,
                location?.longitude,
                location?.latitude
        )
        // Uploads start only after the incident exists on the server.
        return apiService.createIncident(entityId, checklistId, areaId, questionId, uuid, descriptionBody)
                .flatMap {
                    ((materials?.map { uploadMedia(checklistId, areaId, uuid, questionId, it, location) }
                            ?.takeUnless { it.isEmpty() })?.let {
                        // zip waits for every upload and fails if any fails; a null or empty list
                        // emits true right after the incident.
                        Observable.zip(it) { true }
                    }) ?: Observable.just(true)
                }
    }

    private fun uploadMedia(checklistId: Int, areaId: Int, uuid: String, questionId: Int, material: IncidentMaterialEntity, location: Location?): Observable<Boolean> {
        val coordinates = location?.let {
            // Coordinates are sent as text parts; without a location the map is empty.
            mapOf("Longitude" to it.longitude.toString(), "Latitude" to it.latitude.toString())
        } ?: emptyMap<String, String>()

        // material.path must be a file URI; URI.create or the File constructor throws for anything
        // else, and that throw becomes an error of the enclosing flatMap.
        val fileBody = RequestBody.create(MediaType.parse("*/*"), File(URI.create(material.path)))
        val file = MultipartBody.Part.createFormData("file", material.name, fileBody)
        return apiService.uploadIncidentFile(appStateRepository.currentEntityId, checklistId, areaId, questionId, uuid, material.materialType, file, coordinates)
                .map { true }
    }

    /**
     * Returns false when the file is missing, could not be deleted, or the path is not a valid
     * file URI.
     */
    private fun deleteMaterialFiles(filePatch: String): Boolean = try {
        val file = File(URI.create(filePatch))
        file.exists() && file.delete()
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

    /**
     * Fails unless getChecklists has cached this entity and its list holds this checklistId; the
     * cached area objects are changed in place.
     */
    fun getChecklistAreas(entityId: Int, checklistId: Int) =
            runAsObservable { checklists[entityId]!!.first { it.checklistId == checklistId }.areas }
                    .flatMap { areas ->
                        getAnsweredAreas(entityId, checklistId).map {
                            // An area is complete only if today's answered records hold its id.
                            areas.forEach { area ->
                                area.isComplete = it.any { it.id == getAreaId(checklistId, area.id) }
                            }
                            areas
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * Uses the app's current entity, not a passed entity id: entity 7, checklist 3, area 12 give
     * "7-3-12".
     */
    fun getAreaId(checklistId: Int, areaId: Int): String =
            "${appStateRepository.currentEntityId}-$checklistId-$areaId"

    /**
     * Today's date leads the id, so after midnight the same question gets a new id and earlier
     * answers are no longer found.
     */
    fun getAnswerId(checklistId: Int, areaId: Int, questionId: Int): String =
            "${getCurrentDate()}-${appStateRepository.currentEntityId}-$checklistId-$areaId-$questionId"

    private fun answerEntityToAnswer(entity: AnswerEntity): Answer? =
            Answer.values().getOrNull(entity.answer)

    /**
     * Uses the default locale, as getAnsweredAreas does.
     */
    private fun getCurrentDate(): String = SimpleDateFormat(CURRENT_DATE_FORMAT_PATTERN).format(Date())
}
