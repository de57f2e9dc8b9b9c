/*
 * Parses a query string of key=value pairs joined by & into a NotificationQuery. The keys p, l and
 * e are read as integers into page, level and entity, and d is read as a day-month-year date.
 * Unknown keys are ignored.
 */
package com.fendetix.retailapp.helpers;

import com.fendetix.retailapp.dataModel.NotificationQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class QueryParser {

    public static NotificationQuery parse(String query) {
        NotificationQuery notificationQuery = new NotificationQuery();

        // Example: "p=3&l=x&e" sets page to 3, leaves level as constructed after its
        // NumberFormatException is swallowed, and skips e because it has no value.
        String[] queries = query.split("&");
        for (String item : queries) {
            String[] keyVal = item.split("=");
            // String.split drops trailing empty parts, so "d=" also yields one part and is
            // skipped.
            if (keyVal.length < 2) {
                continue;
            }
            try {
                if ("p".equals(keyVal[0])) {
                    notificationQuery.page = Integer.valueOf(keyVal[1]);
                } else if ("l".equals(keyVal[0])) {
                    notificationQuery.level = Integer.valueOf(keyVal[1]);
                } else if ("e".equals(keyVal[0])) {
                    notificationQuery.entity = Integer.valueOf(keyVal[1]);
                } else if ("d".equals(keyVal[0])) {
                    notificationQuery.date = convertDate(keyVal[1]);
                }
            } catch (NumberFormatException e) {
            }
        }

        return notificationQuery;
    }

    /**
     * Returns null when the text does not parse as dd-MM-yyyy; a new formatter is built on each
     * call.
     */
    private static Date convertDate(String dateText) {
        Date date = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            sdf.setTimeZone(TimeZone.getDefault());

            date = sdf.parse(dateText);
        } catch (ParseException e) {
        }

        return date;
    }
}
