/*
 * Carries one KPI number, fixed at construction, to bus subscribers.
 */
package com.fendetix.retailapp.events;

public class ShowReportTableEvent {
    public final int kpiNumber;

    public ShowReportTableEvent(int kpiNumber) {
        this.kpiNumber = kpiNumber;
    }
}
