/*
 * Immutable login body. Its capitalized final fields become the JSON keys for the merchant id, API
 * token and merchant email, in the same order as the constructor's three String arguments.
 */
package com.fendetix.retailapp.network.requests;

public class RetailAppCloverLoginRequest {

    public final String MerchantUUID;
    public final String ApiToken;
    public final String MerchantEmail;

    public RetailAppCloverLoginRequest(String merchantUUID, String apiToken, String merchantEmail) {
        this.MerchantUUID = merchantUUID;
        this.ApiToken = apiToken;
        this.MerchantEmail = merchantEmail;
    }
}
