/*
 * Names the flag codes an entity may carry; each code is a distinct power of two. Gson maps the
 * annotated text to a constant, and value keeps the same number for use in code. Entity tests a
 * flag against single constants, not against combinations of bits.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

public enum EntityFlags {
	
	@SerializedName("0")
	NONE(0),
	
	@SerializedName("1")
	CHILDREN_MISSING_DATA(1),
	
	@SerializedName("2")
	ENTITY_MISSING_DATA(2),
	
	@SerializedName("4")
	ENTITY_STORE(4),
	
	@SerializedName("8")
	ENTITY_DEPARTMENT(8),
	
	@SerializedName("16")
	ENTITY_STAFF(16),

    @SerializedName("32")
    ENTITY_FRANCHISEE(32);

	public int value;

    EntityFlags(int value) {
        this.value = value;
    }
}
