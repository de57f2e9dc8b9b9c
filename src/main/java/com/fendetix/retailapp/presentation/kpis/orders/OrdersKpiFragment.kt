/*
 * Shows sales, orders and backorder KPI blocks in a fragment driven by a Moxy MVP presenter. In
 * onCreate, Dagger fills the presenter field, and Moxy then gets that same instance through
 * providePresenter. onViewCreated connects the options and alert buttons to the base class and the
 * presenter. The presenter then pushes data through the set*Data methods, which fill each block's
 * title and shared segment layout. showContent, showErrorMsg and showLoadingIndicator switch the
 * screen between content, error and loading states.
 */
package com.fendetix.retailapp.presentation.kpis.orders

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class OrdersKpiFragment(

) : BaseKpiFragment(), OrdersKpiView {

    /**
     * Carries both annotations: Dagger assigns the instance, and Moxy obtains it through
     * providePresenter rather than constructing its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OrdersKpiPresenter

    /**
     * Returns the lateinit field, so it must not run before the injection in onCreate, or it
     * throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    override fun providePresenter(): OrdersKpiPresenter = presenter

    /**
     * Every view id looked up below must exist in this layout; a missing id yields null and the
     * following call throws a NullPointerException.
     */
    override val layoutId: Int = R.layout.fr_orders

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter field is already set if the
        // superclass's creation logic asks providePresenter for it.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view already exists at this point, so requireView() returns it instead of throwing.
        super.onViewCreated(view, savedInstanceState)

        // Each options button is handed to setupActionsView together with the numeric kpiNumber of
        // its KPI kind.
        val dailySalesOptionsButton =
            requireView().findViewById<ImageView>(R.id.dailySalesOptionsBtnImageView)
        setupActionsView(dailySalesOptionsButton, KpiType.TODAY.kpiNumber)

        val monthlySalesOptionsButton =
            requireView().findViewById<ImageView>(R.id.monthlySalesOptionsBtnImageView)
        setupActionsView(monthlySalesOptionsButton, KpiType.MONTHLY_SALES_KPI.kpiNumber)

        val dailyOrdersOptionsButton =
            requireView().findViewById<ImageView>(R.id.dailyOrdersOptionsBtnImageView)
        setupActionsView(dailyOrdersOptionsButton, KpiType.DAILY_ORDERS.kpiNumber)

        val monthlyOrdersOptionsButton =
            requireView().findViewById<ImageView>(R.id.monthlyOrdersOptionsBtnImageView)
        setupActionsView(monthlyOrdersOptionsButton, KpiType.MONTHLY_ORDERS.kpiNumber)

        val dailyBackorderOptionsButton =
            requireView().findViewById<ImageView>(R.id.dailyBackorderOptionsBtnImageView)
        setupActionsView(dailyBackorderOptionsButton, KpiType.DAILY_BACKORDERS.kpiNumber)

        val accumulatedBackorderOptionsButton =
            requireView().findViewById<ImageView>(R.id.accumulatedBackorderOptionsBtnImageView)
        setupActionsView(accumulatedBackorderOptionsButton, KpiType.ACCUMULATED_BACKORDERS.kpiNumber)

        // Alert buttons pass the KpiType enum itself to the presenter. Five alert buttons are
        // wired here; accumulated backorders gets only an options button.
        requireView().findViewById<ImageView>(R.id.dailySalesAlertBtnImageView)
            .setOnClickListener { presenter.onAlertClicked(KpiType.TODAY) }

        requireView().findViewById<ImageView>(R.id.monthlySalesAlertBtnImageView)
            .setOnClickListener { presenter.onAlertClicked(KpiType.MONTHLY_SALES_KPI) }

        requireView().findViewById<ImageView>(R.id.dailyOrdersAlertBtnImageView)
            .setOnClickListener { presenter.onAlertClicked(KpiType.DAILY_ORDERS) }

        requireView().findViewById<ImageView>(R.id.monthlyOrdersAlertBtnImageView)
            .setOnClickListener { presenter.onAlertClicked(KpiType.MONTHLY_ORDERS) }

        requireView().findViewById<ImageView>(R.id.dailyBackorderAlertBtnImageView)
            .setOnClickListener { presenter.onAlertClicked(KpiType.DAILY_BACKORDERS) }
    }

    /**
     * The when is an expression that yields one ImageView, so the single isSelected assignment
     * after it applies to whichever branch matched. Kinds without a branch update the daily sales
     * icon.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        when (kpiType) {
            KpiType.TODAY -> requireView().findViewById<ImageView>(R.id.dailySalesAlertBtnImageView)
            KpiType.MONTH_TOP_50 ->
                requireView().findViewById<ImageView>(R.id.monthlySalesAlertBtnImageView)
            KpiType.DAILY_ORDERS ->
                requireView().findViewById<ImageView>(R.id.dailyOrdersAlertBtnImageView)
            KpiType.MONTHLY_ORDERS ->
                requireView().findViewById<ImageView>(R.id.monthlyOrdersAlertBtnImageView)
            KpiType.DAILY_BACKORDERS ->
                requireView().findViewById<ImageView>(R.id.dailyBackorderAlertBtnImageView)
            else -> requireView().findViewById<ImageView>(R.id.dailySalesAlertBtnImageView)
        }.isSelected = hasAlertSettings
    }

    /**
     * Each set*Data method writes the block's title and then fills its segment container.
     * setupClassicKpiSegment searches only inside that container, so the six segments can share
     * the same child ids without clashing.
     */
    override fun setDailySalesData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.dailySalesTitleTextView).text =
            blockData.title

        requireView().findViewById<View>(R.id.dailySalesSegmentView)
            .setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    override fun setMonthlySalesData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.monthlySalesTitleTextView).text =
            blockData.title

        requireView().findViewById<View>(R.id.monthlySalesSegmentView)
            .setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    override fun setDailyOrdersData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.dailyOrdersTitleTextView).text =
            blockData.title

        requireView().findViewById<View>(R.id.dailyOrdersSegmentView)
            .setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    override fun setMonthlyOrdersData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.monthlyOrdersTitleTextView).text =
            blockData.title

        requireView().findViewById<View>(R.id.monthlyOrdersSegment)
            .setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    override fun setDailyBackorderData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.dailyBackorderTitleTextView).text =
            blockData.title

        requireView().findViewById<View>(R.id.dailyBackorderSegmentView)
            .setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    override fun setAccumulatedBackorderData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.accumulatedBackorderTitleTextView).text =
            blockData.title

        requireView().findViewById<View>(R.id.accumulatedBackorderSegmentView)
            .setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    // Fills a segment block; up to three bottom values are shown, missing ones are hidden.
    private fun View.setupClassicKpiSegment(blockData: ClassicKpiSegmentData, kpiType: KpiType) {
        // Nullable sources are assigned directly. For example, a null topChartSign sets the text
        // to null, which empties the TextView instead of leaving the previous value.
        findViewById<TypefaceTextView>(R.id.circleChartCurrencyTextView).text = blockData.currency

        findViewById<TypefaceTextView>(R.id.circleChartTopValueTextView).text =
            blockData.topChartSign?.value

        findViewById<TypefaceTextView>(R.id.circleChartBottomValueTextView).text =
            blockData.bottomChartSign?.value

        findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text =
            blockData.bottomChartSign?.title

        // getOrNull returns null for an index past the end instead of throwing. For example, with
        // two bottomValues, frames 1 and 2 are shown, frame 3 is hidden and its texts are set to
        // null.
        findViewById<FrameLayout>(R.id.value1FrameLayout)
            .setVisible(blockData.bottomValues.getOrNull(0) != null, false)

        findViewById<TypefaceTextView>(R.id.value1TitleTextView).text =
            blockData.bottomValues.getOrNull(0)?.title

        findViewById<TypefaceTextView>(R.id.value1ValueTextView).text =
            blockData.bottomValues.getOrNull(0)?.value

        // Slot 2 follows the same rule: it is visible only when bottomValues has at least two
        // entries.
        findViewById<FrameLayout>(R.id.value2FrameLayout)
            .setVisible(blockData.bottomValues.getOrNull(1) != null, false)

        findViewById<TypefaceTextView>(R.id.value2TitleTextView).text =
            blockData.bottomValues.getOrNull(1)?.title

        findViewById<TypefaceTextView>(R.id.value2ValueTextView).text =
            blockData.bottomValues.getOrNull(1)?.value

        // Slot 3 is visible only when bottomValues has three or more entries; any entries beyond
        // the third are never displayed.
        findViewById<FrameLayout>(R.id.value3FrameLayout)
            .setVisible(blockData.bottomValues.getOrNull(2) != null, false)

        findViewById<TypefaceTextView>(R.id.value3TitleTextView).text =
            blockData.bottomValues.getOrNull(2)?.title

        findViewById<TypefaceTextView>(R.id.value3ValueTextView).text =
            blockData.bottomValues.getOrNull(2)?.value
    }

    /**
     * Shows content and hides both the error message and the progress bar, so only one of the
     * three states is visible.
     */
    override fun showContent() {
        requireView().findViewById<LinearLayout>(R.id.ordersContentLinearLayout).show()
        requireView().findViewById<TypefaceTextView>(R.id.ordersErrorMsgTextView).hide()
        requireView().findViewById<ProgressBar>(R.id.ordersProgressBar).hide()
    }

    /**
     * Mirror of showContent: the error message becomes the only visible state.
     */
    override fun showErrorMsg() {
        requireView().findViewById<TypefaceTextView>(R.id.ordersErrorMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.ordersContentLinearLayout).hide()
        requireView().findViewById<ProgressBar>(R.id.ordersProgressBar).hide()
    }

    override fun showLoadingIndicator(show: Boolean) {
        // Starting a load hides both content and error so that only the progress bar is visible.
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.ordersContentLinearLayout).hide()
            requireView().findViewById<TypefaceTextView>(R.id.ordersErrorMsgTextView).hide()
        }

        // With show false, only the progress bar is hidden and content and error keep their
        // current visibility. A caller ending a load must therefore also call showContent or
        // showErrorMsg, or the screen stays blank.
        requireView().findViewById<ProgressBar>(R.id.ordersProgressBar).setVisible(show)
    }
}
