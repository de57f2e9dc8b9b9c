/*
 * Callback through which PagesAdapter reports the Page of a tapped row.
 */
package com.fendetix.retailapp.ui.adapter.kpisListAdapter;

import com.fendetix.retailapp.dataModel.Page;

public interface OnPageClickListener {
    void onPageClicked(Page selectedPage);
}
