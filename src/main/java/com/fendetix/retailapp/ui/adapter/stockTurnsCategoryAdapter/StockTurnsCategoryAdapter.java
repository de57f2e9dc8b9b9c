/*
 * Turns a list of name/value pairs into list rows. Each row view is inflated once and then reused
 * through a holder kept in the view's tag.
 */
package com.fendetix.retailapp.ui.adapter.stockTurnsCategoryAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

import java.util.List;

public class StockTurnsCategoryAdapter extends ArrayAdapter<StockTurnCategoryListItem> {

    private final LayoutInflater layoutInflater;

    public StockTurnsCategoryAdapter(Context context, List<StockTurnCategoryListItem> list){
        // The resource id is -1 because getView inflates its own layout, so ArrayAdapter's default
        // view creation is never used.
        super(context, -1, list);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled view already carries its holder in the tag, so only new rows are inflated and
        // bound.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.li_stock_turn_category, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        StockTurnCategoryListItem item = getItem(position);

        // Names longer than five characters are cut to five plus a dot, so "Beverages" shows as
        // "Bever."; names of five or fewer characters show whole.
        viewHolder.name.setText(item.name.length()>5 ? item.name.substring(0,5) + "." : item.name);
        // The value text stays empty when the name has at most one character; otherwise
        // FormatUtils formats the number.
        viewHolder.value.setText(item.name.length() > 1 ? FormatUtils.formatNumber(item.value) : "");

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.stock_turn_category_name) TextView name;
        @BindView(R.id.stock_turn_category_value) TextView value;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
