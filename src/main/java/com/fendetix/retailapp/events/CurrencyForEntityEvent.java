/*
 * Immutable pair of a local and a foreign currency code. Both are set once in the constructor and
 * read through getters.
 */
package com.fendetix.retailapp.events;

public class CurrencyForEntityEvent {
    private final String localCurrencyCode;
    private final String foreignCurrencyCode;

    public CurrencyForEntityEvent(String localCurrencyCode, String foreignCurrencyCode) {

        this.localCurrencyCode = localCurrencyCode;
        this.foreignCurrencyCode = foreignCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public String getForeignCurrencyCode() {
        return foreignCurrencyCode;
    }
}
