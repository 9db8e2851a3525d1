package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.io.Serializable;

/**
 * Serializable base class of the metamodel elements.
 */

public abstract class Element implements Serializable
{
static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	


	public String getName(){ return ""; }

	// Returns the simple class name followed by the element name.
	public String toString() {
		// E.g. a Currency named Dollar prints as "Currency;Dollar".
		return this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.') + 1) + ";" +
			getName();
	}
}
