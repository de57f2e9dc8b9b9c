/*
 * Holds one row of the reordering list: a Page and an optional title that overrides the page's
 * own.
 */
package com.fendetix.retailapp.presentation.screenReordering.adapters

import com.fendetix.retailapp.dataModel.Page

class ScreenReorderingListItem(val page: Page, val title: String?)
