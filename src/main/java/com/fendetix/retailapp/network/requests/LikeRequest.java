/*
 * Request body that flattens an entity id, date, level, currency, locale, email, KPI number and
 * page number into plain fields.
 */
package com.fendetix.retailapp.network.requests;

import com.fendetix.retailapp.dataModel.warranty.Currency;

import java.util.Locale;

public class LikeRequest {


    public int entityid;

    public String kpiDate;

    public String currencySymbol;

    public String currencyCode;

    public int level;

    public String email;

    public int kpi;

    public String languageCode;

    public int pageNumber;

    /**
     * currency and locale must be non-null. Only the locale's language is kept, so
     * Locale.CANADA_FRENCH sends "fr", and the currency is split into symbol and code.
     */
    public LikeRequest(int id, String date, int level, Currency currency, Locale locale, String email, int kpi, int pageNumber) {
        this.currencySymbol = currency.symbol;
        this.currencyCode = currency.code;
        this.languageCode = locale.getLanguage();
        this.pageNumber = pageNumber;
        this.entityid = id;
        this.kpiDate = date;
        this.level = level;
        this.email = email;
        this.kpi = kpi;
    }
}
