/*
 * Holds one row of a report response, parsed by Gson into string fields whose names match the JSON
 * keys Column0 to Column25, plus MissingData. getReportData turns the column fields into an
 * ordered list. NewReport reads the first row's list when it has no column headers to size the
 * table.
 */
package com.fendetix.retailapp.dataModel.reports.newModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewReportData {
    /**
     * Parsed with the row but not included in the list getReportData returns.
     */
    @SerializedName("MissingData")
    public String missingData;
    /**
     * Each ColumnN field takes the JSON key of the same name; a key absent from the response
     * leaves its field null.
     */
    @SerializedName("Column0")
    public String column0;
    @SerializedName("Column1")
    public String column1;
    @SerializedName("Column2")
    public String column2;
    @SerializedName("Column3")
    public String column3;
    @SerializedName("Column4")
    public String column4;
    @SerializedName("Column5")
    public String column5;
    @SerializedName("Column6")
    public String column6;
    @SerializedName("Column7")
    public String column7;
    @SerializedName("Column8")
    public String column8;
    @SerializedName("Column9")
    public String column9;
    @SerializedName("Column10")
    public String column10;
    @SerializedName("Column11")
    public String column11;
    @SerializedName("Column12")
    public String column12;
    @SerializedName("Column13")
    public String column13;
    @SerializedName("Column14")
    public String column14;
    @SerializedName("Column15")
    public String column15;
    @SerializedName("Column16")
    public String column16;
    @SerializedName("Column17")
    public String column17;
    @SerializedName("Column18")
    public String column18;
    @SerializedName("Column19")
    public String column19;
    @SerializedName("Column20")
    public String column20;
    @SerializedName("Column21")
    public String column21;
    @SerializedName("Column22")
    public String column22;
    @SerializedName("Column23")
    public String column23;
    @SerializedName("Column24")
    public String column24;
    @SerializedName("Column25")
    public String column25;

    /**
     * Builds a new list of exactly 26 entries on each call, column0 first, keeping nulls in place
     * so an entry's index equals its column number. NewReport.getColumnsCount counts the non-empty
     * entries of this list when headers are absent; for example, a first row with values only in
     * Column0 to Column2 gives 3 columns.
     */
    public List<String> getReportData() {
        List<String> items = new ArrayList<>();
        items.add(column0);
        items.add(column1);
        items.add(column2);
        items.add(column3);
        items.add(column4);
        items.add(column5);
        items.add(column6);
        items.add(column7);
        items.add(column8);
        items.add(column9);
        items.add(column10);
        items.add(column11);
        items.add(column12);
        items.add(column13);
        items.add(column14);
        items.add(column15);
        items.add(column16);
        items.add(column17);
        items.add(column18);
        items.add(column19);
        items.add(column20);
        items.add(column21);
        items.add(column22);
        items.add(column23);
        items.add(column24);
        // Last entry, index 25.
        items.add(column25);
        return items;
    }

}
