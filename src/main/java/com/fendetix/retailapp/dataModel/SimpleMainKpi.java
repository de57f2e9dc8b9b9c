/*
 * Holds one entity's KPI snapshot: identity and parent, children, weather, currency, forecast,
 * report time and missing-data counts. areKpiDatesEqual tests whether a date falls on the same
 * calendar day as kpiDate.
 */
package com.fendetix.retailapp.dataModel;

import com.fendetix.retailapp.dataModel.kpi.Currency;
import com.fendetix.retailapp.dataModel.kpi.Switch;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SimpleMainKpi {
    public Date kpiDate;
    public int entityId;
    public String entityName;
    public int entityParentId;
    public String entityParentName;
    public boolean isEntityStore;

    public Switch switchData;

    public List<Integer> childrenIds;
    public List<String> childrenNames;
    public List<Weather> weatherList;
    public Currency currency;

    public List<Integer> omittedChildrenData;
    public boolean childrenOmittedData;

    public BigDecimal forecast;

    public ReportTime reportTime;

    public int level;
    public int numberOfChildrenStores;

    public boolean hasMissingData;
    public int numberOfMissingStores;
    public List<NewsData> News;

    public boolean isStoreLevel() {
        return isEntityStore;
    }

    //check if given date is when this entities kpi number is from
    public boolean areKpiDatesEqual(Date date){
        // Compares only the year, month and day of month, each read from a Calendar in the default
        // time zone, so the time of day is ignored. For example, 00:30 and 23:45 on the same day
        // match, but 23:59 and 00:01 on the next day do not. Both kpiDate and date must be
        // non-null, because Calendar.setTime reads them.
        Calendar kpiCalendar = Calendar.getInstance();
        kpiCalendar.setTime(kpiDate);
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        boolean yearsEqual = dateCalendar.get(Calendar.YEAR) == kpiCalendar.get(Calendar.YEAR);
        boolean monthsEqual = dateCalendar.get(Calendar.MONTH) == kpiCalendar.get(Calendar.MONTH);
        boolean daysEqual = dateCalendar.get(Calendar.DAY_OF_MONTH) == kpiCalendar.get(Calendar.DAY_OF_MONTH);
        return yearsEqual && monthsEqual && daysEqual;
    }
}
