/*
 * Shows the stock turn KPI screen with four blocks: the complete figure, the top and bottom
 * brackets, and a by-category list. Each block has an options button wired to setupActionsView
 * with its KpiType number, and an alert button that reports its KpiType to presenterSales. The
 * presenter pushes texts and alert flags back through the StockTurnKpiView setters. Every setter
 * looks its views up again with requireView().findViewById, so each works only while the
 * fragment's view exists; otherwise requireView throws IllegalStateException.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class StockTurnKpiFragment : BaseKpiFragment(), StockTurnKpiView {
    /**
     * Filled by injection in onCreate and then handed to the MVP library through providePresenter;
     * the binder writes the library's instance back here.
     */
    @InjectPresenter
    @Inject
    lateinit var presenterSales: StockTurnKpiPresenter
    /**
     * Every view id looked up below is expected to be in this layout.
     */
    override val layoutId = R.layout.fr_stock_turn_kpi

    @ProvidePresenter
    override fun providePresenter(): StockTurnKpiPresenter = presenterSales

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because presenterSales is lateinit and
        // reading it through providePresenter earlier throws UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Buttons are wired after super.onViewCreated, when requireView() already returns the inflated
     * layout. Option buttons pass the KpiType's kpiNumber to setupActionsView, while alert buttons
     * pass the KpiType itself to the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
                .findViewById<ImageView>(R.id.stockTurnCompleteOptionsBtnImageView)
                .apply {
                    setupActionsView(this, KpiType.TOTAL_TURN_OVER_KPI.kpiNumber)
                }
        requireView()
                .findViewById<ImageView>(R.id.stockTurnTop100OptionsBtnImageView)
                .apply {
                    setupActionsView(this, KpiType.TOP_BRACKET_02_TURN_OVER_KPI.kpiNumber)
                }
        requireView()
                .findViewById<ImageView>(R.id.stockTurnBottom100OptionsBtnImageView)
                .apply {
                    setupActionsView(this, KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI.kpiNumber)
                }
        requireView()
                .findViewById<ImageView>(R.id.stockTurnByCategoryOptionsBtnImageView)
                .apply {
                    setupActionsView(this, KpiType.TURN_OVER_BY_CATEGORY_KPI.kpiNumber)
                }
        // The KpiType passed on click is the only thing that tells the presenter which of the four
        // alert buttons was pressed.
        requireView()
                .findViewById<ImageView>(R.id.stockTurnCompleteAlertBtnImageView)
                .apply {
                    setOnClickListener {
                        presenterSales.onAlertClicked(KpiType.TOTAL_TURN_OVER_KPI)
                    }
                }
        requireView()
                .findViewById<ImageView>(R.id.stockTurnTop100AlertBtnImageView)
                .apply {
                    setOnClickListener {
                        presenterSales.onAlertClicked(KpiType.TOP_BRACKET_02_TURN_OVER_KPI)
                    }
                }
        requireView()
                .findViewById<ImageView>(R.id.stockTurnBottom100AlertBtnImageView)
                .apply {
                    setOnClickListener {
                        presenterSales.onAlertClicked(KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI)
                    }
                }
        requireView()
                .findViewById<ImageView>(R.id.stockTurnByCategoryAlertBtnImageView)
                .apply {
                    setOnClickListener {
                        presenterSales.onAlertClicked(KpiType.TURN_OVER_BY_CATEGORY_KPI)
                    }
                }
    }

    /**
     * Marks an alert button as selected when its KPI has alert settings. The else branch covers
     * TURN_OVER_BY_CATEGORY_KPI and also every other KpiType, so any unlisted type toggles the
     * category button.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        when (kpiType) {
            KpiType.TOTAL_TURN_OVER_KPI -> requireView().findViewById<ImageView>(R.id.stockTurnCompleteAlertBtnImageView)
            KpiType.TOP_BRACKET_02_TURN_OVER_KPI -> requireView().findViewById<ImageView>(R.id.stockTurnTop100AlertBtnImageView)
            KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI -> requireView().findViewById<ImageView>(R.id.stockTurnBottom100AlertBtnImageView)
            else -> requireView().findViewById<ImageView>(R.id.stockTurnByCategoryAlertBtnImageView)
        }.apply {
            isSelected = hasAlertSettings
        }
    }

    /**
     * Shows or hides only the category block; the other three blocks are left as they are.
     */
    override fun setCategoriesBlockVisible(visible: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.stockTurnByCategoryRelativeLayout).setVisible(visible)
    }

    /**
     * Fills up to six fixed category slots, in order, from data. getOrNull drops entries beyond
     * the sixth, and slots past data's size keep whatever text they had. With 8 signs, the 7th and
     * 8th are not shown; with 3 signs, slots 4 to 6 are left unchanged.
     */
    override fun setCategoriesData(title: String, data: List<Sign>) {
        val categoryTitles = listOf(
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory1TitleTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory2TitleTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory3TitleTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory4TitleTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory5TitleTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory6TitleTextView)
        )
        val categoryValues = listOf(
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory1ValueTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory2ValueTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory3ValueTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory4ValueTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory5ValueTextView),
                requireView().findViewById<TypefaceTextView>(R.id.stockTurnCategory6ValueTextView)
        )
        data.forEachIndexed { index, sign ->
            categoryTitles.getOrNull(index)?.text = sign.title
            categoryValues.getOrNull(index)?.text = sign.value
        }
        // The block title is set after the slots and does not depend on data's size, so an empty
        // list still updates it.
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnByCategoryTitleTextView).text = title
    }

    override fun setBottomData(sign: Sign) {
        // The title goes through the stock_turn_bottom format string with sign.title as its
        // argument, while the value is shown as is.
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnBottom100TitleTextView).text = getString(R.string.stock_turn_bottom, sign.title)
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnBottom100ValueTextView).text = sign.value
    }

    override fun setTopData(sign: Sign) {
        // Same pattern as setBottomData, but with the stock_turn_top format string.
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnTop100TitleTextView).text = getString(R.string.stock_turn_top, sign.title)
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnTop100ValueTextView).text = sign.value
    }

    override fun setStockTurnCompleteData(sign: Sign) {
        // Unlike the bracket blocks, the complete block shows sign.title directly, without a
        // format string.
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnCompleteTopTitleTextView).text = sign.title
        requireView().findViewById<TypefaceTextView>(R.id.stockTurnCompleteValueTextView).text = sign.value
    }
}
