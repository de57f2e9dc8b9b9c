/*
 * Carries a single Page value, fixed at construction, to bus subscribers.
 */
package com.fendetix.retailapp.events;

import com.fendetix.retailapp.dataModel.Page;

public class ShowPageEvent {
    public final Page page;

    public ShowPageEvent(Page page) {
        this.page = page;
    }
}
