/*
 * Displays a ranking table whose second and third columns can be switched, and acts as the passive
 * view for RepetitionsPresenter. The presenter pushes titles, header data and table rows through
 * the RepetitionsView methods. The fragment turns header clicks into sort requests and header
 * long-presses into a column-picker popup, and reports both back to the presenter. The two
 * switchable headers carry a ColumnHeader tag, set in invalidateTableHeaders, which the listeners
 * and showKpiSelection use to tell which header was touched. Sorting acts on the TableAdapter that
 * showTableData installed most recently.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsColumn
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class RepetitionsFragment : BaseKpiFragment(), RepetitionsView {

    /**
     * Filled by injection in onCreate and handed to the MVP framework through providePresenter, so
     * the framework uses this injected instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RepetitionsPresenter

    @ProvidePresenter
    override fun providePresenter() = presenter

    override val layoutId: Int = R.layout.fr_table_n

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate ensures presenter is already set if the base class's
        // creation logic asks for it through providePresenter.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Columns 2 and 3 get listeners that read the header's tag, while column 1 has no tag and
        // only supports sorting.
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn2HeaderTextView).apply {
            this@RepetitionsFragment.prepareHeaderColumn(this)
        }
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn3HeaderTextView).apply {
            this@RepetitionsFragment.prepareHeaderColumn(this)
        }
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn1HeaderTextView).apply {
            // The fixed first column has no ColumnHeader tag, so it passes the literal position
            // -1, which the presenter forwards unchanged to sortDataBy.
            setOnClickListener { presenter.onHeaderViewClicked(-1) }
        }
    }

    override fun showTableData(tableData: TableData) {
        showLoadingIndicator(false)
        requireView().findViewById<TextView>(R.id.tableEmptyListMsgTextView).hide()
        requireView().findViewById<LinearLayout>(R.id.tableDataLinearLayout).show()
        // A new adapter is built for every result, and row clicks go to the presenter. Passing
        // false to swapAdapter keeps existing item views instead of removing and recycling them.
        val tableAdapter = TableAdapter(tableData.table) { presenter.onRowClicked(it) }
        requireView().findViewById<RecyclerView>(R.id.tableRecyclerView)
                .swapAdapter(tableAdapter, false)
    }

    /**
     * Needs at least two entries, and indexes 0 and 1 become the ColumnHeader positions that
     * onChangeColumnClicked later uses. For example, [("Entity", ENTITY), ("Company", COMPANY)]
     * gives column 2 the text "Entity" and the tag ColumnHeader(0, ENTITY).
     */
    override fun invalidateTableHeaders(data: List<Pair<String, RepetitionsColumn>>) {
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn2HeaderTextView).apply {
            prepareHeaderView(this, data[0].first, ColumnHeader(0, data[0].second))
        }
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn3HeaderTextView).apply {
            prepareHeaderView(this, data[1].first, ColumnHeader(1, data[1].second))
        }
    }

    private fun prepareHeaderView(view: TextView, title: String, tag: ColumnHeader<*>) {
        view.text = title
        view.tag = tag
        view.show()
    }

    /**
     * A click flips the sort on the tag's position and a long press opens column selection.
     * Returning true consumes the long press, so no click fires after it.
     */
    private fun prepareHeaderColumn(headerView: View) {
        headerView.apply {
            setOnClickListener {
                val tag = it.tag as ColumnHeader<*>
                presenter.onHeaderViewClicked(tag.position)
            }
            setOnLongClickListener {
                presenter.onHeaderViewLongPressed(it.tag as ColumnHeader<RepetitionsColumn>)
                true
            }
            isLongClickable = true
        }
    }

    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        // Sorts whatever adapter showTableData last installed; does nothing before table data is
        // shown.
        val adapter = requireView().findViewById<RecyclerView>(R.id.tableRecyclerView).adapter as? TableAdapter ?: return
        adapter.sort(position, sortedAsc)
    }

    /**
     * Stops the loading indicator and swaps the data layout for the empty-list message, the
     * reverse of showTableData.
     */
    override fun showEmptyListMsg() {
        showLoadingIndicator(false)
        requireView().findViewById<TextView>(R.id.tableEmptyListMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.tableDataLinearLayout).hide()
    }

    override fun showKpiSelection(columnHeader: ColumnHeader<RepetitionsColumn>, columns: List<Pair<String, RepetitionsColumn>>) {
        // findViewWithTag matches by equality against the ColumnHeader that the long-pressed
        // header carries, so the popup is anchored to that same header.
        val header = requireView()
                .findViewById<LinearLayout>(R.id.tableHeaderLinearLayout)
                .findViewWithTag<View>(columnHeader)
        PopupMenu(requireContext(), header).apply {
            with(menu) {
                columns.forEach {
                    // Each menu item id is the enum ordinal, which is what lets the click listener
                    // map the item back to a column.
                    add(0, it.second.ordinal, 0, it.first)
                }
            }
            setOnMenuItemClickListener {
                // itemId is the ordinal set when the item was added, so indexing values() recovers
                // the chosen column.
                val selectedColumn = RepetitionsColumn.values()[it.itemId]
                presenter.onChangeColumnClicked(columnHeader, selectedColumn)
                true
            }
            show()
        }
    }

    override fun showEntity(entityId: Int) {
        // Navigation only happens when the host activity is MainActivityN; any other host, or no
        // host at all, ignores the request.
        activity?.let {
            if (it is MainActivityN) {
                it.showEntityScreen(entityId)
            }
        }
    }

    override fun setFirstColumnTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn1HeaderTextView).apply {
            text = value
        }
    }

    override fun setTopTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.tableTitleTextView).apply {
            text = value
        }
    }

}
