package com.ibm.wbit.index.stringmap.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.MultiTargetMap;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.token.ElementDefToken;
import com.ibm.wbit.index.search.token.ElementRefToken;
import com.ibm.wbit.index.search.token.ElementToken;
import com.ibm.wbit.index.search.token.FileRefToken;
import com.ibm.wbit.index.search.token.FileTypeToken;
import com.ibm.wbit.index.search.token.HandlerVersionToken;
import com.ibm.wbit.index.search.token.NamespaceRefToken;
import com.ibm.wbit.index.search.token.NamespaceToken;
import com.ibm.wbit.index.search.token.ReIndexingElementsToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks symbolic strings usage by indexed resources. Used to remove unused
 * symbolic strings information from the various <code>AbstractSymbolicStringsMap</code>
 * implementations.
 */
public class SymbolicStringsUsageTracker {

    private static final String copyright =
        "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$

    //************************************ CLASS CONSTANTS ************************************

	private static SymbolicStringsUsageTracker fgSymStringsUsageTracker = null;

    //************************************ INSTANCE VARIABLES ************************************
    
	private volatile boolean fIsReady = false;
	/**
	 * Maps each AbstractSymbolicStringsMap to the list of its ids that have not yet been seen in
	 * use. Whatever is left in a list when removeUnusedStrings runs is treated as unused and
	 * removed.
	 */
	private Map fUnaccountedForSymStringsMap = null;
	private MultiTargetMap fUsedSymStrings = null;

    //************************************ CLASS METHODS ************************************

	public static synchronized SymbolicStringsUsageTracker getUsageTracker(){
		
		if ( fgSymStringsUsageTracker == null ) {
			fgSymStringsUsageTracker = new SymbolicStringsUsageTracker();
		}
		return fgSymStringsUsageTracker;
	}
	
    //************************************ CONSTRUCTORS ************************************
    
	private SymbolicStringsUsageTracker() {
		super();
	}

	/**
	 * Releases the tracking maps if the singleton is ever collected.
	 */
	protected void finalize() throws Throwable {
		reset();
		super.finalize();
	}

	//************************************ INSTANCE METHODS ************************************

	public boolean isReady() {
		return fIsReady;
	}

	/**
	 * Initialize or reinitialize this tracker with all the available
	 * symbolic strings obtained from the various <code>AbstractSymbolicStringsMap</code>
	 * implementations.
	 */
	public void initialize() {
		
		// Readiness is cleared before rebuilding and set only afterward, so addUsage and addUsages
		// ignore input while the id snapshot is being replaced.
		fIsReady = false;
		synchronized (this) {
			if ( fUnaccountedForSymStringsMap != null ) {
				fUnaccountedForSymStringsMap.clear();
			}
			// Takes a fresh snapshot of every id in every map. Every id starts out unaccounted for
			// until some usage removes it.
			fUnaccountedForSymStringsMap = getAllSymStringIds();
			if ( fUsedSymStrings == null ) {
				fUsedSymStrings = new MultiTargetMap();
			}
			else {
				fUsedSymStrings.removeAll();				
			}
		}
		fIsReady = true;
	}

	/**
	 * Get all symbolic strings ids by querying the various <code>AbstractSymbolicStringsMap</code>
	 * implmentations.
	 * @return - Map the Map representing the AbstractSymbolicStringsMaps as the keys and
	 * 				the symbolic strings ids as a List, as the values.
	 */
	private Map getAllSymStringIds() {
		
		AbstractSymbolicStringsMap[] symStringMaps = AbstractSymbolicStringsMap.getAllSymbolicStringsMaps(); 
		int mapsCount = symStringMaps.length;
		Map symStringsIdsMap = new HashMap(mapsCount);
		for (int i = 0; i < mapsCount; i++){
			AbstractSymbolicStringsMap symMap = symStringMaps[i];
			List symStringIds = symMap.getStringIds();
			symStringsIdsMap.put(symMap, symStringIds);
		}
		return symStringsIdsMap;
	}
	
