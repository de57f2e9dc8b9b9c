/*
 * Immutable pair of a country name and a boxed id, both fixed in the constructor.
 */
package com.fendetix.retailapp.events;

public class ShowCountryFromBookmarksEvent {
    private final String country;
    private final Integer id;

    public ShowCountryFromBookmarksEvent(String country, Integer id) {
        this.country = country;
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public Integer getId() {
        return id;
    }
}
