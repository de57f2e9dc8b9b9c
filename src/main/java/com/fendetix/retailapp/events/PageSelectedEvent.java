/*
 * Immutable level and page index pair, matching the two arguments PageHelper.onPageSelected
 * stores.
 */
package com.fendetix.retailapp.events;

public class PageSelectedEvent {
    private final int level;
    private final int page;

    public PageSelectedEvent(int level, int page) {
        this.level = level;
        this.page = page;
    }

    public int getLevel() {
        return level;
    }

    public int getPage() {
        return page;
    }
}
