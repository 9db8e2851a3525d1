/*
 * Keeps one shared string-to-symbol map whose entries are loaded from the index field returned
 * below. New strings are handed back to the index by the inherited addString and updateIndex.
 */
package com.ibm.wbit.index.stringmap.internal;

public class AllFileRefTypesMap extends AbstractSymbolicStringsMap {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();     		
		
		
	private static AllFileRefTypesMap fgSingleton = null;

	public static synchronized AllFileRefTypesMap getInstance() {
		if (fgSingleton == null)
			fgSingleton = new AllFileRefTypesMap();
		return fgSingleton;
	}
	
	/**
	 * Private, so getInstance is the only way to get this map. The implicit superclass constructor
	 * still registers it, so clearAllSymbolicStringsMaps can reset it.
	 */
	private AllFileRefTypesMap() {}

	public String getIndexFieldName() {		
		return "com.ibm.wbit.index.common.allFileRefTypes"; //$NON-NLS-1$
	}

	
}
