/*
 * Holds one shared two-way map between strings and hexadecimal symbols, backed by the index field
 * named in getIndexFieldName. All adding, lookup and clearing logic is inherited from the base
 * class.
 */
package com.ibm.wbit.index.stringmap.internal;

public class AllElementNamesMap extends AbstractSymbolicStringsMap {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();     		
		
		
	private static AllElementNamesMap fgSingleton = null;

	/**
	 * Synchronized, so concurrent first calls create only one instance and only one map is
	 * registered in the global list of maps.
	 */
	public static synchronized AllElementNamesMap getInstance() {
		if (fgSingleton == null)
			fgSingleton = new AllElementNamesMap();
		return fgSingleton;
	}

	
	private AllElementNamesMap() {}

	public String getIndexFieldName() {		
		return "com.ibm.wbit.index.common.allElementNames"; //$NON-NLS-1$
	}

	
}
