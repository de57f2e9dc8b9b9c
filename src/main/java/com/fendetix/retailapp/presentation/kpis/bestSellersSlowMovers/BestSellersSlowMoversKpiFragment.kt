/*
 * Shows the best-sellers or slow-movers KPI as three rows of totals and circle charts, and
 * forwards tab and alert clicks to its presenter. The presenter is injected by Dagger and handed
 * to the MVP framework through `providePresenter`, and the best-sellers flag from the arguments is
 * passed to it before `super.onCreate`. After that the presenter drives the screen through the
 * view methods: titles, tab labels, first-tab visibility, alert state and the chart data in
 * `invalidateData`. Every view is found again from `requireView()` on each call, so these methods
 * only work while the fragment's view exists.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.data.BestSellersSlowMoversData
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.circleChartView.CircleChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class BestSellersSlowMoversKpiFragment : BaseKpiFragment(), BestSellersSlowMoversKpiView {

    @InjectPresenter
    @Inject
    lateinit var presenter: BestSellersSlowMoversKpiPresenter

    override val layoutId = R.layout.fr_best_sellers_slow_movers

    @ProvidePresenter
    override fun providePresenter(): BestSellersSlowMoversKpiPresenter = presenter

    /**
     * Injection has to come first because `providePresenter` returns the injected field, and the
     * presenter needs its flag before the rest of creation runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)

        // With no arguments bundle, as when the fragment comes from `newInstance`, `setData` is
        // not called at all. With a bundle that lacks the key, the flag defaults to true.
        arguments?.apply {
            presenter.setData(getBoolean(KEY_IS_BS, true))
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each change of the checked tab is turned into a position from 0 to 2 before it reaches
        // the presenter.
        requireView().findViewById<RadioGroup>(R.id.bssmRadioGroup)
            .setOnCheckedChangeListener { _, checkedId ->
                presenter.onTabSelected(getCheckedPosition(checkedId))
            }
    }

    /**
     * The alert button's selected state shows whether alert settings exist. The `kpiType` argument
     * is not used here.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        requireView().findViewById<ImageView>(R.id.bssmTopAlertBtnImageView)
            .isSelected = hasAlertSettings
    }

    /**
     * Links the options button to this KPI's number and sends alert clicks to the presenter with
     * the KPI type. The alert button is visible only for YESTERDAY_TOP_50 and YESTERDAY_BOTTOM_50.
     */
    override fun setupAdditionalOptions(kpiType: KpiType) {
        setupActionsView(
            requireView().findViewById(R.id.bssmTopOptionsBtnImageView),
            kpiType.kpiNumber
        )

        requireView().findViewById<ImageView>(R.id.bssmTopAlertBtnImageView)
            .setOnClickListener {
                presenter.onAlertClicked(kpiType)
            }

        requireView().findViewById<ImageView>(R.id.bssmTopAlertBtnImageView)
            .setVisible(kpiType == KpiType.YESTERDAY_TOP_50 || kpiType == KpiType.YESTERDAY_BOTTOM_50)
    }

    override fun setMiddleTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.bssmCenterTitleTextView)
            .setText(title ?: getString(R.string.table_header_ytd))
    }

    override fun setBottomTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.bssmBottomTitleTextView)
            .setText(title ?: getString(R.string.table_header_mtd))
    }

    /**
     * Fills three rows in the same way: the top row from the yesterday figures, the centre row
     * from the month figures and the bottom row from the year figures. Each row gets a total text
     * with the localized "total" word, and a chart whose upper sign is the formatted percentage,
     * whose lower sign is the sales value, and whose line arc is sized by that percentage.
     */
    override fun invalidateData(data: BestSellersSlowMoversData) {
        requireView().findViewById<TypefaceTextView>(R.id.bssmTopTotalTextView)
            .text = "${data.yesterdayTotal} ${getString(R.string.total)}"
        requireView().findViewById<CircleChartView>(R.id.bssmTopCircleChartView).apply {
            setTopSign(Sign(data.yesterdayItem.percentage.toPercentString(1)))
            setBottomSign(Sign(data.yesterdayItem.value, getString(R.string.sales)))
            setArc(ChartArc(data.yesterdayItem.percentage.toFloat(), ChartStyle.LINE))
        }

        requireView().findViewById<TypefaceTextView>(R.id.bssmCenterTotalTextView)
            .text = "${data.monthTotal} ${getString(R.string.total)}"
        requireView().findViewById<CircleChartView>(R.id.bssmCenterCircleChartView).apply {
            setTopSign(Sign(data.monthItem.percentage.toPercentString(1)))
            setBottomSign(Sign(data.monthItem.value, getString(R.string.sales)))
            setArc(ChartArc(data.monthItem.percentage.toFloat(), ChartStyle.LINE))
        }

        requireView().findViewById<TypefaceTextView>(R.id.bssmBottomTotalTextView)
            .text = "${data.yearTotal} ${getString(R.string.total)}"
        requireView().findViewById<CircleChartView>(R.id.bssmBottomCircleChartView).apply {
            setTopSign(Sign(data.yearItem.percentage.toPercentString(1)))
            setBottomSign(Sign(data.yearItem.value, getString(R.string.sales)))
            setArc(ChartArc(data.yearItem.percentage.toFloat(), ChartStyle.LINE))
        }
    }

    override fun setFirstTabVisible(visible: Boolean) {
        requireView().findViewById<RadioButton>(R.id.bssmFirstTabRadioButton).setVisible(visible)
    }

    override fun setTabTitles(title1: String, title2: String, title3: String) {
        requireView().findViewById<RadioButton>(R.id.bssmFirstTabRadioButton).text = title1
        requireView().findViewById<RadioButton>(R.id.bssmSecondTabRadioButton).text = title2
        requireView().findViewById<RadioButton>(R.id.bssmThirdTabRadioButton).text = title3
    }


    /**
     * The first two tab ids map to 0 and 1. Any other id, including the -1 that RadioGroup reports
     * when the check is cleared, maps to 2.
     */
    private fun getCheckedPosition(checkedId: Int): Int {
        return when (checkedId) {
            requireView().findViewById<RadioButton>(R.id.bssmFirstTabRadioButton).id -> {
                0
            }
            requireView().findViewById<RadioButton>(R.id.bssmSecondTabRadioButton).id -> {
                1
            }
            else -> {
                2
            }
        }
    }

    companion object {
        /**
         * The bundle key for the flag read in `onCreate`. A true value selects best sellers.
         */
        const val KEY_IS_BS = "is_best_sellers"

        fun newInstance(): BestSellersSlowMoversKpiFragment {
            return BestSellersSlowMoversKpiFragment()
        }
    }
}
