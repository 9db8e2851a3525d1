/*
 * Provides one shared symbolic strings map tied to a single index field. Identifiers start at 1
 * and are handed out by the inherited addString.
 */
package com.ibm.wbit.index.stringmap.internal;

public class AllHandlerVersionsMap extends AbstractSymbolicStringsMap {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();     		
		

	private static AllHandlerVersionsMap fgSingleton = null;

	/**
	 * Creates the instance on first call only. The index is not searched here; that happens on the
	 * first lookup or add.
	 */
	public static synchronized AllHandlerVersionsMap getInstance() {
		if (fgSingleton == null)
			fgSingleton = new AllHandlerVersionsMap();
		return fgSingleton;
	}

		
	private AllHandlerVersionsMap() {}

	public String getIndexFieldName() {		
		return "com.ibm.wbit.index.common.allHandlerVersions"; //$NON-NLS-1$
	}

	
}
