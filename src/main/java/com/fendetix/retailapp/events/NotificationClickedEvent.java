/*
 * Wraps a NotificationQuery, such as one built by QueryParser.parse, in an immutable event for bus
 * delivery.
 */
package com.fendetix.retailapp.events;

import com.fendetix.retailapp.dataModel.NotificationQuery;

public class NotificationClickedEvent {
    private final NotificationQuery query;

    public NotificationClickedEvent(NotificationQuery query) {
        this.query = query;
    }

    public NotificationQuery getQuery() {
        return query;
    }
}
