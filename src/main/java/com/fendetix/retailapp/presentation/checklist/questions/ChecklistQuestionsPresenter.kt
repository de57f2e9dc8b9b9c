/*
 * Drives the question list for one checklist area. setData must run before the view attaches,
 * because onFirstViewAttach reads the arguments it stores. Questions are loaded once into a local
 * list, and that list is only assigned after the load succeeds. Answer updates pushed by the
 * repository, and answers the user picks other than NO, are written into that list. The list's
 * completeness gates sendAnswers. Sending may first fetch a location, and a missing permission
 * loops back through onLocationPermissionsResultReceived.
 */
package com.fendetix.retailapp.presentation.checklist.questions

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.LocationRepository
import com.fendetix.retailapp.data.RxLocationWrapper
import com.fendetix.retailapp.data.arguments.ChecklistQuestionsArguments
import com.fendetix.retailapp.dataModel.exceptions.LocationNotAvailableException
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.checklist.questions.adapters.QuestionListItem
import com.fendetix.retailapp.presentation.checklist.questions.data.Answer

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class ChecklistQuestionsPresenter @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val locationRepository: LocationRepository
) : BasePresenter<ChecklistQuestionsView>() {

    private lateinit var arguments: ChecklistQuestionsArguments
    private lateinit var questions: ArrayList<QuestionListItem>

    fun setData(arguments: ChecklistQuestionsArguments) {
        this.arguments = arguments
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAreaTitle(arguments.areaName)

        disposables += checklistRepository.subscribeToAnswersUpdates()
            .subscribe({
                // Each update is a pair of question id and answer. An id not in the loaded list is
                // ignored.
                val questionItem = questions.find { input -> input.questionId == it.first }
                questionItem?.let { item ->
                    item.answer = it.second
                    viewState.invalidateQuestion(item)
                }
            }, {
                Timber.e(it)
            })

        disposables += checklistRepository.getChecklistAreaQuestions(arguments.checklistId, arguments.areaId)
            .composeLoading()
            .subscribe({
                // The result is copied into a mutable list so later answers can be written onto
                // its items.
                questions = ArrayList(it)
                invalidateChecklistMarkets()
            }, {
                Timber.e(it)
                viewState.showEmptyListMsg()
            })
    }

    fun onQuestionAnswered(question: QuestionListItem, answer: Answer) {
        // NO is not stored here; it opens a ticket or incident flow instead. Any other answer is
        // recorded locally and then persisted.
        val index = questions.indexOfFirst { it.questionId == question.questionId }
        when (answer) {
            Answer.NO -> {
                disposables += checklistRepository.checkTicketAlreadyExist(
                    arguments.entityId,
                    arguments.checklistId,
                    arguments.areaId,
                    question.questionId
                )
                    .composeLoading()
                    .subscribe({
                        // The repository returns an existing ticket id, or TICKET_NOT_EXIST when
                        // there is none. For example, 42 opens ticket 42 and -1 opens the
                        // new-incident form. A null result also goes to the ticket screen.
                        if (it == null || it != TICKET_NOT_EXIST) {
                            viewState.showTicketScreen(arguments.entityId, it)
                        } else {
                            viewState.showNewIncidentScreen(
                                arguments.checklistId,
                                arguments.areaId,
                                question.questionId,
                                arguments.areaName,
                                question.question
                            )
                        }
                    }, {
                        Timber.e(it)
                    })
            }
            else -> {
                questions[index].answer = answer

                disposables += checklistRepository.saveAnswer(arguments.checklistId, arguments.areaId, question.questionId, answer)
                    .subscribe({

                    }, {
                        Timber.e(it)
                    })
            }
        }
    }

    fun onCancelBtnClicked() {
        // The screen closes only after the area's answers are removed; on failure it stays open
        // and the error is just logged.
        disposables += checklistRepository.removeAreaAnswers(arguments.entityId, arguments.checklistId, arguments.areaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.closeScreen()
            }, {
                Timber.e(it)
            })
    }

    fun onNextBtnClicked() {
        sendAnswers()
    }

    /**
     * Called after a permission request started by sendAnswers; granting retries the whole send.
     */
    fun onLocationPermissionsResultReceived(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            sendAnswers()
        } else {
            viewState.showLocationNotAvailableDialogMessage()
        }
    }

    private fun sendAnswers() {
        // Sending is refused while the questions are still unloaded or any item has no answer, so
        // a partial area is never uploaded.
        if (!::questions.isInitialized || questions.any { it.answer == null }) {
            viewState.showNotAllQuestionsAnsweredMsg()
        } else {
            viewState.showDataUploadingDialog(true)
            disposables += getUserLocationObservable(arguments.entityId)
                .flatMap {
                    // The location fetched by getUserLocationObservable is passed into the upload,
                    // so the send starts only after that lookup finishes.
                    checklistRepository.sendAnswers(arguments.entityId, arguments.checklistId, arguments.areaId, it.location)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showDataUploadingDialog(false)
                    viewState.showAnswersSuccessfullySentMsg()
                    viewState.closeScreen()
                }, {
                    // A missing location asks for permission when it isn't granted, and otherwise
                    // explains that location is unavailable. Any other error only hides the dialog
                    // and is logged.
                    if (it is LocationNotAvailableException) {
                        if (locationRepository.isLocationPermissionGranted()) {
                            viewState.showLocationNotAvailableDialogMessage()
                        } else {
                            viewState.requestLocationPermissions()
                        }
                    }
                    viewState.showDataUploadingDialog(false)

                    Timber.e(it)
                })
        }
    }

    /**
     * An empty question list shows the empty message rather than an empty list.
     */
    private fun invalidateChecklistMarkets() {
        if (questions.isEmpty()) {
            viewState.showEmptyListMsg()
        } else {
            viewState.showChecklistQuestions(questions)
        }
    }

    private fun getUserLocationObservable(entityId: Int): Observable<RxLocationWrapper> {
        // When the entity does not require a location, an empty wrapper lets the send go ahead
        // without a location lookup.
        return locationRepository.isLocationRequired(entityId)
            .flatMap {
                if (it) {
                    locationRepository.getLastKnownLocation()
                        .map { RxLocationWrapper(it) }
                } else {
                    Single.just(RxLocationWrapper())
                }
            }
            .toObservable()
    }

    companion object {
        /**
         * Sentinel from checkTicketAlreadyExist meaning no ticket exists yet for the question.
         */
        private const val TICKET_NOT_EXIST = -1
    }
}
