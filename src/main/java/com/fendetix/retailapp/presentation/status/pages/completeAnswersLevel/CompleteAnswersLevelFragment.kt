/*
 * Shows the complete-answers KPI page: two line-style ring charts with their percentage labels, a
 * ranking row with up to three rank labels, and three panels (content, error message, progress
 * bar). The presenter's calls decide which of those panels is visible. The Dagger-injected
 * presenter reaches the MVP framework through providePresenter, and from then on it drives the
 * screen by calling the view methods here. Every view method looks its widgets up again through
 * view!!, so it must only be called while the fragment's view exists.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.circleChartView.completeAnswersLevelChart.CompleteAnswersLevelChart
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class CompleteAnswersLevelFragment : BaseKpiFragment(), CompleteAnswersLevelView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CompleteAnswersLevelPresenter

    @ProvidePresenter
    override fun providePresenter() = presenter

    override val layoutId = R.layout.fr_complete_answers

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is a lateinit field filled by this call, and the call runs before
        // super.onCreate. That way the field is set before anything in the base lifecycle can
        // reach it through providePresenter, because reading it earlier throws
        // UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws fixed starting arcs of 80 and 65 as soon as the layout exists. showTopData later
        // replaces them with the presenter's values.
        view.findViewById<CompleteAnswersLevelChart>(R.id.yellowCircleChartView).setArc(
            ChartArc(80, ChartStyle.LINE)
        )
        view.findViewById<CompleteAnswersLevelChart>(R.id.blueCircleChartView).setArc(
            ChartArc(65, ChartStyle.LINE)
        )
    }

    /**
     * answerTotal sets the yellow arc and answerGlobalTotal the blue one. The two strings are
     * shown exactly as given, so the caller does the formatting.
     */
    override fun showTopData(
        answerTotal: Int, answerGlobalTotal: Int, answerTotalStr: String,
        answerGlobalTotalStr: String
    ) {
        view!!.findViewById<CompleteAnswersLevelChart>(R.id.yellowCircleChartView).setArc(
            ChartArc(answerTotal, ChartStyle.LINE)
        )
        view!!.findViewById<CompleteAnswersLevelChart>(R.id.blueCircleChartView).setArc(
            ChartArc(answerGlobalTotal, ChartStyle.LINE)
        )

        view!!.findViewById<TypefaceTextView>(R.id.answersTotalTextView).text =
            answerTotalStr
        view!!.findViewById<TypefaceTextView>(R.id.answersGlobalTotalTextView).text =
            answerGlobalTotalStr
    }

    /**
     * The three blue labels take list entries 0, 1 and 2 by position. A shorter list leaves the
     * missing labels blank: a one-item list sets only the first label and clears the other two.
     * Entries past the third are ignored.
     */
    override fun showBottomData(answerRankingStr: String, answerMaxRankStr: List<String>) {
        view!!.findViewById<TypefaceTextView>(R.id.rankingYellowValueTextView).text =
            answerRankingStr

        view!!.findViewById<TypefaceTextView>(R.id.rankingBlueValue1TextView).text =
            if (answerMaxRankStr.indices.contains(0)) answerMaxRankStr[0] else ""
        view!!.findViewById<TypefaceTextView>(R.id.rankingBlueValue2TextView).text =
            if (answerMaxRankStr.indices.contains(1)) answerMaxRankStr[1] else ""
        view!!.findViewById<TypefaceTextView>(R.id.rankingBlueValue3TextView).text =
            if (answerMaxRankStr.indices.contains(2)) answerMaxRankStr[2] else ""
    }

    /**
     * showContent and showErrorMsg each leave exactly one of the three panels visible, and both
     * hide the progress bar.
     */
    override fun showContent() {
        view!!.findViewById<TypefaceTextView>(R.id.completeAnswersErrorMsgTextView).hide()
        view!!.findViewById<LinearLayout>(R.id.completeAnswersContentLinearLayout).show()
        view!!.findViewById<ProgressBar>(R.id.completeAnswersProgressBar).hide()
    }

    override fun showErrorMsg() {
        view!!.findViewById<TypefaceTextView>(R.id.completeAnswersErrorMsgTextView).show()
        view!!.findViewById<LinearLayout>(R.id.completeAnswersContentLinearLayout).hide()
        view!!.findViewById<ProgressBar>(R.id.completeAnswersProgressBar).hide()
    }

    /**
     * Showing the spinner also hides content and error. Passing false only hides the spinner and
     * leaves the other two panels as they were, so a later showContent or showErrorMsg call
     * decides what appears.
     */
    override fun showLoadingIndicator(show: Boolean) {
        view!!.findViewById<ProgressBar>(R.id.completeAnswersProgressBar).setVisible(show)
        if (show) {
            view!!.findViewById<LinearLayout>(R.id.completeAnswersContentLinearLayout).hide()
            view!!.findViewById<TypefaceTextView>(R.id.completeAnswersErrorMsgTextView).hide()
        }
    }

    /**
     * These three setters only write label text. The presenter fills them with localized strings
     * once, when its first view attaches.
     */
    override fun setTopTitle(value: String) {
        view!!.findViewById<TypefaceTextView>(R.id.categoriesTitleTextView).text =
            value
    }

    override fun setTopChartSign(value: String) {
        view!!.findViewById<TypefaceTextView>(R.id.answersGlobalTotalSignTextView).text =
            value
    }


    override fun setBottomChartSign(value: String) {
        view!!.findViewById<TypefaceTextView>(R.id.rankingChartSignTextView).text =
            value
    }
}
