/*
 * Immutable request for a menu overlay. ActionsHelper fills x and y with the tapped view's centre
 * in pixels, with y already reduced by the status bar height. It also passes the item position,
 * KPI number and overlay settings.
 */
package com.fendetix.retailapp.events;

import com.fendetix.retailapp.classes.MenuOverlaySettings;

public class ShowMenuOverlayEvent {
    private final int x;
    private final int y;
    private final int item;
    private final int kpiNumber;
    private final MenuOverlaySettings settings;

    public ShowMenuOverlayEvent(int x, int y, int item, int kpiNumber, MenuOverlaySettings settings) {
        this.x = x;
        this.y = y;
        this.item = item;
        this.kpiNumber = kpiNumber;
        this.settings = settings;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getItem() {
        return item;
    }

    public int getKpiNumber() {
        return kpiNumber;
    }

    public MenuOverlaySettings getMenuOverlaySettings() {
        return settings;
    }
}
