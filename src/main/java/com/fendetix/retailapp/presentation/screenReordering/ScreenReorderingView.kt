package com.fendetix.retailapp.presentation.screenReordering

import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.screenReordering.adapters.ScreenReorderingListItem

/**
 * setPagesData replaces the whole list. It is called on first attach and after a reset.
 */
interface ScreenReorderingView : BaseView {

    // ORDERED LIST OF SCREENS WITH LOCALIZED DESCRIPTIONS
    fun setPagesData(data: List<ScreenReorderingListItem>)

}
