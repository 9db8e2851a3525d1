/*
 * Gives positional access to a formula's arguments: getType returns the type code of argument
 * paramNb, and the two value methods read that argument as text or as a number.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public interface Parameters {

	public static final String COPYRIGHT =
	"Licensed Material - Property of IBM 5724-D40,5724-M24 " +
	"(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government " +
	"Users Restricted Rights - Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with IBM Corp.";	

	public int getType(int paramNb);
	public String getStringValue(int paramNb);
	public double getDoubleValue(int paramNb);

}
