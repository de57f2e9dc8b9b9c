/*
 * Request body pairing a customer id with a language code, under their Java field names.
 */
package com.fendetix.retailapp.network.requests;

public class LocalizationRequest {

    public int customerID;

    public String languageCode;

    public LocalizationRequest(int customerID, String languageCode) {
        this.customerID = customerID;
        this.languageCode = languageCode;
    }
}
