/*
 * Holds a user's identifiers, customer and entity level, permission flags, credentials, Clover
 * identifiers, currency, screen restrictions and KPI glossary as public fields.
 */
package com.fendetix.retailapp.dataModel;

import com.fendetix.retailapp.dataModel.localization.KpiLocalization;
import com.fendetix.retailapp.dataModel.warranty.Currency;

import java.util.List;

public class UserDetails{
    public int userId;
    public String userEmail;
    public int customerId;
    public int entityId;
    public int level;
    public int customerType;
    public boolean appUser;
    public boolean canRequestReports;
    public boolean forecastRequired;
    public String token;
    public String password;
    public String FirstName;
    public String LastName;
    public String cloverMerchantUUID;
    public String cloverToken;
    public Currency currency;
    public boolean authenticationError;
    public List<ScreenRestriction> screenRestrictions;
    public List<KpiLocalization> glossary;

    public UserDetails() {
    }

    @Override
    public String toString() {
        // Builds a debug string that shows token and password as *** when set and as null when
        // absent. It leaves out cloverToken, cloverMerchantUUID, currency, glossary and the
        // boolean flags, and prints each screen restriction through its own toString.
        return "UserDetails{" +
                "userId=" + userId +
                ", userEmail='" + userEmail + '\'' +
                ", customerId=" + customerId +
                ", entityId=" + entityId +
                ", level=" + level +
                ", token='" + (token == null ? null : "***") + '\'' +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", FirstName='" + FirstName + '\'' +
                ", LastName='" + LastName + '\'' +
                ", customerType=" + customerType +
                ", screenRestrictions=" + screenRestrictions +
                '}';
    }

}
