/*
 * Pairs a KPI number with its name, and is Serializable so it can be written with Java
 * serialization.
 */
package com.fendetix.retailapp.network.requests;

import java.io.Serializable;

public class LocalReportRequest implements Serializable {

    public String kpiName;

    public int kpiNumber;

    /**
     * Leaves kpiName null and kpiNumber 0.
     */
    public LocalReportRequest() {
    }

    public LocalReportRequest(int kpiNumber, String kpiName) {
        this.kpiName = kpiName;
        this.kpiNumber = kpiNumber;
    }
}
