/*
 * Immutable request carrying a boxed id, which may be null, and a clear-stack flag. The
 * one-argument constructor sets the flag to false.
 */
package com.fendetix.retailapp.events;

public class ShowCountryEvent {
    private final Integer id;
    private final boolean clearStack;

    public ShowCountryEvent(Integer id) {
        this.id = id;
        clearStack = false;
    }

    public ShowCountryEvent(Integer id, boolean clearStack) {
        this.id = id;
        this.clearStack = clearStack;
    }

    public Integer getId() {
        return id;
    }

    public boolean isClearStack() {
        return clearStack;
    }
}
