/*
 * Immutable email-and-password login body; both values are fixed at construction.
 */
package com.fendetix.retailapp.network.requests;

public class RetailAppLoginRequest {

    public final String email;

    public final String password;

    public RetailAppLoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
