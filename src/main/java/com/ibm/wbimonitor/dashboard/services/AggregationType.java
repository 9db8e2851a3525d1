/*
 * Names the aggregation kinds as shared string constants. NONE is spelled "None" with a capital
 * letter, unlike the lower-case others, so exact-case comparisons must use it as written.
 */
package com.ibm.wbimonitor.dashboard.services;

interface AggregationType {
	
    String COPYRIGHT = 
            "Licensed Material - Property of Acme 5724-M24 " +
                             "(c) Copyright Acme Ltd. 2005. All rights reserved.  " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	String MIN = "min";
	String MAX = "max";
	String SUM = "sum";
	String COUNT = "count";
	String AVERAGE = "average";
	String NONE = "None";
}
