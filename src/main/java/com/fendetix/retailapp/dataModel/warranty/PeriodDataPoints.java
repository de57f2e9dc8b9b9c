/*
 * Wraps a list of dated values read from the data key; each element is a DataPoint carrying a
 * value of type T.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PeriodDataPoints<T> implements Serializable {
	
	private static final long serialVersionUID = 2125378491212466615L;
	
	@SerializedName("data")
	public List<DataPoint<T>> data = null;

}
