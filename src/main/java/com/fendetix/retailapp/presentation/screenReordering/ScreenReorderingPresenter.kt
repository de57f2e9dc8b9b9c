/*
 * Builds the ordered list of screens, each with its localized name, from PageHelper and pushes it
 * to the view. This happens when the first view attaches and again after a reset to the default
 * order. Reorders from the view are saved by mapping the items back to their pages. The list is
 * not sent again, because the adapter already shows the new order.
 */
package com.fendetix.retailapp.presentation.screenReordering

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.screenReordering.adapters.ScreenReorderingListItem
import javax.inject.Inject

@InjectViewState
class ScreenReorderingPresenter @Inject constructor(
        private val pageHelper: PageHelper,
        private val localizer: Localizer
) : BasePresenter<ScreenReorderingView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showCurrentScreenOrder()
    }

    fun onScreenPositionChanged(data: List<ScreenReorderingListItem>) {
        // The saved page order is exactly the item order the view reported.
        pageHelper.savePages(data.map(ScreenReorderingListItem::page))
    }

    fun onSetDefaultScreenOrderClicked() {
        // The reset must come before the refresh so the list shows the default order.
        pageHelper.reinitializePages()
        showCurrentScreenOrder()
    }

    private fun showCurrentScreenOrder() {
        viewState.setPagesData(pageHelper.allAvailablePages.map { page: Page ->
            ScreenReorderingListItem(page, localizer.getPageName(page))
        })
    }

}
