/*
 * Stand-in for the Azure Mobile Apps user (com.microsoft.azure:azure-mobile-android is not served
 * by any registry): the user id and authentication token the client holds as its current user.
 */
package com.microsoft.windowsazure.mobileservices.authentication;

public class MobileServiceUser {
    private final String userId;
    private String authenticationToken;

    public MobileServiceUser(String userId) {
        this.userId = userId;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }
}
