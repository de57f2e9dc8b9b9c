/*
 * Holds a five-number summary of any value type: minimum, lower quartile, median, upper quartile
 * and maximum. Rolling data uses it with BigDecimal for units and with CurrencyData for sales.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuartileValues <T> implements Serializable {
	
	private static final long serialVersionUID = -5024105599520179853L;
	
	@SerializedName("min")
	public T min;
	@SerializedName("lower")
	public T lower;
	@SerializedName("median")
	public T median;
	@SerializedName("upper")
	public T upper;
	@SerializedName("max")
	public T max;

}
