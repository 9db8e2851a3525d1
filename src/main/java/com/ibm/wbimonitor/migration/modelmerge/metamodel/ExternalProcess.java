/*
 * Activity standing for an external process; it adds no state or behavior and passes its name and
 * description to the activity base.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents External Process
 */

public class ExternalProcess extends Activity {

	static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	
	
    public ExternalProcess(String name, String description) {
		super(name, description);
	}
}
