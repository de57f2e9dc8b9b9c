/*
 * Fetches one ticket by the incident id from its arguments and fills a card view with the ticket's
 * fields and a list of its photo, video and audio links. setData must run before
 * onFirstViewAttach, which reads the arguments to choose the bottom button title and the id to
 * fetch. The fetched ticket is kept in a field and reused when the bottom button is clicked. The
 * edit flag in the arguments decides whether that click opens an edit screen or a close screen. A
 * failed fetch shows an error message and is logged.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.StatusRepository
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.data.arguments.IncidentCardArguments
import com.fendetix.retailapp.dataModel.network.status.Ticket
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters.IncidentMaterialType
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters.IncidentMaterialsListItem
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class IncidentCardPresenter @Inject constructor(
    private val statusRepository: StatusRepository,
    private val userRepository: UserRepository
) : BasePresenter<IncidentCardView>() {

    /**
     * Assigned by setData; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var arguments: IncidentCardArguments
    /**
     * Assigned only in the success callback of the fetch; onCloseTicketBtnClicked reads it.
     */
    private lateinit var ticket: Ticket

    fun setData(arguments: IncidentCardArguments) {
        this.arguments = arguments
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Edit mode labels the button for editing, otherwise for closing; onCloseTicketBtnClicked
        // branches on the same flag.
        viewState.setBottomBtnTitle(
            if (arguments.isEditMode) {
                R.string.status_edit_ticket
            } else {
                R.string.status_close_ticket
            }
        )

        // The subscription is added to disposables; on success the card fields and materials are
        // filled before the content is shown.
        disposables += statusRepository.getTicketById(arguments.incidentId)
            .composeLoading()
            .subscribe({
                ticket = it
                invalidateIncidentData(ticket)
                invalidateIncidentMaterials(ticket)

                viewState.showIncidentCardContent()
            }, {
                viewState.showErrorMsg()
                Timber.e(it)
            })
    }

    fun onCloseTicketBtnClicked() {
        if (arguments.isEditMode) {
            viewState.showEditTicketScreen(
                ticket.checklistID,
                ticket.areaID,
                ticket.questionID,
                ticket.entityID,
                ticket.areaName,
                ticket.questionText
            )
        } else {
            // Unlike the edit screen, the close screen also receives the incident id from the
            // arguments.
            viewState.showCloseTicketScreen(
                ticket.checklistID,
                ticket.areaID,
                ticket.questionID,
                arguments.incidentId,
                ticket.entityID,
                ticket.areaName,
                ticket.questionText
            )
        }
    }

    fun onIncidentMaterialClicked(material: IncidentMaterialsListItem) {
        // Material types other than photo, video and audio are ignored.
        when (material.type) {
            IncidentMaterialType.PHOTO -> viewState.showPhoto(material.name, material.url)
            IncidentMaterialType.VIDEO -> viewState.showVideo(material.name, material.url)
            IncidentMaterialType.AUDIO -> viewState.playAudio(material.name, material.url)
            else -> {
            }
        }
    }

    private fun invalidateIncidentData(ticket: Ticket) {
        // The pattern has no locale argument, so the default locale and time zone apply:
        // abbreviated month, unpadded day, four-digit year and 24-hour time.
        val date = SimpleDateFormat("MMM d, yyyy HH:mm").format(ticket.reportDateTime)

        // The customer id and ticket number are joined after '#', so customer 12 and ticket 345
        // give "#12345"; with null user details the template prints "null" in place of the id.
        viewState.setTicketNumber("#${userRepository.userDetails?.customerId}${ticket.ticketNumber}")
        viewState.setIncidentDate(date)
        viewState.setCompanyName(ticket.companyName)
        viewState.setLevel(ticket.status)
        viewState.setStoreName(ticket.storeName)
        viewState.setReportantName(ticket.reportedBy)
        viewState.setAreaName(ticket.areaName)
        // Only the first manager, responsible entity and companion are shown; an empty list yields
        // an empty string.
        viewState.setManagerName(ticket.managers.firstOrNull() ?: "")
        viewState.setResponsableName(ticket.responsibleEntities.firstOrNull() ?: "")
        viewState.setCompanionName(ticket.companions.firstOrNull() ?: "")
        // The description is the text of the first comment, or empty when there are none.
        viewState.setIncidentDescription(ticket.comments.firstOrNull()?.comment ?: "")
        viewState.setQuestion(ticket.questionText)
    }

    private fun invalidateIncidentMaterials(ticket: Ticket) {
        // Items are ordered photos, then videos, then audio, each kind numbered from zero, so the
        // second image is named "Image1"; a null url list adds nothing.
        val materialsList = arrayListOf<IncidentMaterialsListItem>()

        ticket.imageUrls?.forEachIndexed { index, url ->
            materialsList.add(
                IncidentMaterialsListItem(
                    "Image$index",
                    IncidentMaterialType.PHOTO,
                    url
                )
            )
        }
        ticket.videoUrls?.forEachIndexed { index, url ->
            materialsList.add(
                IncidentMaterialsListItem(
                    "Video$index",
                    IncidentMaterialType.VIDEO,
                    url
                )
            )
        }
        ticket.audioUrls?.forEachIndexed { index, url ->
            materialsList.add(
                IncidentMaterialsListItem(
                    "Audio$index",
                    IncidentMaterialType.AUDIO,
                    url
                )
            )
        }

        // With no materials of any kind the section is hidden rather than shown empty.
        if (materialsList.isEmpty()) {
            viewState.hideMaterials()
        } else {
            viewState.showMaterials(materialsList)
        }
    }
}
