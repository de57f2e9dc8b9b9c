/*
 * Loads the completed checklists for the arguments' entity when the first view attaches. Each
 * checklist becomes a list item with a one-line label, and the view is told to show either the
 * list or an empty message. setData must run before that first attach because arguments is
 * lateinit. A click on an item tells the view to open that checklist's achievements.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.arguments.CompletedChecklistsArguments
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters.CompletedChecklistListItem
import com.fendetix.retailapp.toFormattedString
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class CompletedChecklistsPresenter @Inject constructor(
    private val checklistRepository: ChecklistRepository
) : BasePresenter<CompletedChecklistsView>() {

    private lateinit var arguments: CompletedChecklistsArguments

    fun setData(arguments: CompletedChecklistsArguments) {
        this.arguments = arguments
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables += checklistRepository.getCompletedChecklists(arguments.entityId)
            .composeLoading()
            .map { items ->
                items.map {
                    // The label joins the store name, the creation date as day and short month,
                    // and the checklist name, for example "North | 05 Mar | Opening". The full
                    // checklist is kept for use when the item is clicked.
                    CompletedChecklistListItem(
                        checklistId = it.id,
                        data = "${it.storeName} | ${it.creationDate.toFormattedString("dd MMM")} | ${it.name}",
                        completedChecklist = it
                    )
                }
            }
            .subscribe({
                if (it.isEmpty()) {
                    viewState.showEmptyListMsg()
                } else {
                    viewState.showCompletedChecklists(it)
                }
            }, {
                // A failed load shows the same empty message as an empty result, and the error is
                // logged.
                viewState.showEmptyListMsg()
                Timber.e(it)
            })
    }

    fun onCompletedChecklistClicked(completedChecklist: CompletedChecklistListItem) {
        // The date is formatted with the same "dd MMM" pattern as the list label, so the next
        // screen shows it the way the row did.
        viewState.showChecklistAchievement(
            completedChecklist.checklistId,
            completedChecklist.completedChecklist.storeEntityID,
            completedChecklist.completedChecklist.name,
            completedChecklist.completedChecklist.creationDate.toFormattedString("dd MMM")
        )
    }
}
