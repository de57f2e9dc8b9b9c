/*
 * Shows a table of child entities and hands every user action to the presenter, which calls back
 * into the view methods here. onViewCreated wires click (sort) and long-click (column picker)
 * listeners on the three data column headers, and a sort-only click on the first header, which
 * sorts by entity name. The data header listeners read each view's tag, and only
 * invalidateTableHeaders sets those tags, so headers must be invalidated before they are tapped.
 * The presenter's ColumnHeader tag also ties a header to the popup menu in showKpiSelection.
 */
package com.fendetix.retailapp.presentation.base.table

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.tables.Column
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.show
import kotlinx.android.synthetic.main.fr_table_n.view.*

abstract class BaseTableFragment<T, out P : BaseTablePresenter<T>> : BaseKpiFragment(), BaseTableView<T>
    where T : Enum<T>, T : Column {

    override val layoutId = R.layout.fr_table_n

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().tableColumn2HeaderTextView.prepareHeaderColumn()
        requireView().tableColumn3HeaderTextView.prepareHeaderColumn()
        requireView().tableColumn4HeaderTextView.prepareHeaderColumn()
        // The first header has no tag; it always sends the fixed name index, so it gets no
        // long-press column picker.
        requireView().tableColumn1HeaderTextView.apply {
            text = getString(R.string.table_header_country)
            setOnClickListener { presenter.onHeaderViewClicked(BaseTablePresenter.ENTITY_NAME_HEADER_INDEX) }
        }
    }

    override fun showTableData(tableData: TableData) {
        showLoadingIndicator(false)
        requireView().tableEmptyListMsgTextView.hide()
        requireView().tableDataLinearLayout.show()
        // A new adapter is built for each data set, so sort state in an old adapter is dropped;
        // the presenter re-sorts right after this call.
        val adapter = TableAdapter(tableData.table) { row -> presenter.onRowClicked(row) }
        // Passing false lets the new adapter reuse the existing item views rather than removing
        // and recycling them first.
        requireView().tableRecyclerView.swapAdapter(adapter, false)
    }

    // Pairs map by position to the headers of columns 2, 3 and 4, with ColumnHeader positions 0, 1
    // and 2. Given four pairs, the fourth has no header and is ignored through getOrNull.
    override fun invalidateTableHeaders(data: List<Pair<String, T>>) {
        val headers =
            listOf(requireView().tableColumn2HeaderTextView, requireView().tableColumn3HeaderTextView, requireView().tableColumn4HeaderTextView)
        data.forEachIndexed { index, column ->
            headers.getOrNull(index)?.prepareHeaderView(column.first, ColumnHeader(index, column.second))
        }
    }

    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        // Does nothing until showTableData has installed a TableAdapter.
        val adapter = requireView().tableRecyclerView.adapter as? TableAdapter ?: return
        adapter.sort(position, sortedAsc)
    }

    override fun showEmptyListMsg() {
        requireView().tableDataLinearLayout.hide()
        showLoadingIndicator(false)
        requireView().tableEmptyListMsgTextView.show()
        requireView().tableEmptyListMsgTextView.text = getString(R.string.nothing_to_show)
    }

    override fun showErrorMsg() {
        requireView().tableDataLinearLayout.hide()
        showLoadingIndicator(false)
        requireView().tableEmptyListMsgTextView.show()
        requireView().tableEmptyListMsgTextView.text = getString(R.string.something_goes_wrong_msg)
    }

    override fun showKpiSelection(columnHeader: ColumnHeader<T>, columns: List<Pair<String, T>>) {
        // findViewWithTag matches by equals on the ColumnHeader, so the popup anchors on the
        // header that carries an equal tag. If none matches, no popup is shown.
        val headerView = requireView().tableHeaderLinearLayout.findViewWithTag<View>(columnHeader)
        if (headerView != null) {
            val popup = PopupMenu(requireContext(), headerView)
            popup.menu.apply {
                // Each item id is the column enum's ordinal. The presenter gets this id back in
                // onChangeColumnClicked and turns it into a column again.
                columns.forEach { add(Menu.NONE, it.second.ordinal, Menu.NONE, it.first) }
            }
            popup.setOnMenuItemClickListener { item ->
                presenter.onChangeColumnClicked(columnHeader, item.itemId)
                true
            }
            popup.show()
        }
    }

    // Walks up the parent fragments looking for an entity screen; falls back to the main activity
    override fun showEntity(entityId: Int) {
        // The nearest ancestor entity fragment wins. If there is none and the activity is not
        // MainActivityN, the click does nothing.
        var parent: Fragment? = parentFragment
        while (true) {
            (parent as? BaseEntityFragment<*>)?.let {
                it.showEntity(entityId)
                return
            }
            if (parent != null) {
                parent = parent.parentFragment
            } else {
                (activity as? MainActivityN)?.showEntityScreen(entityId)
                return
            }
        }
    }

    override fun setPageTitle(pageTitle: String) {
        requireView().tableTitleTextView.text = pageTitle
    }

    // P is declared out, but a var also needs P in an in-position, so @UnsafeVariance allows the
    // setter.
    abstract var presenter: @UnsafeVariance P

    private fun View.prepareHeaderColumn() {
        // Sends only the tag's position, so a click sorts by that column.
        setOnClickListener { view -> presenter.onHeaderViewClicked((view.tag as ColumnHeader<*>).position) }
        setOnLongClickListener { view ->
            presenter.onHeaderViewLongPressed(view.tag as ColumnHeader<T>)
            true
        }
        isLongClickable = true
    }

    // Setting the tag here lets the header listeners and showKpiSelection find this header.
    private fun TextView.prepareHeaderView(title: String, tag: ColumnHeader<*>) {
        text = title
        this.tag = tag
        show()
    }
}
