package com.ibm.bpe.observer.model.query;

import java.sql.Timestamp;

/**
 * This is a base class for all query definition types
 * providing some basic functionality and a unity of the predefined
 * query definition types. 
 *  
 */
public class AbstractQueryDefinition implements QueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2005.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	/** Start time [null if undefined] */
	private Timestamp startTime = null;
	/** End time [null if undefined] */
	private Timestamp endTime = null;
	/** Optional threshold */
	private int threshold = 0;
	/** Optional skip query */
	private int skip = 0;
	/** Optional ascending sort */
	private boolean ascending = true;

	/**
	 * Multi-line trace text of all base query properties; an unset start or end time prints as " -
	 * " instead of "null".
	 */
	public String toString() {
		String trc;
		trc  = "Query properties: \n";
		trc += "StartTime  = " + (startTime==null ? " - " : startTime.toString()) + "\n";
		trc += "EndTime    = " + (endTime==null   ? " - " : endTime.toString()) + "\n";
		trc += "Skip       = " + skip + "\n";
		trc += "Threshold  = " + threshold + "\n";
		// Prints "True" or "False" with a capital first letter, not Java's lowercase boolean text.
		trc += "Ascending  = " + (ascending==true?"True":"False");
		return trc;
	}
	public boolean isAscending() {
		return ascending;
	}

	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}
	
	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	public int getThreshold() {
		return threshold;
	}

	/**
	 * Stored as given; no range check is made here, so zero and negative values pass through
	 * unchanged.
	 */
	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public int getSkip() {
		return skip;
	}

	/**
	 * Stored as given without validation; the default of zero means nothing is skipped unless a
	 * caller sets it.
	 */
	public void setSkip(int skip) {
		this.skip = skip;
	}
}
