/*
 * Holds the views of one page row and restyles them from a PageItem each time the row is bound.
 * The selected flag drives three things together: the arrow's visibility, the info container's
 * opacity and the row background. The page's icon and title resources are applied after that.
 */
package com.fendetix.retailapp.ui.adapter.kpisListAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;

public class PageItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.kpi_icon)
    ImageView kpiIcon;
    @BindView(R.id.kpi_title)
    TextView kpiTitle;
    @BindView(R.id.kpi_selected_arrow)
    View arrow;
    @BindView(R.id.kpi_info_container)
    View kpiInfoContainer;

    public PageItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void update(PageItem item) {
        Context context = itemView.getContext();

        // Selected rows get the selected menu colour and all others a transparent background. The
        // background is set on every bind, so a recycled row keeps no earlier highlight.
        @ColorInt int bgColor = item.selected ? context.getResources().getColor(R.color.left_side_menu_bg_selected_color) : Color.TRANSPARENT;
        float alpha = item.selected ? 1f : 0.35f;

        // GONE, unlike INVISIBLE, frees the arrow's space in unselected rows, while unselected
        // info is dimmed to 0.35 alpha.
        arrow.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        kpiInfoContainer.setAlpha(alpha);
        itemView.setBackgroundColor(bgColor);

        kpiIcon.setImageResource(item.page.getPageIconResId());
        kpiTitle.setText(item.page.getPageTitleResId());
    }
}
