/*
 * Declares the get and set pairs for a category record stored through Realm: a String name, two
 * double values, and a list linking to further CategoriesData records, so categories can nest.
 */
package io.realm;

import com.fendetix.retailapp.dataModel.bigDataRefactoring.CategoriesData;

public interface com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxyInterface {
    public String realmGet$name();
    public double realmGet$day();
    public double realmGet$mtd();
    public RealmList<CategoriesData> realmGet$others();
    public void realmSet$name(String value);
    public void realmSet$day(double value);
    public void realmSet$mtd(double value);
    public void realmSet$others(RealmList<CategoriesData> value);
}
