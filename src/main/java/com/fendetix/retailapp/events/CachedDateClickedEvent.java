/*
 * Carries the date string of a clicked cached entry to bus subscribers.
 */
package com.fendetix.retailapp.events;

public class CachedDateClickedEvent {

    public String date;

    public CachedDateClickedEvent(String date) {
        this.date = date;
    }
}
