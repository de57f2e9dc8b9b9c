/*
 * Loads the areas of one checklist from ChecklistRepository and decides what the view shows and
 * where a tap leads. setData must be called before the first view attach, since every other method
 * reads the stored arguments. On first attach the presenter shows the checklist name, loads the
 * list, and reloads it whenever the repository reports an area checked. All subscriptions go into
 * the shared disposables.
 */
package com.fendetix.retailapp.presentation.checklist.areas

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.arguments.ChecklistAreasArguments
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.checklist.areas.adapters.AreaListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ChecklistAreasPresenter @Inject constructor(
    private val checklistRepository: ChecklistRepository
) : BasePresenter<ChecklistAreasView>() {

    private lateinit var arguments: ChecklistAreasArguments

    fun setData(arguments: ChecklistAreasArguments) {
        this.arguments = arguments
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showChecklistName(arguments.checklistName)

        invalidateChecklistMarkets()

        // Each area-checked event triggers a full reload of the list.
        disposables += checklistRepository.subscribeToAreaChecked()
            .subscribe({ invalidateChecklistMarkets() }, { Timber.e(it) })

    }

    /**
     * Checked areas ask for confirmation first; unchecked ones open their questions directly.
     */
    fun onAreaClicked(area: AreaListItem) {
        if (area.isChecked) {
            viewState.showResetAnswersConfirmationDialog(
                arguments.entityId,
                arguments.checklistId,
                area.id
            )
        } else {
            viewState.showChecklistQuestionsScreen(
                arguments.entityId,
                arguments.checklistId,
                area.id,
                area.name
            )
        }
    }

    fun onResetAnswersConfirmed(entityId: Int, checklistId: Int, areaId: Int) {
        // Answers are removed on the io scheduler; only after that succeeds does the view open the
        // questions screen for that area.
        disposables += checklistRepository.removeAreaAnswers(entityId, checklistId, areaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.showChecklistQuestionsScreen(arguments.entityId, arguments.checklistId, areaId, arguments.checklistName) },
                { Timber.e(it) }
            )
    }

    private fun invalidateChecklistMarkets() {
        // Repository areas become list items, with isComplete used as the checked flag.
        disposables += checklistRepository.getChecklistAreas(
            arguments.entityId,
            arguments.checklistId
        )
            .map { data ->
                data.map { area ->
                    AreaListItem(
                        area.id,
                        area.name,
                        area.isComplete
                    )
                }
            }
            .subscribe({ data ->
                when {
                    // An empty result hides the grid and shows the nothing-found message instead.
                    data.isEmpty() -> viewState.showEmptyListMsg()
                    else -> viewState.showChecklistAreas(data)
                }
            }, { Timber.e(it) })
    }

}
