/*
 * Lists Page entries as selectable rows and forwards taps to an OnPageClickListener. The caller
 * supplies the whole list through invalidatePageList, which replaces it and redraws every row.
 * onBindViewHolder then styles each row from its PageItem and attaches a click handler for that
 * item's page.
 */
package com.fendetix.retailapp.ui.adapter.kpisListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;

import java.util.ArrayList;
import java.util.List;

public class PagesAdapter extends RecyclerView.Adapter<PageItemViewHolder> {

    private final OnPageClickListener listener;
    /**
     * Starts empty, so getItemCount is zero before the first invalidatePageList call.
     */
    private List<PageItem> data = new ArrayList<>();

    public PagesAdapter(OnPageClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PageItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View pageItemView = inflater.inflate(R.layout.li_page, parent, false);
        return new PageItemViewHolder(pageItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageItemViewHolder holder, int position) {
        final PageItem pageItem = data.get(position);
        holder.update(pageItem);
        // The handler is reattached on every bind and captures that bind's pageItem, so a recycled
        // row reports the page it shows now, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPageClicked(pageItem.page);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void invalidatePageList(List<PageItem> pages) {
        // Stores the given list directly. notifyDataSetChanged rebinds every row because no finer
        // change information is computed.
        this.data = pages;
        notifyDataSetChanged();
    }

}
