/*
 * Process element for an external entity; it adds nothing beyond the name and optional description
 * held by the process element base.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents external entity
 */

public class ExternalEntity extends ProcessElement {

	static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	
	
    public ExternalEntity(String name) {
        // The single-argument form passes a null description.
        this(name, null);
    }

	public ExternalEntity(String name, String description) {
		super(name, description);
	}
}
