/*
 * Shows a table of child entities for one Page, with a single visible column header. onCreate
 * injects the presenter and gives it the page from the fragment arguments. The presenter then
 * drives the view methods, which switch between the empty message and the table. Row clicks go
 * back to the presenter, and showEntity opens the chosen entity in the nearest enclosing entity
 * fragment or, failing that, in the main activity.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class ChildEntitiesTableFragment : BaseKpiFragment(), ChildEntitiesTableView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChildEntitiesTablePresenter

    override val layoutId: Int = R.layout.fr_table_n

    companion object {
        private const val KEY_PAGE = "page"

        /**
         * The page is stored by its ordinal and turned back into a Page in onCreate, so it depends
         * on the order of the Page constants.
         */
        fun newInstance(page: Page) =
            ChildEntitiesTableFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PAGE, page.ordinal)
                }
            }
    }

    @ProvidePresenter
    override fun providePresenter(): ChildEntitiesTablePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because setData below and providePresenter both use the lateinit
        // presenter field.
        KpiScreenDataInjector.getComponent(this).inject(this)

        // With no arguments the page is null and setData is skipped; with arguments but no page
        // key, getInt returns 0 and the first Page is used.
        val page = arguments?.getInt(KEY_PAGE)?.let {
            Page.values()[it]
        }

        if (page != null) {
            presenter.setData(page)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set header columns
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn1HeaderTextView).apply {
            // This header sends -1 to the presenter on click, and the other three header views are
            // hidden.
            setOnClickListener { presenter.onHeaderViewClicked(-1) }
            text = getString(R.string.table_header_country)
        }
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn2HeaderTextView).hide()
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn3HeaderTextView).hide()
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn4HeaderTextView).hide()

        setBackBtnEnabled()
    }

    override fun showEmptyListMsg() {
        showLoadingIndicator(false)
        requireView().findViewById<TextView>(R.id.tableEmptyListMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.tableDataLinearLayout).hide()
    }

    override fun showTableData(tableData: TableData) {
        showLoadingIndicator(false)
        requireView().findViewById<TextView>(R.id.tableEmptyListMsgTextView).hide()
        requireView().findViewById<LinearLayout>(R.id.tableDataLinearLayout).show()

        // Each call builds a new adapter, so a sort applied to the previous one is not carried
        // over; swapAdapter with false keeps the existing row views for reuse.
        val tableAdapter = TableAdapter(
            tableData.table,
            onRowClicked = { rowData ->
                presenter.onRowClicked(rowData)
            }
        )
        requireView().findViewById<RecyclerView>(R.id.tableRecyclerView).swapAdapter(tableAdapter, false)
    }

    /**
     * Sorts only after showTableData has installed a TableAdapter. Otherwise nothing is
     * sorted.
     */
    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.tableRecyclerView).adapter as? TableAdapter)?.sort(
            position,
            sortedAsc
        )
    }

    override fun showEntity(entityId: Int) {
        var fr: Fragment? = parentFragment

        // If there is no parent fragment, the body runs once with null, fails the type check and
        // ends, falling through to the activity.
        do {
            if (fr is BaseEntityFragment<*>) {
                fr.showEntity(entityId)
                return
            } else {
                fr = fr?.parentFragment
            }
        } while (fr != null)

        // The local copy lets the type check smart-cast; with any other activity type nothing is
        // shown.
        val activity = activity
        if (activity is MainActivityN) {
            activity.showEntityScreen(entityId)
        }
    }

    override fun setPageTitle(pageTitle: String) {
        requireView().findViewById<TypefaceTextView>(R.id.tableTitleTextView).text = pageTitle
    }
}