	/**
	 * Add the usage of a symbolic string.
	 */
	public boolean addUsage(SymbolicString usedSymString) {
		
		boolean added = false;
		if ( this.isReady() ) {
			synchronized (this) {
				// Single usages are only collected here. They are subtracted from the unaccounted
				// ids later, in getUnusedStrings.
				if ( this.isReady() && fUsedSymStrings != null ) {
					fUsedSymStrings.add(usedSymString);
					added = true;
				}
			}
		}
		return added;
	}

	/**
	 * Add the usages of symbolic strings in the given indexed resource.
	 */
	public boolean addUsages(IndexEntryInfo indexEntry) {
		ErrorUtils.assertNotNull(indexEntry, "indexEntry"); //$NON-NLS-1$
		boolean added = false;
		// When the tracker is not ready, the method returns false and nothing is recorded, so
		// usages reported before initialize or after removeUnusedStrings are lost.
		if (!this.isReady()) {
			return added;
		}
		// Obtain symbolic strings from the indexEntry fields based on what the fields represent
		Field[] fields = indexEntry.getFields();
		int len = fields.length;
		List symStrings = new ArrayList();	// a list of SymbolicStrings arrays.
		for (int i=0; i<len; i++) {
			Field field = fields[i];
			// The fields that could have symbolic strings are for namespaces, qnames, files and handler versions
			if (field.name.equals("com.ibm.wbit.index.references.elementDefs")) {
				String[] value = field.value;
				for (String element : value) {
					ElementDefToken token = new ElementDefToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}
			else if (field.name.equals("com.ibm.wbit.index.references.elementRefs")) {
				String[] value = field.value;
				for (String element : value) {
					ElementRefToken token = new ElementRefToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}
			else if (field.name.equals("com.ibm.wbit.index.references.elementDefsShort") || field.name.equals("com.ibm.wbit.index.references.elementRefsShort")) {
				String[] value = field.value;
				for (String element : value) {
					ElementToken token = new ElementToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}
			else if (field.name.equals("com.ibm.wbit.index.references.targetNamespace")) {
				String[] value = field.value;
				// Only the first value is read, because this field is expected to hold a single
				// namespace token.
				if (value.length > 0) { //should just be one token
					NamespaceToken token = new NamespaceToken(value[0]);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}
			else if (field.name.equals("com.ibm.wbit.index.references.inlinedTargetNamespaces")) {
				String[] value = field.value;
				for (String element : value) {
					NamespaceToken token = new NamespaceToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}			
			else if (field.name.equals("com.ibm.wbit.index.references.namespaceRefs")) {
				String[] value = field.value;
				for (String element : value) {
					NamespaceRefToken token = new NamespaceRefToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}	
			else if (field.name.equals("com.ibm.wbit.index.common.fileClassifications")) {
				String[] value = field.value;
				for (String element : value) {
					FileTypeToken token = new FileTypeToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}	
			else if (field.name.equals("com.ibm.wbit.index.references.fileRefs")) {
				String[] value = field.value;
				for (String element : value) {
					FileRefToken token = new FileRefToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}
			else if (field.name.equals("com.ibm.wbit.index.common.handlerVersions") || field.name.equals("com.ibm.wbit.index.common.allIndexHandlers") ) {
				String[] value = field.value;
				for (String element : value) {
					HandlerVersionToken token = new HandlerVersionToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}
			else if (field.name.equals("com.ibm.wbit.index.common.reIndexing.elementTriggers") ) {
				String[] value = field.value;
				for (String element : value) {
					ReIndexingElementsToken token = new ReIndexingElementsToken(element);
					SymbolicString[] symbolicStrings = token.getSymbolicStrings();
					symStrings.add(symbolicStrings);
				}
			}			
		} // end for i
		// The tokens are parsed outside the lock, and the lock is taken only to update the shared
		// id lists.
		if ( !symStrings.isEmpty() ) {
			synchronized (this) {
				if ( this.isReady() && fUnaccountedForSymStringsMap != null ) {
					Iterator iter = symStrings.iterator();
					while(iter.hasNext()){
						SymbolicString[] symStringsArray = (SymbolicString[])iter.next();
						addUsages(symStringsArray);
					}
					added = true;
				}
			}
		}
		else {
			added = true;	// it should be true at this point, as it was true at the beginning.
		}
		return added;
	}

	/**
	 * Add the usages of symbolic strings in the given SymbolicString array.
	 */
	private boolean addUsages(SymbolicString[] symbolicStrings) {
		
		boolean added = false;
		if ( symbolicStrings != null ) {
			AbstractSymbolicStringsMap prevSymStringMap = null;
			List ids = null;
			for (SymbolicString symString : symbolicStrings) {
				AbstractSymbolicStringsMap symStringMap = symString.getStringMap();
				if ( symStringMap != prevSymStringMap ) {
					// The id list is looked up again only when the map changes between elements.
					// This relies on runs of elements from the same map, as getSymbolicStringsFor
					// produces.
					ids = (List)fUnaccountedForSymStringsMap.get(symStringMap);
					if ( ids == null ) {
						// For a map that was missing from the snapshot, its current ids are added,
						// so that usages can still be subtracted from it.
						ids = symStringMap.getStringIds();
						fUnaccountedForSymStringsMap.put(symStringMap, ids);
					}
					prevSymStringMap = symStringMap;
				}
				// The Integer is passed so that List.remove(Object) deletes the id value. Passing
				// an int would remove the element at that index instead.
				ids.remove(symString.getIdentifier());
			}
		}
		added = true;
		return added;
	}

	/**
	 * Remove all unused symbolic strings from the various <code>AbstractSymbolicStringsMap</code>
	 * implementations. Returns the <code>AbstractSymbolicStringsMap</code>s from which
	 * symbolic strings were removed.
	 */	
	public AbstractSymbolicStringsMap[] removeUnusedStrings() {
		// Clears readiness first, so usages can't be added while the unused ids are computed and
		// removed.
		fIsReady = false;
		List modifiedSymbStringsMapsList; // List of modified symbolic strings maps
		synchronized (this) {
			Map unusedSymStringsMap = getUnusedStrings();
			Set symStringMaps = unusedSymStringsMap.keySet();
			modifiedSymbStringsMapsList = new ArrayList(symStringMaps.size());
			for (AbstractSymbolicStringsMap symMap : (Set<AbstractSymbolicStringsMap>) symStringMaps) {
				List unusedSymStrings = (List)unusedSymStringsMap.get(symMap);
				// Maps with no unused ids are left alone and not reported as modified.
				if(unusedSymStrings.size() != 0){
					Integer[] unusedIds = (Integer[])unusedSymStrings.toArray(new Integer[unusedSymStrings.size()]);
					symMap.removeUnusedStringIds(unusedIds);
					modifiedSymbStringsMapsList.add(symMap);
				}
			}
		}
		// The tracker must be initialized again before it tracks usages for another cleanup pass.
		reset();
		AbstractSymbolicStringsMap[] modifiedSymStringsMap = (AbstractSymbolicStringsMap[])modifiedSymbStringsMapsList.toArray(new AbstractSymbolicStringsMap[modifiedSymbStringsMapsList.size()]);
		return modifiedSymStringsMap;
	}

	/**
	 * Get all symbolic strings ids that are not used.
	 * @return - Map the Map representing the symbolic string maps as the keys and the 
	 * 				unused symbolic string ids as values.
	 */
	private Map getUnusedStrings(){
		// The single usages collected through addUsage are subtracted only now, just before the
		// leftover ids are read.
		List usedSymStrings = fUsedSymStrings.asList();
		addUsages((SymbolicString[])usedSymStrings.toArray(new SymbolicString[usedSymStrings.size()]));
		return fUnaccountedForSymStringsMap;	
	}
	
	public void reset(){
		
		fIsReady = false;
		synchronized (this) {
			if ( fUnaccountedForSymStringsMap != null ) {
				fUnaccountedForSymStringsMap.clear();
				fUnaccountedForSymStringsMap = null;
			}
			if ( fUsedSymStrings != null ) {
				fUsedSymStrings.removeAll();
				fUsedSymStrings = null;
			}			
		}
	}
	
}
