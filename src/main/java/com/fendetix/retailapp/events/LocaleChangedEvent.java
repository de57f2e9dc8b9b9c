/*
 * Has no fields; the event type alone signals a locale change.
 */
package com.fendetix.retailapp.events;

public class LocaleChangedEvent {
}
