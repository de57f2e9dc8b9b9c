/*
 * Stores a category row in Realm with a name, day and mtd values, and nested child categories in
 * others. Gson fills these from the Name, Day, MTD and Others keys, so a category tree can nest to
 * any depth.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CategoriesData extends RealmObject
        implements com_fendetix_retailapp_dataModel_bigDataRefactoring_CategoriesDataRealmProxyInterface {
    @SerializedName("Name")
    public String name;

    @SerializedName("Day")
    public double day;

    @SerializedName("MTD")
    public double mtd;

    @SerializedName("Others")
    public RealmList<CategoriesData> others;

    public CategoriesData() {
        // managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy context is injected and goes through realmSet$others rather than
        // the field, so a managed proxy's override receives the empty list. An unmanaged instance
        // simply starts with an empty list instead of null.
        realmSet$others(new RealmList<>());
    }

    /**
     * These accessors read and write the plain fields. Realm's proxy subclasses override them to
     * reach stored data, so code should use them rather than the fields when an object may be
     * managed.
     */
    @Override
    public double realmGet$day() {
        return day;
    }

    @Override
    public double realmGet$mtd() {
        return mtd;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$others() {
        return others;
    }

    @Override
    public void realmSet$day(double day) {
        this.day = day;
    }

    @Override
    public void realmSet$mtd(double mtd) {
        this.mtd = mtd;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$others(RealmList others) {
        this.others = others;
    }
}
