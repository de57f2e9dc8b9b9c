/*
 * Has no fields; NewReportCheckService posts it on the bus when a check reports updated KPI data.
 */
package com.fendetix.retailapp.events;

public class KpiDataUpdatedEvent {
}
