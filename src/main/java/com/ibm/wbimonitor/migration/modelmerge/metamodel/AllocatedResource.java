/*
 * Immutable pairing of a resource name with the number of units of it that are used; both values
 * are fixed by the constructor and are only read back through the getters.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class AllocatedResource extends Element {

	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private String fResource;
	private float fUsedUnits;

	/**
	 * Neither argument is checked, so a null name or a negative unit count is stored as given.
	 */
	public AllocatedResource(String resource, float units) {
		super();
		
		fResource = resource;
		fUsedUnits = units;
	}

	public String getResource() {
		return fResource;
	}
	
	public float getUsedUnits() {
		return fUsedUnits;
	}
}
