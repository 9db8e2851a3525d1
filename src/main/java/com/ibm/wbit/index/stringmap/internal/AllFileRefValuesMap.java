/*
 * Provides a lazily created singleton string-to-symbol map for one index field. Its contents are
 * not read here; the base class loads them from the index on the first public call.
 */
package com.ibm.wbit.index.stringmap.internal;

public class AllFileRefValuesMap extends AbstractSymbolicStringsMap {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();     		
		

	private static AllFileRefValuesMap fgSingleton = null;

	public static synchronized AllFileRefValuesMap getInstance() {
		if (fgSingleton == null)
			fgSingleton = new AllFileRefValuesMap();
		return fgSingleton;
	}

	
	private AllFileRefValuesMap() {}

	/**
	 * When the map first loads, the index is searched for "*" in this field, and each value found
	 * is parsed as a serialized strings token.
	 */
	public String getIndexFieldName() {		
		return "com.ibm.wbit.index.common.allFileRefValues"; //$NON-NLS-1$
	}

	
}
