/*
 * Defines the contract for a serializable expression node: getReturnType tells which of the two
 * value methods suits the given parameters, and that method computes the result from them.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

import java.io.Serializable;

public interface Formula extends Serializable {

	public static final String COPYRIGHT =
	"Licensed Material - Property of IBM 5724-D40,5724-M24 " +
	"(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government " +
	"Users Restricted Rights - Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with IBM Corp.";	
	
	int getReturnType(Parameters parameters);
	String getStringValue(Parameters parameters);
	double getDoubleValue(Parameters parameters);

}
