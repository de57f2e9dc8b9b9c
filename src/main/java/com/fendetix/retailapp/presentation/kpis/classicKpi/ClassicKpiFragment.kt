/*
 * Shows six KPI blocks on one screen as a Moxy view: the presenter calls the per-KPI setters with
 * ClassicKpiSegmentData. Four of the setters fill segment layouts through a shared helper, and the
 * two growth setters fill circle charts directly. Each block has two buttons. The options button
 * is wired through setupActionsView from the base fragment. Clicks on the alert button go to the
 * presenter, and the presenter later marks that button selected through setHasAlertSettings.
 * Dagger injection has to run before super.onCreate, so the presenter field is already set when
 * the presenter is requested.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.circleChartView.CircleChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class ClassicKpiFragment : BaseKpiFragment(), ClassicKpiView {

    /**
     * Dagger fills this field, and Moxy gets the same instance through providePresenter instead of
     * building one itself.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ClassicKpiPresenter

    @ProvidePresenter
    override fun providePresenter(): ClassicKpiPresenter = presenter

    /**
     * Injection comes before super.onCreate so that presenter is already set if the superclass
     * asks for providePresenter during its own onCreate. Reading the lateinit field earlier would
     * throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each options button gets the numeric kpiNumber of its KPI, while the alert buttons below
        // pass the KpiType itself to the presenter.
        requireView().findViewById<ImageView>(R.id.dailySalesOptionsBtnImageView).setupActionsView(KpiType.TODAY.kpiNumber)
        requireView().findViewById<ImageView>(R.id.valuePerTicketOptionsBtnImageView).setupActionsView(KpiType.VPT.kpiNumber)
        requireView().findViewById<ImageView>(R.id.pricePerTicketOptionsBtnImageView).setupActionsView(KpiType.PPT.kpiNumber)
        requireView().findViewById<ImageView>(R.id.pricePerPieceOptionsBtnImageView).setupActionsView(KpiType.PPP.kpiNumber)
        requireView().findViewById<ImageView>(R.id.growthLflOptionsBtnImageView).setupActionsView(KpiType.LIKE_FOR_LIKE.kpiNumber)
        requireView().findViewById<ImageView>(R.id.growthYoyOptionsBtnImageView).setupActionsView(KpiType.GROWTH_YO_KPI.kpiNumber)

        // A click only reports which KPI was tapped. The button's selected look is not changed
        // here; the presenter changes it through setHasAlertSettings.
        requireView().findViewById<ImageView>(R.id.dailySalesAlertBtnImageView).setOnClickListener { presenter.onAlertClicked(KpiType.TODAY) }
        requireView().findViewById<ImageView>(R.id.valuePerTicketAlertBtnImageView).setOnClickListener { presenter.onAlertClicked(KpiType.VPT) }
        requireView().findViewById<ImageView>(R.id.pricePerTicketAlertBtnImageView).setOnClickListener { presenter.onAlertClicked(KpiType.PPT) }
        requireView().findViewById<ImageView>(R.id.pricePerPieceAlertBtnImageView).setOnClickListener { presenter.onAlertClicked(KpiType.PPP) }
        requireView().findViewById<ImageView>(R.id.growthLflAlertBtnImageView).setOnClickListener { presenter.onAlertClicked(KpiType.LIKE_FOR_LIKE) }
        requireView().findViewById<ImageView>(R.id.growthYoyAlertBtnImageView).setOnClickListener { presenter.onAlertClicked(KpiType.GROWTH_YO_KPI) }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        // Any KpiType that is not one of the first five falls to the year-over-year button,
        // including GROWTH_YO_KPI. A newly added type would therefore toggle that button.
        val imageButton = when (kpiType) {
            KpiType.TODAY -> requireView().findViewById<ImageView>(R.id.dailySalesAlertBtnImageView)
            KpiType.VPT -> requireView().findViewById<ImageView>(R.id.valuePerTicketAlertBtnImageView)
            KpiType.PPT -> requireView().findViewById<ImageView>(R.id.pricePerTicketAlertBtnImageView)
            KpiType.PPP -> requireView().findViewById<ImageView>(R.id.pricePerPieceAlertBtnImageView)
            KpiType.LIKE_FOR_LIKE -> requireView().findViewById<ImageView>(R.id.growthLflAlertBtnImageView)
            else -> requireView().findViewById<ImageView>(R.id.growthYoyAlertBtnImageView)
        }

        // The selected state marks a KPI that has alert settings, and passing false clears it
        // again.
        imageButton.isSelected = hasAlertSettings
    }

    /**
     * This layout has to contain every id that is looked up in this fragment, or findViewById
     * returns null and the non-null call fails.
     */
    override val layoutId = R.layout.fr_classic_kpi_n

    /**
     * Every setter calls requireView, so it may only run while the fragment's view exists.
     * Otherwise it throws IllegalStateException.
     */
    override fun setDailySalesData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.dailySalesTitleTextView).text = blockData.title
        requireView().findViewById<View>(R.id.dailySalesSegmentView).setupClassicKpiSegment(blockData, KpiType.TODAY)
    }

    override fun setValuePerTicketData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.valuePerTicketTitleTextView).text = blockData.title
        requireView().findViewById<View>(R.id.valuePerTicketSegmentView).setupClassicKpiSegment(blockData, KpiType.VPT)
    }

    override fun setPricePerTicketData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.pricePerTicketTitleTextView).text = blockData.title
        requireView().findViewById<View>(R.id.pricePerTicketSegmentView).setupClassicKpiSegment(blockData, KpiType.PPT)
    }

    override fun setPricePerPieceData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.pricePerPieceTitleTextView).text = blockData.title
        requireView().findViewById<View>(R.id.pricePerPieceSegment).setupClassicKpiSegment(blockData, KpiType.PPP)
    }

    /**
     * The growth blocks use a CircleChartView instead of the segment layout, so currency and
     * bottomValues of the data are not shown for them.
     */
    override fun setLikeForLikeData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.growthLflTitleTextView).text = blockData.title
        requireView().findViewById<CircleChartView>(R.id.growthLflCircleChartView).apply {
            setTopSign(blockData.topChartSign)
            setBottomSign(blockData.bottomChartSign)
            setArc(blockData.chartArc)
        }
    }

    override fun setGrowthYOData(blockData: ClassicKpiSegmentData) {
        requireView().findViewById<TypefaceTextView>(R.id.growthYoyTitleTextView).text = blockData.title
        requireView().findViewById<CircleChartView>(R.id.growthYoyCircleChartView).apply {
            setTopSign(blockData.topChartSign)
            setBottomSign(blockData.bottomChartSign)
            setArc(blockData.chartArc)
        }
    }

    /**
     * Looks up ids inside the given segment view, so each of the four segment layouts must include
     * the same child ids. A null topChartSign or bottomChartSign leaves the matching texts empty.
     */
    private fun View.setupClassicKpiSegment(blockData: ClassicKpiSegmentData, kpiType: KpiType) {
        findViewById<TypefaceTextView>(R.id.circleChartCurrencyTextView).text = blockData.currency
        findViewById<TypefaceTextView>(R.id.circleChartTopValueTextView).text = blockData.topChartSign?.value
        findViewById<TypefaceTextView>(R.id.circleChartBottomValueTextView).text = blockData.bottomChartSign?.value
        findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text = blockData.bottomChartSign?.title

        // At most three bottom values are shown, and entries past the third are ignored. For
        // example, with two entries getOrNull(2) is null, so value3FrameLayout is hidden and its
        // texts are set to null.
        findViewById<FrameLayout>(R.id.value1FrameLayout).setVisible(blockData.bottomValues.getOrNull(0) != null, false)
        findViewById<TypefaceTextView>(R.id.value1TitleTextView).text = blockData.bottomValues.getOrNull(0)?.title
        findViewById<TypefaceTextView>(R.id.value1ValueTextView).text = blockData.bottomValues.getOrNull(0)?.value

        findViewById<FrameLayout>(R.id.value2FrameLayout).setVisible(blockData.bottomValues.getOrNull(1) != null, false)
        findViewById<TypefaceTextView>(R.id.value2TitleTextView).text = blockData.bottomValues.getOrNull(1)?.title
        findViewById<TypefaceTextView>(R.id.value2ValueTextView).text = blockData.bottomValues.getOrNull(1)?.value

        findViewById<FrameLayout>(R.id.value3FrameLayout).setVisible(blockData.bottomValues.getOrNull(2) != null, false)
        findViewById<TypefaceTextView>(R.id.value3TitleTextView).text = blockData.bottomValues.getOrNull(2)?.title
        findViewById<TypefaceTextView>(R.id.value3ValueTextView).text = blockData.bottomValues.getOrNull(2)?.value
    }
}
