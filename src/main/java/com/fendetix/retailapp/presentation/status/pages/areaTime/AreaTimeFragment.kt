/*
 * Draws the area-time ranking as a table with a fixed first column and two switchable columns,
 * passes taps to AreaTimePresenter, and renders the commands it sends back. The two switchable
 * header views carry a ColumnHeader tag. invalidateTableHeaders sets that tag, and the click,
 * long-click and popup-menu code reads it back, so the tag links a header view to its position and
 * its column. Showing data and showing the empty message toggle the same two views in opposite
 * ways.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeColumn
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class AreaTimeFragment : BaseKpiFragment(), AreaTimeView {

    @Inject
    @InjectPresenter
    lateinit var presenter: AreaTimePresenter

    override val layoutId: Int = R.layout.fr_table_n

    @ProvidePresenter
    override fun providePresenter(): AreaTimePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit presenter field is set before super.onCreate runs;
        // providePresenter reads that field, and reading it before injection would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareHeaderColumn(requireView().findViewById(R.id.tableColumn2HeaderTextView))
        prepareHeaderColumn(requireView().findViewById(R.id.tableColumn3HeaderTextView))
        // The fixed first column has no ColumnHeader tag, so it sends -1 as its sort position.
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn1HeaderTextView)
            .setOnClickListener { presenter.onHeaderViewClicked(-1) }
    }

    override fun showTableData(tableData: TableData) {
        showLoadingIndicator(false)

        requireView().findViewById<TextView>(R.id.tableEmptyListMsgTextView).hide()
        requireView().findViewById<LinearLayout>(R.id.tableDataLinearLayout).show()

        // A new adapter is built for each data set. Passing false to swapAdapter keeps the
        // existing item views for the new adapter to rebind, instead of removing and recycling
        // them.
        val adapter = TableAdapter(
            data = tableData.table,
            onRowClicked = { presenter.onRowClicked(it) }
        )
        requireView().findViewById<RecyclerView>(R.id.tableRecyclerView)
            .swapAdapter(adapter, false)
    }

    /**
     * Expects at least two entries. The first goes to header column 2 with position 0 and the
     * second to column 3 with position 1, so (title, ENTITY) first and (title, COMPANY) second
     * tags column 2 as ColumnHeader(0, ENTITY).
     */
    override fun invalidateTableHeaders(data: List<Pair<String, AreaTimeColumn>>) {
        prepareHeaderView(
            view = requireView().findViewById(R.id.tableColumn2HeaderTextView),
            title = data[0].first,
            tag = ColumnHeader(position = 0, column = data[0].second)
        )
        prepareHeaderView(
            view = requireView().findViewById(R.id.tableColumn3HeaderTextView),
            title = data[1].first,
            tag = ColumnHeader(position = 1, column = data[1].second)
        )
    }

    /**
     * Does nothing until showTableData has set a TableAdapter.
     */
    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.tableRecyclerView).adapter as? TableAdapter)
            ?.sort(position, sortedAsc)
    }

    override fun showEmptyListMsg() {
        showLoadingIndicator(false)

        requireView().findViewById<TextView>(R.id.tableEmptyListMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.tableDataLinearLayout).hide()
    }

    override fun showKpiSelection(
        columnHeader: ColumnHeader<AreaTimeColumn>,
        columns: List<Pair<String, AreaTimeColumn>>
    ) {
        // The header view is located by the same ColumnHeader tag that invalidateTableHeaders
        // stored, so the popup anchors to the header that was long-pressed.
        val headerView = requireView()
            .findViewById<LinearLayout>(R.id.tableHeaderLinearLayout)
            .findViewWithTag<View>(columnHeader)

        val popupMenu = PopupMenu(requireContext(), headerView)
        // Each item id is its column's enum ordinal, so the click handler maps it back with
        // AreaTimeColumn.values(). A column with ordinal 1 becomes item id 1, and values()[1]
        // returns that column again.
        columns.forEach {
            popupMenu.menu.add(Menu.NONE, it.second.ordinal, 0, it.first)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            val selectedColumn = AreaTimeColumn.values()[item.itemId]
            presenter.onChangeColumnClicked(columnHeader, selectedColumn)
            // Returning true marks the menu click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * Does nothing when the hosting activity is not a MainActivityN.
     */
    override fun showEntity(entityId: Int) {
        (activity as? MainActivityN)?.showEntityScreen(entityId)
    }

    override fun setFirstColumnTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.tableColumn1HeaderTextView).text = value
    }

    override fun setTopTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.tableTitleTextView).text = value
    }

    private fun prepareHeaderColumn(headerView: View) {
        // The tag read here is the ColumnHeader set by invalidateTableHeaders, so the position is
        // 0 for column 2 and 1 for column 3.
        headerView.setOnClickListener { view ->
            val header = view.tag as ColumnHeader<*>
            presenter.onHeaderViewClicked(header.position)
        }
        headerView.setOnLongClickListener { view ->
            @Suppress("UNCHECKED_CAST")
            presenter.onHeaderViewLongPressed(view.tag as ColumnHeader<AreaTimeColumn>)
            // Returning true consumes the long press, so it does not also trigger the click
            // listener.
            true
        }
        headerView.isLongClickable = true
    }

    private fun prepareHeaderView(view: TextView, title: String, tag: ColumnHeader<*>) {
        view.text = title
        view.tag = tag

        view.show()
    }
}
