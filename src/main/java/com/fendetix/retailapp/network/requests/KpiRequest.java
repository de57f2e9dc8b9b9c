/*
 * Request body copying the user's email, customer id and level.
 */
package com.fendetix.retailapp.network.requests;

import com.fendetix.retailapp.dataModel.UserDetails;

public class KpiRequest {

    public String email;
    public int customerId;

    public int level;

    /**
     * A null details throws NullPointerException here.
     */
    public KpiRequest(UserDetails details) {
        this.email = details.userEmail;
        this.customerId = details.customerId;
        this.level = details.level;
    }
}
