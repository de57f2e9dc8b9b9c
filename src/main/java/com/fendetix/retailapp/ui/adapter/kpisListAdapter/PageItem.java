/*
 * Pairs a Page with whether its row is drawn as selected. PagesAdapter binds its rows from a list
 * of these.
 */
package com.fendetix.retailapp.ui.adapter.kpisListAdapter;

import com.fendetix.retailapp.dataModel.Page;

public class PageItem {
    public PageItem(Page page, boolean selected) {
        this.selected = selected;
        this.page = page;
    }

    public boolean selected;
    public Page page;
}
