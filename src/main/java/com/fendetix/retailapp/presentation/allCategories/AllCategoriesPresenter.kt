/*
 * Turns the category arguments into ranked table rows once. On the first view attach it shows
 * those rows, or the empty message when the list is empty.
 */
package com.fendetix.retailapp.presentation.allCategories

import android.util.Pair
import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.arguments.AllCategoriesArguments
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.toIntPercentString
import javax.inject.Inject

@InjectViewState
class AllCategoriesPresenter @Inject constructor(
        private val localizer: Localizer
) : BasePresenter<AllCategoriesView>() {

    private lateinit var data: List<TableRow>

    fun setData(args: AllCategoriesArguments) {
        // Sorted by day value, highest first, and ranked from 1: for days 3 and 5, the item with 5
        // gets rank 1. Each cell pairs its display text with the raw value.
        data = args.items
                .sortedByDescending { it.day }
                .mapIndexed { index, item ->
                    TableRow(listOf(
                            Pair(item.day.toIntPercentString(), item.day),
                            Pair(item.mtd.toIntPercentString(), item.mtd)
                    ), index + 1, item.name, -1)
                }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (data.isNotEmpty()) {
            getViewState().showCategories(data)
        } else {
            getViewState().showEmptyMessage()
        }
    }
}
