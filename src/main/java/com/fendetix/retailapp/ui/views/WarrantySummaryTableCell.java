/*
 * The three labels are bound by id once the children are inflated, and callers fill them after
 * that; the constructors only pass their arguments on.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;

/**
 * A cell of the warranty summary table: currency, value and percent labels from its layout.
 */
public class WarrantySummaryTableCell extends LinearLayout {

    /**
     * These fields are null until onFinishInflate binds them.
     */
    @BindView(R.id.warranty_summary_cell_currency)
    TextView currency;
    @BindView(R.id.warranty_summary_cell_value)
    TextView value;
    @BindView(R.id.warranty_summary_cell_percent)
    TextView percent;

    public WarrantySummaryTableCell(Context context) {
        super(context);
    }

    public WarrantySummaryTableCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarrantySummaryTableCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor's preview skips binding, so the label fields stay null there and code
        // reading them must not run in edit mode.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }
}
