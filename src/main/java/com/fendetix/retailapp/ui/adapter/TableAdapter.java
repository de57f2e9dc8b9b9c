/*
 * Shows TableData rows in a RecyclerView, one TextView per column id in a given row layout, and
 * sorts the rows in place by one column. The view holder finds the column views once and hides
 * those whose ids appear in hiddenIds; binding fills them in order with the text of each column
 * pair, while sorting compares each pair's second value. sort reorders the list held by tableData
 * itself, so the new order remains for anything else using that TableData.
 */
package com.fendetix.retailapp.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.data.tables.data.TableData;
import com.fendetix.retailapp.data.tables.data.TableRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.TableViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0; binding, getItem and sort all read it and
     * need it set.
     */
    protected final TableData tableData;

    private final int layoutId;
    /**
     * Order matters: the i-th id shows the i-th column of each row.
     */
    private final int[] columnsIds;
    private final int[] hiddenIds;
    private final LayoutInflater layoutInflater;

    public TableAdapter(Context context, TableData tableData, int layoutId, int[] columnIds) {
        this.layoutId = layoutId;
        this.columnsIds = columnIds;
        layoutInflater = LayoutInflater.from(context);
        this.tableData = tableData;
        // With this constructor no column is hidden.
        hiddenIds = new int[0];
    }

    public TableAdapter(Context context, TableData table, int layoutId, int[] columnIds, int[] hiddenIds) {
        this.layoutId = layoutId;
        this.columnsIds = columnIds;
        layoutInflater = LayoutInflater.from(context);
        this.tableData = table;
        this.hiddenIds = hiddenIds;
    }

    @Override
    public TableViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        View itemView = layoutInflater.inflate(layoutId, parent, false);
        return new TableViewHolder(itemView, columnsIds);
    }

    @Override
    public int getItemCount() {
        return tableData != null ? tableData.getTable().size() : 0;
    }

    @Override
    public void onBindViewHolder(TableViewHolder holder, int position) {
        List<Pair<CharSequence, Object>> columns = tableData.getTable().get(position).getColumns();
        int index = 0;
        // Each row needs at least as many columns as there are ids, because columns.get(index) is
        // read for every view, hidden ones included.
        for (TextView textView : holder.textViews) {
            textView.setText(columns.get(index++).first);

        }
    }

    public TableRow getItem(int position) {
        return tableData.getTable().get(position);
    }

    /**
     * Sorts the backing list with Collections.sort, which keeps equal rows in their order, by the
     * second value of the column at columnIndex, then refreshes every row.
     */
    public void sort(final int columnIndex, final boolean sortAsc) {
        Collections.sort(tableData.getTable(), new Comparator<TableRow>() {
            @Override
            public int compare(TableRow row, TableRow tableRow1) {
                Object valFirst = row.getColumns().get(columnIndex).second;
                Object valLast = tableRow1.getColumns().get(columnIndex).second;

                // The type of the first row's value chooses the comparison and the other value is
                // cast to that type; 2.5 against 10.0 compares numerically and gives a negative
                // result ascending, whereas as strings "10.0" would come before "2.5".
                if (valFirst instanceof Double) {
                    if (sortAsc) {
                        return BigDecimal.valueOf((Double) valFirst).compareTo(BigDecimal.valueOf((Double) valLast));
                    } else {
                        return BigDecimal.valueOf((Double) valLast).compareTo(BigDecimal.valueOf((Double) valFirst));
                    }
                }
                if (valFirst instanceof Integer) {
                    if (sortAsc) {
                        return BigDecimal.valueOf((Integer) valFirst).compareTo(BigDecimal.valueOf((Integer) valLast));
                    } else {
                        return BigDecimal.valueOf((Integer) valLast).compareTo(BigDecimal.valueOf((Integer) valFirst));
                    }
                }
                if (valFirst instanceof BigDecimal) {
                    if (sortAsc) {
                        return ((BigDecimal) valFirst).compareTo((BigDecimal) valLast);
                    } else {
                        return ((BigDecimal) valLast).compareTo((BigDecimal) valFirst);
                    }
                }
                // Any other type falls back to comparing toString() text, so Strings sort by
                // character code and uppercase letters come before lowercase.
                if (sortAsc) {
                    return (valFirst.toString()).compareTo(valLast.toString());
                } else {
                    return (valLast.toString()).compareTo(valFirst.toString());
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static class, so it can read the adapter's hiddenIds.
     */
    protected class TableViewHolder extends RecyclerView.ViewHolder {

        List<TextView> textViews;

        public TableViewHolder(View itemView, int[] columnIds) {
            super(itemView);

            // Keeps one entry per id, hidden columns included, so positions still match row
            // columns in onBindViewHolder.
            textViews = new ArrayList<>(columnIds.length);
            int length = columnIds.length;
            for (int i = 0; i < length; i++) {
                TextView textView = (TextView) itemView.findViewById(columnIds[i]);
                textViews.add(textView);
                // hide the column when its id is listed in hiddenIds
                boolean flag = false;
                // Scans hiddenIds for each column; an empty array leaves every column visible.
                for (int id : hiddenIds) {
                    if (columnIds[i] == id) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    textView.setVisibility(View.GONE);
                }
            }
        }


    }
}
