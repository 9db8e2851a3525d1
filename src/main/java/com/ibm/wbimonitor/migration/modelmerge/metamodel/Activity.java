/*
 * Abstract process element that only passes a name and a description up to ProcessElement and
 * keeps no state of its own.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public abstract class Activity extends ProcessElement {
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public Activity(String name, String description) {
		super(name, description);
	}

}
