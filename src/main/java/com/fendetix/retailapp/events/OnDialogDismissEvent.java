/*
 * Mutable holder for KPI data and a message, both public and unset until assigned.
 */
package com.fendetix.retailapp.events;

import com.fendetix.retailapp.data.DataHelper;

public class OnDialogDismissEvent {
    public DataHelper.Data kpiData;
    public String message;
}
