/*
 * Report query body. Under Gson's default naming, the capitalized field names are used directly as
 * JSON keys.
 */
package com.fendetix.retailapp.network.requests;

import com.fendetix.retailapp.dataModel.UserDetails;

public class ReportRequest {

    public boolean IsEntityCurrencyCode;

    public int CustomerId;

    public String Email;

    public String KpiDate;

    public int EntityId;

    public String LanguageCode;

    public int KpiNumber;


    /**
     * languageCode and KpiDate are adjacent Strings, so swapping them still compiles. details
     * supplies only the customer id and email, and its level is not copied.
     */
    public ReportRequest(int EntityId, UserDetails details, int KpiNumber, String languageCode, String KpiDate, boolean isEntityCurrencyCode) {
        IsEntityCurrencyCode = isEntityCurrencyCode;
        CustomerId = details.customerId;
        Email = details.userEmail;
        this.EntityId = EntityId;
        this.KpiNumber = KpiNumber;
        this.KpiDate = KpiDate;
        this.LanguageCode = languageCode;
    }
}
