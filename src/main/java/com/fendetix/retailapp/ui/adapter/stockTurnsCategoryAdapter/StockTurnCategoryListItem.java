/*
 * Plain holder pairing a category label with its numeric stock-turn value for one list row.
 */
package com.fendetix.retailapp.ui.adapter.stockTurnsCategoryAdapter;

public class StockTurnCategoryListItem {
    public String name;
    public double value;
}
