/*
 * Abstract base for decision process elements; it adds no state or behavior and passes its name
 * and description straight to the process element base.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents Decisions
 */

public abstract class Decision extends ProcessElement {

	static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	
	
	public Decision(String name, String description) {
		super(name, description);
	}
}
