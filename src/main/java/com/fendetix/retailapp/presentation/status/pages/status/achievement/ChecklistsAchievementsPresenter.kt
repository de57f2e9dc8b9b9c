/*
 * Loads achievements for one checklist and store, then tells the view what to show. The fragment
 * must call setData before the first view attaches, because arguments is read there.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.arguments.ChecklistsAchievementsArguments
import com.fendetix.retailapp.presentation.base.BasePresenter
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ChecklistsAchievementsPresenter @Inject constructor(
    private val checklistRepository: ChecklistRepository
) : BasePresenter<ChecklistsAchievementsView>() {

    private lateinit var arguments: ChecklistsAchievementsArguments

    fun setData(arguments: ChecklistsAchievementsArguments) {
        this.arguments = arguments
    }

    /**
     * Runs when the first view attaches. The title joins checklistName and date with a single
     * space, and the subscription is kept in disposables.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setToolbarTitle("${arguments.checklistName} ${arguments.date}")
        disposables += checklistRepository
            .getChecklistAchievement(arguments.checklistId, arguments.storeEntityId)
            .composeLoading()
            .subscribe( { achievement ->
                if (achievement.isEmpty())
                    viewState.showEmptyListMsg()
                else
                    viewState.showAchievements(achievement)
            }, {
                // A failed load shows the same empty message as an empty result, and the error is
                // logged.
                viewState.showEmptyListMsg()
                Timber.e(it)
            })
    }

}
