/*
 * Runs a voice-driven flash report screen. Once permissions are granted, the view speaks a
 * greeting and then listens. Each recognized utterance is parsed for a minute value, a list
 * position, a date and keywords, and the keywords are matched against entity names. Depending on
 * how many entities match, the presenter shows a choice dialog, fetches a report, or asks for
 * clarification. minutesForSearch, filteredEntities, callCount and dateSelectedDate carry over
 * between utterances, so what one utterance does depends on the ones before it.
 */
package com.fendetix.retailapp.presentation.flashReports

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.classes.FilterOutVoiceResult
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.data.flashReports.FlashReportRepository
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.presentation.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

@InjectViewState
class FlashReportPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val kpiDataRepository: KpiDataRepository,
    private val reportRepository: FlashReportRepository,
    private val localizer: Localizer
) : BasePresenter<FlashReportView>() {

    var filterClass: FilterOutVoiceResult? = null
    /**
     * Counts clarification requests after a search with no match: only the first empty search asks
     * again, and every later one falls back to the default entity.
     */
    var callCount = 0
    var entityID = ""
    var entity_name = ""
    /**
     * Used together with entity_name_Default only when a search finds nothing after clarification
     * has already been requested once.
     */
    var entityID_Default = "284616"
    var entity_name_Default = "Global"
    /**
     * Blank means no minute value yet. It is taken from the first utterance that yields one and is
     * reset only in onFirstViewAttach.
     */
    var minutesForSearch = ""
    var dateSelectedDate: Date = userRepository.getCustomerReportInfo().reportDateTime
    /**
     * Holds the latest search's matches. While it is non-empty, the next utterance is read as a
     * pick by position rather than as a new search.
     */
    var filteredEntities: ArrayList<ClassicSimpleEntity> = arrayListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Search state is cleared before the permission request starts the speak-and-listen flow.
        filteredEntities.clear()
        filterClass = null
        minutesForSearch = ""
        viewState.requestNecessaryPermissions()
    }

    fun onPermissionGranted(permissionGranted: Boolean) {
        if (permissionGranted) {
            viewState.setupPhoneVolume()
            with(viewState) {
                ttsListenersAndSpeakOut(userRepository.userDetails?.FirstName ?: "")
            }
        } else {
            viewState.showAlertMessage(R.string.flash_report_permission_required_msg)
            viewState.closeScreen()
        }
    }

    /**
     * Both speech-finished callbacks restart recognition in the current locale, so greeting and
     * clarification each lead straight back to listening.
     */
    fun onHelloSpeechFinished() {
        viewState.startSpeechRecognition(localizer.currentLocale)
    }

    fun onAlertMessageCanceled() {
        viewState.closeScreen()
    }

    fun onRequestClarificationSpeechFinished() {
        viewState.startSpeechRecognition(localizer.currentLocale)
    }

    fun onSpeechRecognized(recognized: Boolean, recognizedData: List<String>) {
        if (recognized && recognizedData.isNotEmpty()) {
            if (filterClass == null) filterClass = FilterOutVoiceResult()

            // Only the first recognition candidate is used.
            var userVoiceInputString = recognizedData[0].toLowerCase()

            println("VOICE-RESULT $userVoiceInputString")

            if (minutesForSearch == ""){
                minutesForSearch = filterClass!!.getMinute(userVoiceInputString, localizer.currentLocale.language)
            }
            var pos =
                filterClass!!.getListPositionFromTTS(userVoiceInputString, localizer.currentLocale.language)

            if (filteredEntities.size > 0){
                if (pos > -1){
                    println("Pos------ $pos")
                    // Same as pos < size. With 3 entities, pos 3 is out of range, so the dialog is
                    // shown again.
                    if ((pos + 1) <= filteredEntities.size){
                        val entityName = filteredEntities[pos].name
                        println("entityName------ $entityName")
                        entity_name = filteredEntities[pos].name
                        entityID = filteredEntities[pos].id.toString()

                        getReportData(minutesForSearch, entityID, entity_name)
                    }else {
                        viewState.callMultipleEntitiesFound()
                        viewState.showMultipleEntitiesDialog(filteredEntities)
                    }
                }else{
                    // A list is pending but no position was heard, so the user is asked again and
                    // the list is kept.
                    viewState.requestClarification()
                }
            }else {
                // The query is rejected only when this utterance has no position and no minute has
                // been found in any utterance so far.
                if (minutesForSearch.isBlank() && pos < 0){
                    viewState.showAlertMessage(R.string.flash_report_incorrect_query_msg)
                }else{
                    // Date precedence: a date checked in the text, then a date parsed from the
                    // text, then the customer report date. The result is read later by
                    // getReportData.
                    dateSelectedDate =
                        filterClass?.checkDateInString(
                            userVoiceInputString,
                            localizer.currentLocale.language
                        )
                            ?: (filterClass?.getDateFromString(
                                userVoiceInputString
                            ) ?: userRepository.getCustomerReportInfo().reportDateTime)

                    val splittedData =
                        filterClass!!.makeArrayOfFilteredKeywords(userVoiceInputString, localizer.currentLocale.language)

                    // First try pairs of neighbouring keywords
                    val classicSimpleEntityList = arrayListOf<ClassicSimpleEntity>()
                    // For keywords [a, b, c] this queries "a b" and "b c". The last index adds an
                    // empty list.
                    for (i in 0 until splittedData.size) {
                        val listGot = when {
                            i < splittedData.size - 1 -> {
                                kpiDataRepository.getEntityWithName(
                                            "${splittedData[i]} ${splittedData[i + 1]}"
                                        )
                            }
                            else -> {
                                emptyList()
                            }
                        }
                        classicSimpleEntityList += listGot
                    }

                    // Fall back to single keywords; short ones are matched as whole words
                    if (classicSimpleEntityList.size == 0){
                        for (i in 0 until splittedData.size) {
                            classicSimpleEntityList +=
                                if (splittedData[i].length <= 3)
                                    kpiDataRepository.getEntityWithName(
                                        " ${splittedData[i]} "
                                    )
                                else
                                    kpiDataRepository.getEntityWithName(
                                        "${splittedData[i]}"
                                    )
                        }
                    }

                    // Overlapping pair and single-word queries can return the same entity more
                    // than once.
                    filteredEntities = filterClass!!.removeDuplicates(classicSimpleEntityList)

                    for (i in filteredEntities.indices) {
                        // The parent's name is stored for display in the choice dialog. It is
                        // empty when no parent entity is found.
                        filteredEntities[i].oneItemRolling2Name =
                            kpiDataRepository.getEntity(
                                filteredEntities[i].parentId
                            )?.name ?: ""
                    }

                    // The selection comes back through onEntitySelected, or through a later
                    // utterance that gives a position.
                    if (filteredEntities.size > 1) {
                        viewState.callMultipleEntitiesFound()
                        viewState.showMultipleEntitiesDialog(filteredEntities)
                    } else if (filteredEntities.size > 0) {
                        entity_name = filteredEntities[0].name
                        entityID = filteredEntities[0].id.toString()
                        getReportData(minutesForSearch, entityID, entity_name)
                    } else if (callCount == 0) {
                        viewState.requestClarification()
                        callCount++
                    } else {
                        getReportData(minutesForSearch, entityID_Default, entity_name_Default)
                    }
                }
            }
        } else {
            // Failed recognition and an empty candidate list both close the screen.
            viewState.closeScreen()
        }
    }

    fun onEntitySelected(entity: ClassicSimpleEntity) {
        getReportData(minutesForSearch, entity.id.toString(), entity.name)
    }

    /**
     * Fetches on the IO scheduler and handles the result on the main thread. The subscription is
     * added to disposables. A null or blank report shows a no-data alert, and any error is logged
     * and closes the screen.
     */
    private fun getReportData(minute: String, entityID: String, entityName: String) {
        with(reportRepository) {
            disposables += getFlashReport(minute, entityID, entityName, dateSelectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ report ->
                    Timber.v("report :=====>$report")
                    if (report.isNullOrBlank()) {
                        viewState.showAlertMessage(R.string.flash_report_no_data_found_msg)
                    } else {
                        viewState.showReport(report)
                    }
                }, {
                    Timber.e(it)
                    viewState.closeScreen()
                })
        }
    }
}
