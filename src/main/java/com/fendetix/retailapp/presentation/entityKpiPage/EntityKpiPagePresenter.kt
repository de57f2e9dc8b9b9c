/*
 * Selects a `Page` by its ordinal, configures the view's pager on the first attach, and forwards
 * every state from the shared `EntityDataHolder` subject to the view. Pager swipes are written
 * back into the holder through `onPageStateChanged`. `setArguments` must run before
 * `onFirstViewAttach`, because `page` is lateinit.
 */
package com.fendetix.retailapp.presentation.entityKpiPage

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.entityKpiPage.data.EntityKpiPageState
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class EntityKpiPagePresenter @Inject constructor(private val entityDataHolder: EntityDataHolder) : BasePresenter<EntityKpiPageView>() {

    private lateinit var page: Page

    fun setArguments(pageOrdinal: Int) {
        // An ordinal outside `Page.values()` throws `ArrayIndexOutOfBoundsException`.
        page = Page.values()[pageOrdinal]
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Paging between states is only allowed when the entity has children
        val tableStateEnabled = !entityDataHolder.children.isNullOrEmpty()

        viewState.setupPageAdapter(
            page,
            tableStateEnabled
        )

        // Each emitted state is sent to the view. An error is only logged, and it ends this
        // subscription.
        disposables += entityDataHolder.entityKpiPageStateSubject
            .subscribe(
                { state: EntityKpiPageState ->
                    viewState.setEntityKpiPageState(state)
                },
                { e: Throwable -> Timber.e(e) }
            )
    }

    fun onPageStateChanged(position: Int) {
        // The pager position is treated as an enum index, so position 1 becomes
        // `EntityKpiPageState.values()[1]`.
        entityDataHolder.setEntityKpiPagesState(EntityKpiPageState.values()[position])
    }
}
