/*
 * Builds the sales-by-category screen from the entity held in EntityDataHolder. invalidateUI sets
 * the localized title and three column headers, then pushes a sorted category list and matching
 * pie slices to the view. Both outputs come from one descending sort by day and share the index,
 * so each row's marker matches its slice's color, cycling every 12 categories. A category counts
 * as "other" when its lower-cased name matches the localized word, "others" or "other". Clicking
 * it sends that category's nested entries, sorted the same way, to the view.
 */
package com.fendetix.retailapp.presentation.kpis.categories

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.arguments.AllCategoriesSimpleItem
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CategoriesData
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.presentation.kpis.categories.adapters.CategoriesListItem
import com.fendetix.retailapp.ui.pieChartView.PiePart
import javax.inject.Inject

@InjectViewState
class CategoriesKpiPresenter @Inject constructor(kpiDataUpdater: KpiDataUpdater,
                                                 currencyRepository: CurrencyRepository,
                                                 entityDataHolder: EntityDataHolder,
                                                 alertSettingsRepository: AlertSettingsRepository,
                                                 appStateRepository: AppStateRepository,
                                                 private val stringsProvider: StringsProvider,
                                                 private val localizer: Localizer) : BaseKpiPresenter<CategoriesKpiView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    override fun invalidateUI() {
        viewState.setKpiTitle(localizer.getKpiName(KpiType.SALES_BY_CATEGORY_KPI))
        // Acronym indexes 0, 1 and 2 map to the first, second and third column titles in order.
        viewState.setTableColumnTitles(localizer.getKpiAcronym(KpiType.SALES_BY_CATEGORY_KPI, 0),
                localizer.getKpiAcronym(KpiType.SALES_BY_CATEGORY_KPI, 1),
                localizer.getKpiAcronym(KpiType.SALES_BY_CATEGORY_KPI, 2))
        invalidateCategoriesData()
    }

    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(KpiType.SALES_BY_CATEGORY_KPI, hasAlertSettings(KpiType.SALES_BY_CATEGORY_KPI))
    }

    private fun invalidateCategoriesData() {

        // Slice colors and row marker drawables are paired by position, so both lists need the
        // same order and at least 12 entries for index.rem(12).
        val pieChartColorsList = listOf(
                R.color.markerColor1,
                R.color.markerColor2,
                R.color.markerColor3,
                R.color.markerColor4,
                R.color.markerColor5,
                R.color.markerColor6,
                R.color.markerColor7,
                R.color.markerColor8,
                R.color.markerColor9,
                R.color.markerColor10,
                R.color.markerColor11,
                R.color.markerColor12)

        val listOfMarkersColors = listOf(
                R.drawable.color_marker_1,
                R.drawable.color_marker_2,
                R.drawable.color_marker_3,
                R.drawable.color_marker_4,
                R.drawable.color_marker_5,
                R.drawable.color_marker_6,
                R.drawable.color_marker_7,
                R.drawable.color_marker_8,
                R.drawable.color_marker_9,
                R.drawable.color_marker_10,
                R.drawable.color_marker_11,
                R.drawable.color_marker_12)

        // Sorting happens once and both mappings reuse the result, so row i and slice i describe
        // the same category. For example, a day share of 25 gives a 90-degree slice (0.01 × 25 ×
        // 360).
        val sortedCategories = prepareCategoriesList()
        // With 14 categories, indexes 12 and 13 wrap to markers 1 and 2.
        val categoriesList = sortedCategories.mapIndexed { index, category ->
            CategoriesListItem(
                    listOfMarkersColors[index.rem(12)],
                    category.name,
                    category.day,
                    category.mtd,
                    isCategoryOther(category))
        }
        // the day share is a percentage; turn it into the slice angle in degrees
        val piePartsList = sortedCategories.mapIndexed { index, category ->
            PiePart(0.01f * category.day.toFloat() * 360, pieChartColorsList[index.rem(12)])
        }

        viewState.setCategoriesItems(categoriesList)
        viewState.setPieChartData(piePartsList)
    }

    /**
     * If no "other" category exists, or it has no nested list, an empty list is still sent and the
     * screen still opens.
     */
    fun onOtherCategoryClicked() {
        val otherData = getOtherCategories().map {
            AllCategoriesSimpleItem(it.name, it.day, it.mtd)
        }
        viewState.showAllCategoriesScreen(otherData)
    }

    /**
     * A null entity or null categories yields an empty list. sortedByDescending returns a new list
     * and is stable, so categories with equal day values keep their source order.
     */
    private fun prepareCategoriesList() = with(entityDataHolder.entity?.categories?.toMutableList()
            ?: mutableListOf<CategoriesData>()) {
        sortedByDescending { it.day }
    }

    private fun getOtherCategories(): List<CategoriesData> {
        // Only the first matching "other" category is used, even if several names match.
        val categoryOther = entityDataHolder.entity?.categories?.firstOrNull { isCategoryOther(it) }
        return categoryOther?.others?.sortedByDescending { it.day } ?: listOf()
    }

    private fun isCategoryOther(category: CategoriesData): Boolean {
        // For example, a category named "Others" lower-cases to "others" and matches even when the
        // localized word differs.
        val possibleOtherKeywords = listOf(stringsProvider.other.toLowerCase(), "others", "other")
        // Both the name and the localized keyword from stringsProvider are lower-cased before
        // comparing.
        return possibleOtherKeywords.contains(category.name.toLowerCase())
    }
}
