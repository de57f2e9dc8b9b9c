/*
 * Renders a list of warranty Item objects as RecyclerView rows, using the same row layout as
 * WarrantyCategoriesAdapter. Each row shows the item's name, with value1 and value2 formatted as
 * percentages. Creating, binding and counting rows follow the standard adapter callbacks. The list
 * comes from the constructor and is held by reference.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.dataModel.warranty.Item;
import com.fendetix.retailapp.utils.FormatUtils;

import java.util.List;

public class WarrantyCategoriesItemsAdapter extends RecyclerView.Adapter<WarrantyCategoriesItemsAdapter.WarrantyCategoryViewHolder> {

    /**
     * Despite the field name, the elements are Item objects. A null list shows no rows.
     */
    private List<Item> warrantyCategories;
    private LayoutInflater inflater;

    public WarrantyCategoriesItemsAdapter(List<Item> warrantyCategories) {
        this.warrantyCategories = warrantyCategories;
    }

    @NonNull
    @Override
    public WarrantyCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater(parent).inflate(R.layout.li_warranty_categories, parent, false);
        return new WarrantyCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WarrantyCategoryViewHolder holder, int position) {
        holder.bind(warrantyCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return warrantyCategories == null ? 0 : warrantyCategories.size();
    }

    /**
     * Caches a single inflater, taken from the context of the first parent passed in.
     */
    private LayoutInflater getInflater(View view) {
        if (inflater == null) {
            inflater = LayoutInflater.from(view.getContext());
        }
        return inflater;
    }

    public static class WarrantyCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.warranty_category_mtd)
        TextView mtd;
        @BindView(R.id.warranty_category_dia)
        TextView dia;
        @BindView(R.id.warranty_category_name)
        TextView name;

        public WarrantyCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * value1 fills dia and value2 fills mtd, each read as a double and passed to
         * FormatUtils.getFormattedPercent. A null item leaves all three views unchanged.
         */
        public void bind(Item item) {
            if (item != null) {
                dia.setText(FormatUtils.getFormattedPercent(item.value1.doubleValue()));
                mtd.setText(FormatUtils.getFormattedPercent(item.value2.doubleValue()));
                name.setText(item.name);
            }
        }
    }

}
