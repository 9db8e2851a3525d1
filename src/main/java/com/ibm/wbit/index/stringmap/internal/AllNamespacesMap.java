package com.ibm.wbit.index.stringmap.internal;

/**
 * Singleton map for the allNamespaces index field, with namespace-named wrappers over the base
 * lookups.
 */
public class AllNamespacesMap extends AbstractSymbolicStringsMap {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();     		
		
		
	private static AllNamespacesMap fgSingleton = null;

	public static synchronized AllNamespacesMap getInstance() {
		if (fgSingleton == null)
			fgSingleton = new AllNamespacesMap();
		return fgSingleton;
	}

	
	private AllNamespacesMap() {}

	public String getIndexFieldName() {		
		return "com.ibm.wbit.index.common.allNamespaces"; //$NON-NLS-1$
	}

	
	/**
	 * Add this namespace to our map if it is not already there.
	 * 
	 * @param namespace  the namespace to add
	 * @return the symbolic name for the namespace
	 */
	public String addNamespace(String namespace) {		
		// Returns the existing symbol if present; otherwise assigns a new hex id and schedules an
		// index update.
		return addString(namespace);		
	}

	/**
	 * Given a namespace, return the integer identifier which
	 * maps to it within this AllNamespacesMap.  If the namespace 
	 * does not have an associated integer, then 0 is returned.
	 * 
	 * @param namespace  the namespace to get the int identifier of
	 * @return the int identifier if we found the namespace in the map, 
	 * 			otherwise 0
	 */
	public int getIdForNamespace(String namespace) {
		// Returns 0 when absent; a hit also records usage in the tracker.
		return getIdForString(namespace);
	}

	/**
	 * Given a namespace, return the serialized symbolic form of its
	 * identifier.  This symbol is the correct form for this namespace
	 * if this namespace is stored in this map.  If it is not, then
	 * NO_SYMBOL is returned by this method.
	 * 
	 * @param namespace  the namespace to get the symbol of
	 * @return the symbol which matches our internal identifier for this namespace
	 * 				or NO_SYMBOL if the namespace is not in the map
	 */
	public String getSymbolForNamespace(String namespace) {
		return getSymbolForString(namespace);
	}

	/**
	 * Given an integer identifier, return the namespace which maps to it
	 * within this AllNamespacesMap.  If the int identifier does not have an 
	 * associated namespace, then null is returned.
	 * 
	 * @param id  the integer identifier to get the namespace of
	 * @return the namespace that the identifier represents if it is in the
	 * 			map, otherwise null
	 */
	public String getNamespaceForId(int id) {
		// Id 0 or an unknown id returns null.
		return getStringForId(id);
	}

	/**
	 * Given a serialized symbol of an identifier, return the namespace 
	 * which maps to the symbol within this AllNamespacesMap.  If the symbolic 
	 * identifier does not have an associated namespace, then null is returned.
	 * 
	 * @param symbol  the symbol to get the namespace of
	 * @return the namespace that the symbol represents if it is in the
	 * 			map, otherwise null
	 */
	public String getNamespaceForSymbol(String symbol) {
		// An unparsable symbol is read as id 0 and so returns null.
		return getStringForSymbol(symbol);
	}

	
}
