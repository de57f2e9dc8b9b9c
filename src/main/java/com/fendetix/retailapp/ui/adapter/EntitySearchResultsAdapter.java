/*
 * Feeds a one-line list with ClassicSimpleEntity rows whose name contains the typed text. The
 * filter's background step returns nothing; publishResults lowercases the constraint, queries
 * Realm on the thread that publishes, replaces the result list and notifies the list. The adapter
 * opens the default Realm when it is built and keeps it until destroy() closes it, so destroy()
 * belongs at the end of the adapter's life, once no more filtering will happen.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Filterable adapter over {@link ClassicSimpleEntity} entries; the Realm query runs
 * when the filter results are published.
 */
public  class EntitySearchResultsAdapter extends BaseAdapter implements Filterable {

    /**
     * Opened in the constructor and used by every filter query; only destroy() closes it.
     */
    private final Realm realm;
    /**
     * Starts empty, so getCount is 0 until the first non-null constraint is published; each such
     * constraint replaces the whole list.
     */
    private List<ClassicSimpleEntity> result;

    public EntitySearchResultsAdapter() {
        realm = Realm.getDefaultInstance();
        result = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public ClassicSimpleEntity getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one and inflates the platform single-text layout
        // only otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(getItem(position).name);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {
            protected FilterResults performFiltering(CharSequence constraint) {
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint leaves result unchanged and only invalidates the list;
                // otherwise "ApP" becomes "app" and, with case-insensitive matching, finds names
                // such as "Apple".
                if (constraint != null) {
                    String filter = constraint.toString().toLowerCase();
                    result = filterCountries(filter);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return myFilter;
    }

    /**
     * Here is the query that retrieves the data:
     */
    private List<ClassicSimpleEntity> filterCountries(String constraint) {
        return realm.where(ClassicSimpleEntity.class)
                .contains("name", constraint, Case.INSENSITIVE)
                .findAll();
    }

    /**
     * Closes the Realm opened in the constructor; filterCountries needs it open, so call this only
     * when the adapter is discarded.
     */
    public void destroy() {
        realm.close();
    }
}
