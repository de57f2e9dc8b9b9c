/*
 * Ranking KPI screen view that turns user gestures into presenter calls and draws what the
 * presenter sends back. The presenter is injected in onCreate, and the generated binder reads it
 * through providePresenter. Header cells get click listeners in onViewCreated, but their
 * ColumnHeader tags are only set by invalidateTableHeaders. The click handlers and
 * showKpiSelection both read those tags, so headers must be invalidated before the user touches
 * them. A cast of a missing tag would throw. Table data goes through a fresh TableAdapter whose
 * sort and row-click callbacks route back to the presenter.
 */
package com.fendetix.retailapp.presentation.kpis.ranking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.ranking.RankingColumn
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class RankingFragment : BaseKpiFragment(), RankingView {

    override val layoutId: Int = R.layout.fr_ranking_screen

    /**
     * Filled by Dagger in onCreate and also exposed to Moxy through providePresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: RankingPresenter

    @ProvidePresenter
    override fun providePresenter(): RankingPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter is set before any base-class setup
        // can ask for it; reading it earlier would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showEmptyListMsg() {
        showLoadingIndicator(false)
        requireView().findViewById<TextView>(R.id.rankingEmptyListMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.rankingDataLinearLayout).hide()
    }

    override fun showTableData(tableData: TableData) {
        showLoadingIndicator(false)
        requireView().findViewById<TextView>(R.id.rankingEmptyListMsgTextView).hide()
        requireView().findViewById<LinearLayout>(R.id.rankingDataLinearLayout).show()

        // A new adapter is built on every call, with callbacks that report user sorts and row taps
        // to the presenter.
        val adapter = TableAdapter(
            tableData.table,
            { data -> presenter.onDataSorted(data) },
            { row -> presenter.onRowClicked(row) })
        // With false, the views already on screen are not removed and recycled before the new
        // adapter takes over.
        requireView().findViewById<RecyclerView>(R.id.rankingTableRowRecyclerView)
            .swapAdapter(adapter, false)
    }

    override fun showLoadingIndicator(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.rankingProgressBar).setVisible(show)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the three KPI columns get the tag-based listeners; the entity column is wired
        // separately below.
        val rankingColumn1TextView =
            requireView().findViewById<TypefaceTextView>(R.id.rankingColumn1TextView)
        prepareHeaderColumn(rankingColumn1TextView)

        val rankingColumn2TextView =
            requireView().findViewById<TypefaceTextView>(R.id.rankingColumn2TextView)
        prepareHeaderColumn(rankingColumn2TextView)

        val rankingColumn3TextView =
            requireView().findViewById<TypefaceTextView>(R.id.rankingColumn3TextView)
        prepareHeaderColumn(rankingColumn3TextView)

        val rankingColumnEntityTextView =
            requireView().findViewById<TypefaceTextView>(R.id.rankingColumnEntityTextView)
        rankingColumnEntityTextView.setOnClickListener {
            // -1 stands for the entity name column
            presenter.onHeaderViewClicked(-1)
        }
    }

    private fun prepareHeaderColumn(headerView: View) {
        // Sends the header's tagged position (0 to 2, from invalidateTableHeaders) to the
        // presenter.
        headerView.setOnClickListener { view ->
            val columnHeader = view.tag as ColumnHeader<*>
            presenter.onHeaderViewClicked(columnHeader.position)
        }
        headerView.setOnLongClickListener { view ->
            presenter.onHeaderViewLongPressed(view.tag as ColumnHeader<RankingColumn>)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
        headerView.isLongClickable = true
    }

    /**
     * Expects at least three entries. Entry i becomes header position i, so data[1] is tagged
     * ColumnHeader(1, …). Extra entries are ignored, and fewer than three throw an index
     * exception.
     */
    override fun invalidateTableHeaders(data: List<Pair<String, RankingColumn>>) {
        prepareHeaderView(
            requireView().findViewById(R.id.rankingColumn1TextView),
            data[0].first,
            ColumnHeader(0, data[0].second)
        )
        prepareHeaderView(
            requireView().findViewById(R.id.rankingColumn2TextView),
            data[1].first,
            ColumnHeader(1, data[1].second)
        )
        prepareHeaderView(
            requireView().findViewById(R.id.rankingColumn3TextView),
            data[2].first,
            ColumnHeader(2, data[2].second)
        )
    }

    /**
     * Does nothing until showTableData has set an adapter.
     */
    override fun sortDataBy(position: Int, sortAsc: Boolean) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rankingTableRowRecyclerView)
            .adapter as? TableAdapter ?: return
        // The position goes straight to the adapter. The presenter's header positions, including
        // -1 for the entity column, must therefore match the adapter's sort indexes.
        adapter.sort(position, sortAsc)
    }

    override fun showKpiSelection(
        columnHeader: ColumnHeader<RankingColumn>,
        columns: List<Pair<String, RankingColumn>>
    ) {
        // Finds the header whose tag equals columnHeader and uses it as the popup's anchor.
        val view =
            requireView().findViewById<LinearLayout>(R.id.rankingHeaderLinearLayout)
                .findViewWithTag<View>(columnHeader)
        val popup = PopupMenu(requireContext(), view)
        val menu = popup.menu

        for (column in columns) {

            // Columns with an empty title get no menu entry.
            if (column.first.isEmpty()) continue
            // The item id is the enum ordinal. A column at ordinal 4 gets itemId 4, and the
            // listener maps it back with values()[4].
            menu.add(0, column.second.ordinal, 0, column.first)
        }

        popup.setOnMenuItemClickListener { item ->
            val column = RankingColumn.values().get(item.itemId)
            presenter.onChangeColumnClicked(columnHeader, column)
            true
        }

        popup.show()
    }

    /**
     * Navigates only when hosted by MainActivityN; under any other activity the call does nothing.
     */
    override fun showEntity(entityId: Int) {
        (activity as? MainActivityN)?.showEntityScreen(entityId)
    }

    override fun showTopThree(
        columnTitle: String,
        values: List<TableRow>
    ) {
        val viewsToDisplayData =
            listOf(
                requireView().findViewById<View>(R.id.rankingTopThreeFirstView),
                requireView().findViewById<View>(R.id.rankingTopThreeSecondView),
                requireView().findViewById<View>(R.id.rankingTopThreeThirdView)
            )

        // Each place slot shows the row at the same index or is hidden. For example, with two
        // rows, slots 1 and 2 are filled and slot 3 is hidden.
        viewsToDisplayData.forEachIndexed { index, view ->
            val data = values.getOrNull(index)
            if (data != null) {
                setupTopThreeView(view, index + 1, columnTitle, data)
            } else {
                // no row for this place, so its view is hidden
                view.hide()
            }
        }

        values.forEachIndexed { index, data ->
            viewsToDisplayData.getOrNull(index)?.apply {
                setupTopThreeView(this, index + 1, columnTitle, data)
            }
        }
    }

    private fun setupTopThreeView(view: View, position: Int, columnTitle: String, row: TableRow) {
        // Shows the row's first column's display text, or clears the text when the row has no
        // columns.
        view.findViewById<TypefaceTextView>(R.id.rankingTopKpiValueTextView).text =
            row.columns.firstOrNull()?.first
        view.findViewById<TypefaceTextView>(R.id.rankingTopKpiTitleTextView).text = columnTitle
        view.findViewById<TypefaceTextView>(R.id.rankingTopEntityNameTextView).text = row.entityName
        // The position is 1-based, since callers pass index + 1.
        view.findViewById<TypefaceTextView>(R.id.rankingTopPositionTextView).text =
            position.toString()
        view.show()
    }

    private fun prepareHeaderView(view: TextView, title: String, tag: ColumnHeader<*>) {
        with(view) {
            text = title
            // The tag is what the header click handlers and showKpiSelection's tag lookup read
            // back.
            setTag(tag)
        }
    }
}
