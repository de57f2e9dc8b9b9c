/*
 * Stores a Day number with its Skus count as a small Realm record, filled from the JSON keys Day
 * and Skus and held in ClassicSimpleEntity's coverage list.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CoverageData extends RealmObject
        implements com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxyInterface {
    @SerializedName("Day")
    public int day;

    @SerializedName("Skus")
    public int skus;

    /**
     * On a Realm proxy the object context is injected first; a plain instance keeps both ints at 0
     * until they are set.
     */
    public CoverageData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public int realmGet$skus() {
        return skus;
    }

    @Override
    public void realmSet$day(int value) {
        day = value;
    }

    @Override
    public void realmSet$skus(int value) {
        skus = value;
    }
}
