/*
 * Feeds the glossary screen its data and turns user actions into view commands. It reads the KPI
 * localization list from Localizer once, on first view attach. After that it only relays item
 * clicks and search toggles back to the view.
 */
package com.fendetix.retailapp.presentation.glossaryList

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class GlossaryListPresenter @Inject constructor(
    private val localizer: Localizer
) : BasePresenter<GlossaryListView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val data = localizer.kpisLocalizationList
        // A null list and an empty list both lead to the empty message instead of a list.
        if (data.isNullOrEmpty()) {
            viewState.showEmptyListMsg()
        } else {
            viewState.showData(data)
        }
    }

    fun onGlossaryItemClicked(localization: KpiLocalization) {
        viewState.showGlossaryCardScreen(localization)
    }

    /**
     * Takes whether search is showing now and asks for the opposite; for example, true (field
     * visible) leads to setSearchEnabled(false).
     */
    fun onSearchBtnClicked(searchModeActive: Boolean) {
        viewState.setSearchEnabled(!searchModeActive)
    }

}
