/*
 * Shared string constants for aggregation functions (sum, average, count, STD) and for the names
 * of limits, margins and targets. Any code in the package that implements the interface, or names
 * it, can use them.
 */
package com.ibm.wbimonitor.dashboard.services;

interface DashboardCodes {
	String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The values are written in upper case, so comparing them with other strings is
	 * case-sensitive.
	 */
	String SUM = "SUM";
	String AVG = "AVG";
	String COUNT = "COUNT";
	String STD = "STD";
	String LOWER_UPPER = "LOWER-UPPER";
	String LOWER_LIMIT = "LOWER";
	String UPPER_LIMIT = "UPPER";
	String TARGET = "TARGET";
	String LOWER_MARGIN = "LOWER-MARGIN";
	String UPPER_MARGIN = "UPPER-MARGIN";

}
