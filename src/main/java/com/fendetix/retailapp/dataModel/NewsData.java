/*
 * Plain holder for one news item: title, body, summary, source, image URL and source timestamp.
 */
package com.fendetix.retailapp.dataModel;

import java.util.Date;

public class NewsData {
    public String Title, Body, Summary, Source, ImageUrl;
    public Date SourceDateTime;
}
