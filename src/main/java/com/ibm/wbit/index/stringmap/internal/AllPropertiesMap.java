/*
 * Provides one shared symbolic strings map for a single index field. All behaviour except the
 * field name comes from the base class.
 */
package com.ibm.wbit.index.stringmap.internal;

public class AllPropertiesMap extends AbstractSymbolicStringsMap {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();     		
		
		
	private static AllPropertiesMap fgSingleton = null;

	public static synchronized AllPropertiesMap getInstance() {
		if (fgSingleton == null)
			fgSingleton = new AllPropertiesMap();
		return fgSingleton;
	}

	
	private AllPropertiesMap() {}

	/**
	 * Returning a different name here would make this map load its entries from that other field's
	 * tokens, and only those.
	 */
	public String getIndexFieldName() {		
		return "com.ibm.wbit.index.common.allProperties"; //$NON-NLS-1$
	}
	
}
