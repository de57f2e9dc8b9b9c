/*
 * Carries one contact's identity and phone details as a plain Gson-mapped object, not a Realm
 * record.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

public class ContactEntity {
    @SerializedName("partitionKey")
    public int partitionKey;
    /**
     * A String, unlike the int userId.
     */
    @SerializedName("tokenUserID")
    public String tokenUserId;
    @SerializedName("UserID")
    public int userId;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("displayName")
    public String displayName;
}
