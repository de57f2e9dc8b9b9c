/*
 * Shows the sales-by-category KPI: a title, three column headers, a colored category list, a pie
 * chart, and options and alert buttons. Dagger injects the presenter in onCreate, and Moxy takes
 * that same instance back through providePresenter. The presenter drives the screen through the
 * CategoriesKpiView methods. Most of these methods look up their view with requireView, so they
 * only work while the fragment's view exists. A tap routed from the list adapter goes back to the
 * presenter, which answers with showAllCategoriesScreen to add the drill-down fragment.
 */
package com.fendetix.retailapp.presentation.kpis.categories

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.arguments.AllCategoriesArguments
import com.fendetix.retailapp.data.arguments.AllCategoriesSimpleItem
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.allCategories.AllCategoriesFragment
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.kpis.categories.adapters.CategoriesAdapter
import com.fendetix.retailapp.presentation.kpis.categories.adapters.CategoriesListItem
import com.fendetix.retailapp.ui.pieChartView.PieChartView
import com.fendetix.retailapp.ui.pieChartView.PiePart
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class CategoriesKpiFragment : BaseKpiFragment(), CategoriesKpiView {

    override val layoutId = R.layout.fr_categories

    /**
     * Dagger fills this field, and Moxy's binder then reads it through providePresenter, so it
     * must be injected before Moxy asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CategoriesKpiPresenter

    @ProvidePresenter
    override fun providePresenter() = presenter

    /**
     * Injection runs before super.onCreate so the lateinit presenter is set before the
     * superclass's onCreate runs. Reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val optionsButtonView: ImageView = requireView().findViewById(R.id.categoriesOptionsBtnImageView)
        // The options button is wired by the base class and keyed by this KPI's number.
        setupActionsView(optionsButtonView, KpiType.SALES_BY_CATEGORY_KPI.kpiNumber)

        val alertButtonView: ImageView = requireView().findViewById(R.id.categoriesAlertBtnImageView)
        // The alert button passes the KPI type to the presenter rather than handling the tap here.
        alertButtonView.setOnClickListener { presenter.onAlertClicked(KpiType.SALES_BY_CATEGORY_KPI) }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val alertButtonView: ImageView = requireView().findViewById(R.id.categoriesAlertBtnImageView)
        // The selected state marks that alert settings exist for this KPI. The kpiType argument is
        // ignored because this screen has only one KPI.
        alertButtonView.isSelected = hasAlertSettings
    }

    override fun setKpiTitle(name: String) {
        val titleView = requireView().findViewById<TypefaceTextView>(R.id.categoriesTitleTextView)
        titleView.text = name
    }

    override fun setTableColumnTitles(title1: String, title2: String, title3: String) {
        val title1View = requireView().findViewById<TypefaceTextView>(R.id.categoriesFirstColumnTitleTextView)
        title1View.text = title1

        val title2View = requireView().findViewById<TypefaceTextView>(R.id.categoriesSecondColumnTitleTextView)
        title2View.text = title2

        val title3View = requireView().findViewById<TypefaceTextView>(R.id.categoriesThirdColumnTitleTextView)
        title3View.text = title3
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so the list always shows
     * exactly the latest items.
     */
    override fun setCategoriesItems(liseItems: List<CategoriesListItem>) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.categoriesDataRecyclerView)
        // The callback given to the adapter is the only path to presenter.onOtherCategoryClicked
        // from this screen.
        recyclerView.adapter = CategoriesAdapter(liseItems, {
            presenter.onOtherCategoryClicked()
        })
    }

    override fun showAllCategoriesScreen(otherCategories: List<AllCategoriesSimpleItem>) {
        val args = AllCategoriesArguments(otherCategories)
        addFragment(AllCategoriesFragment.newInstance(args), true)
    }

    /**
     * The slices arrive with their angles already in degrees and their colors already assigned by
     * the presenter.
     */
    override fun setPieChartData(pieParts: List<PiePart>) {
        val pieChartView = requireView().findViewById<PieChartView>(R.id.categoriesPieChartView)
        pieChartView.setPieParts(pieParts)
    }

}
