package com.ibm.wbit.index.stringmap.internal;

import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.jobs.internal.AddSymbolicStringsJob;
import com.ibm.wbit.index.jobs.internal.SearchIndexJob;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.internal.IIndexEntryHitCollector;
import com.ibm.wbit.index.search.internal.ISymbolicStringsProvider;
import com.ibm.wbit.index.search.token.SymbolicStringToken;
import com.ibm.wbit.index.search.token.SymbolicStringsToken;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Maps symbolic strings to Strings and vice versa.
 * 
 */
public abstract class AbstractSymbolicStringsMap implements ISymbolicStringsProvider{

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();                                                                   

	/* special string returned to indicate that there is no symbol for a particular string */
	public static String NO_SYMBOL = "<null>"; //$NON-NLS-1$

	// this list contains every string map created (so that the maps can be easily cleared)
	private static List fgAllMaps = Collections.synchronizedList(new ArrayList());

	/* map of int to string */
	private Map fIdToStringMap = Collections.synchronizedMap(new HashMap());
	/* map of string to int */
	private Map fStringToIdMap = Collections.synchronizedMap(new HashMap());
	
	/* next int identifier which is available. All identifiers less than this are already in the map */
	private int fAvailableId = 1;

	/**
	 * Checked first without the lock in initializeFromIndex and again under it in
	 * primInitializeFromIndex.
	 */
	private boolean fInitialized = false;  // true iff we have loaded the map from the index

	private static final boolean DIAGNOSTICS = false;

	/*
	 * Adds the specified string map to the global list of all string maps,
	 * so that it can be cleared when necessary. Should ONLY be called from
	 * the constructor of a string map subclass.
	 */
	public static void addSymbolicStringsMap(AbstractSymbolicStringsMap map) {
		fgAllMaps.add(map);
	}
	

	/*
	 * Removes the specified string map from the global list of all string maps.
	 */
	public static void removeSymbolicStringsMap(AbstractSymbolicStringsMap map) {		
		fgAllMaps.remove(map);
	}
	
	
	/*
	 * Returns an array of all of the string maps previously added.
	 */
	public static AbstractSymbolicStringsMap[] getAllSymbolicStringsMaps() {
		return (AbstractSymbolicStringsMap[])fgAllMaps.toArray(
				new AbstractSymbolicStringsMap[fgAllMaps.size()]);
	}
	
	
	/*
	 * Clears out all symbolic string maps in the global list.
	 */
	protected static void clearAllSymbolicStringsMaps() {		
		// The lock on the synchronized list is needed while iterating, or a concurrent add could
		// break the iterator.
		synchronized(fgAllMaps) {
			Iterator iter = fgAllMaps.iterator();
			while (iter.hasNext()) {
				AbstractSymbolicStringsMap sstMap = (AbstractSymbolicStringsMap)iter.next();
				sstMap.clear();
			}
		}
	}
	
	 
	protected AbstractSymbolicStringsMap() {
		// add to the global list of all symbolic string maps		
		addSymbolicStringsMap(this);
	}
	   
	/**
	 * Returns the name of the index field associated with this symbolic strings map.
	 */
	abstract public String getIndexFieldName();
		
	/**
	 * Returns the name of the index field associated with this symbolic strings map;
	 * same as getIndexFieldName().
	 */
	public String getFieldName() {
		return getIndexFieldName();		
	}
	
	/**
	 * At the time of construction, we do not go to the index to get
	 * the set of symbolic strings for this field. Whenever one of the
	 * public methods is called, we check whether we have initialized
	 * from the index yet.
	 */
	private void initializeFromIndex() {
		// if we have already initialized the map, then do nothing
		if (fInitialized)
			return;
		
		primInitializeFromIndex();		
	}
	
	/**
	 * Synchronized so only one thread loads the index; the unsynchronized check in
	 * initializeFromIndex skips the lock once loaded.
	 */
	private synchronized void primInitializeFromIndex() {
		
		// need to check again, something might have synchronized before us
		if (fInitialized)
			return;

		// get the symbolic strings that are in the index
		String[] strings = getIndexedSymbolicStrings();		
		for (int i = 0; i < strings.length; i++) {
			SymbolicStringsToken token = new SymbolicStringsToken(strings[i]);
			addToken(token); 
		}

		// mark ourselves as initialized
		fInitialized = true;
		
		// figure out where first available id is (first open int in map)
		int curAvailableId;
		BitSet bitSet;
		Iterator iter;
		
		int size = fIdToStringMap.size();
		// If ids 1..size are all taken, the first free id is size+1. Example: ids {1,2,4} give
		// size 3, bits 0 and 1 set, so id 3 is free.
		curAvailableId = size + 1;
		bitSet = new BitSet(size);
		
		// synchronize since other threads are adding to map
		iter = fIdToStringMap.keySet().iterator();
		// Iterating a synchronized map's key set needs the map's own lock.
		synchronized(fIdToStringMap) {
			while (iter.hasNext()) {
				int intValue = ((Integer)iter.next()).intValue();
				// ids above the map size cannot be the first open id
				if (intValue <= size)
					bitSet.set(intValue - 1);
			}
		}
		for(int i = 0; i < size; i++) {
			if(!bitSet.get(i)) {
				curAvailableId = i + 1;
				break;				
			}
		}

		setFirstAvailableId(curAvailableId);	
	}

	
	/**
	 * Looks through the index to find all the symbolic string tokens
	 * which have been stored for this particular field.
	 * 
	 * @return an array of strings which contain serialized tokens representing
	 * 				the symbolic strings in the index
	 */
	private String[] getIndexedSymbolicStrings() {
		
		// do a search for "*" for the desired field
		String fieldName = getIndexFieldName();
		SearchIndexJob job = SearchIndexJob.createNewJob();		
		// Searches index 1 for the field with the wildcard, so every stored token for this field
		// is returned.
		job.setIndex(1);
		job.setSearchValue(fieldName, "*"); //$NON-NLS-1$
		
		// define hit collector class for this particular search
		class HitCollector implements IIndexEntryHitCollector { 

			private List fResults = new ArrayList();
			private String fIndexFieldName = null;
						
			HitCollector(String indexFieldName) {
				fIndexFieldName = indexFieldName;
			}
			
			public void begin() {
			}
			public void end() {
			}			 
			public void processMatch(IndexEntry indexEntry) {
				// Each hit adds its field value; the values are parsed later by
				// SymbolicStringsToken.
				String value = indexEntry.getValue(fIndexFieldName);				 
				fResults.add(value);
			}			
			public void noMatchFound() {
				// This is quite legal to have no tokens in the index
			}
			public void processError(Exception exception) {
				LoggingUtils.logException(this, "getIndexedSymbolicStrings",  //$NON-NLS-1$
						4,
						MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"),   //$NON-NLS-1$
						exception);
			}			
			
			public String[] getSymbolicStrings() {
				return (String[])fResults.toArray(new String[fResults.size()]);
			}
			
		};

		HitCollector hitCollector = new HitCollector(fieldName);

		// use a hit collector to store off all of the results		
		job.setHitCollector(hitCollector);
		// Runs on the calling thread, so the results are complete when getSymbolicStrings is
		// called.
		job.runSync(new NullProgressMonitor());
		return hitCollector.getSymbolicStrings();
	}

	/**
	 * Adds the contents of the passed token to our maps.
	 * @param token
	 */
	private void addToken(SymbolicStringsToken token) {
		//First add all int -> string pairs to our IdToString map
		Map idToStringMap = token.getIdToStringMap();
		// Later tokens overwrite earlier ones for the same id or string.
		fIdToStringMap.putAll(idToStringMap);
		// Then add all string -> int pairs to our StringToId map
		Map stringToIdMap = token.getStringToIdMap();
		fStringToIdMap.putAll(stringToIdMap);
	}




	/**
	 * Get the entire set of mappings as a string.
	 */
	public String getSymbolicStrings() {

		initializeFromIndex();  // make sure we have already initialized the map
		
		// create the string token		
		SymbolicStringsToken token = getToken();
		return token.getToken();
		
	}
	
	


	private int getFirstAvailableId() {
		return fAvailableId;
	}


	private void setFirstAvailableId(int firstAvailableId) {
		this.fAvailableId = firstAvailableId;
	}

	
	/*
	 * Clears out this symbolic string map, so that it is reloaded from the index on next use.
	 */
	protected synchronized void clear() {
		
		// Clearing the flag makes the next public call reload the maps from the index.
		fInitialized = false;		
		setFirstAvailableId(1);
		
		fIdToStringMap.clear();
		fStringToIdMap.clear();		
		
	}
	
		
	/**
	 * Adds a string to the map (if there is not already an entry for it).
	 * If we actually add the string, then the index is updated as well.
	 * 
	 * @param string
	 * @return the symbol for the string
	 */
	synchronized public String addString(String string) {

		initializeFromIndex();  // make sure we have already initialized the map

		String result = getSymbolForString(string);
		
		if (!result.equals(NO_SYMBOL)) {
			// string is already in map, no need to make any updates,
			// just return the string that we found
			return result;
		}

		/*
		 * string was not in map, add it and give it new a int value
		 */
		int firstAvailableId = getFirstAvailableId();
		Integer integer = null;
		boolean success = false;
		// Probes upward from the first available id until one is free. The id after it becomes the
		// new start, which may skip gaps below.
		while (!success) {
			integer = new Integer(firstAvailableId++);
			if(!fIdToStringMap.containsKey(integer)) {
				success = true;	
			}					
		}
		setFirstAvailableId(firstAvailableId);
		result = SymbolicStringToken.getIdentifierAsString(integer);	
		// add the pairs (name to int) and (int to name) 
		fIdToStringMap.put(integer, string);		
		fStringToIdMap.put(string, integer);	
		
		// we have updated the map so we need to update the index
		updateIndex();

		// return the result which we generated from the integer							 	
		return result;
		
	}




	/**
	 * Get the integer identifier of a string.  If the string is not
	 * in the map, then return 0.
	 */
	synchronized public int getIdForString(String string) {
		
		initializeFromIndex();  // make sure we have already initialized the map
		
		// 0 means the string is absent, since ids start at 1.
		int id = 0;						// value to return
		Integer integer = null;
		Object obj = fStringToIdMap.get(string);
		if (obj instanceof Integer) {
			integer = (Integer) obj;			
			id = integer.intValue();
			
			// add the symbolic string to the usage tracker
			// NOTE: we only do this if we find the string in the map!
			SymbolicString symbolicString = new SymbolicString(id, this);
			// Usage is recorded only on a hit, so absent strings are never counted as used.
			SymbolicStringsUsageTracker.getUsageTracker().addUsage(symbolicString);
		}
		return id;
		
	}




	/**
	 * Get the symbol of a string.  If the string is not
	 * in the map, then return AbstractSymbolicStringsMap.NO_SYMBOL.
	 */
	public String getSymbolForString(String string) {
		
		initializeFromIndex();  // make sure we have already initialized the map
		
		String result = null;
		
		int id = getIdForString(string);
		if (id != 0) {
			result = SymbolicStringToken.getIdentifierAsString(id);  // convert the id int into the symbol string
		}
		else
			result = NO_SYMBOL;   // string is not yet in the map
		
		return result;
	}




	/**
	 * Get the string which is associated with a particular integer identifier.
	 * If the identifier is not in the map, then return null.
	 */
	synchronized public String getStringForId(int id) {
		
		initializeFromIndex();  // make sure we have already initialized the map
		
		String string = null;
		
		if (id != 0) {
			Integer integer = new Integer(id);
			Object obj = fIdToStringMap.get(integer);
			if (obj instanceof String) {
				string = (String)obj;
				
				// add the symbolic string to the usage tracker
				// NOTE: we only do this if we find the id in the map!
				SymbolicString symbolicString = new SymbolicString(id, this);
				SymbolicStringsUsageTracker.getUsageTracker().addUsage(symbolicString);
			}
		}
							
		return string;
	}




	/**
	 * Return the string which is associated with a particular symbol.
	 * If the symbol is not in the map, then null is returned.
	 */
	public String getStringForSymbol(String symbol) {
		
		initializeFromIndex();  // make sure we have already initialized the map
		
		// A bad symbol parses to 0, which getStringForId treats as absent and returns null.
		return getStringForId(SymbolicStringToken.getIdentifierAsInt(symbol));
		
	}




	/**
	 * Get the entire set of mappings as a SymbolicStringsToken.
	 */
	public SymbolicStringsToken getToken() {
		
		initializeFromIndex();  // make sure we have already initialized the map
		
		Map map = new HashMap();
		
		// protect ourselves from other threads which are constantly 
		// updating this map as strings are added
		synchronized(fIdToStringMap) {
			// Copies under the map lock, so the token stays fixed while strings are added.
			map.putAll(fIdToStringMap);
		}
		
		return new SymbolicStringsToken(map);
		
	}

		
	

	/** 
	 * return the number of elements in the map
	 */
	public int size() {
		return fIdToStringMap.size();
	}




	/**
	 * Return a list of all of the string ids.
	 */
	public List getStringIds() {

		List result = new ArrayList();
		
		// protect ourselves from other threads which are constantly 
		// updating this map as strings are added
		synchronized(fIdToStringMap) {
			// Takes a snapshot of the ids under the map lock, so callers can iterate it freely.
			result.addAll(fIdToStringMap.keySet());
		}
		
		return result;
		
	}




	/**
	 * This method allows users of this toolkit to delete unused strings from the table.
	 * The caller is responsible for defining unused, using the symbolic string usage tracker or other means
	 */
	
	synchronized public void removeUnusedStringIds(Integer[] stringIds) {	
		
		SortedSet strings = new TreeSet();
		int firstAvailableId = getFirstAvailableId();
		
		String idAsString = ""; //$NON-NLS-1$
		int lengthNeeded = 0;
		if (Options.fgDiagTraceLookAsideTableCleanup) {
			// Width of the hex form of the map size, used to zero-pad ids so the sorted diagnostic
			// lines line up.
			lengthNeeded = SymbolicStringToken.getIdentifierAsString(fIdToStringMap.size()).length();		
		}
		
		int stringIdsLength = stringIds.length;
		for(int i=0;i<stringIdsLength;i++) {
			int stringId = stringIds[i];
			// Lowers the first available id to the smallest removed id, so freed ids are reused.
			if(stringId<firstAvailableId) {
				firstAvailableId = stringId;
			}
			
			if (Options.fgDiagTraceLookAsideTableCleanup) {
				StringBuffer sb = new StringBuffer("  "); //$NON-NLS-1$
				idAsString = SymbolicStringToken.getIdentifierAsString(stringId);
				int length = idAsString.length();
				for (int j = length; j < lengthNeeded; j++) {
					sb.append("0");  //$NON-NLS-1$
				}
				sb.append(idAsString);
				sb.append(" = "); //$NON-NLS-1$
				// Reads the string before it is removed; this also records a usage in the tracker.
				sb.append(getStringForId(stringId));
				strings.add(sb.toString());
			}
			
			removeStringId(stringId);			
		}
		
		setFirstAvailableId(firstAvailableId);
		
		if (Options.fgDiagTraceLookAsideTableCleanup && !strings.isEmpty()) {
			String fieldName = getIndexFieldName();
			int index = fieldName.lastIndexOf("."); //$NON-NLS-1$
			if (index != -1) {
				fieldName = fieldName.substring(index + 1);
			}
			int numStrings = strings.size();
			String[] stringArray = (String[]) strings.toArray(new String[numStrings]);
			String[] diagMessages = new String[numStrings+1];
			diagMessages[0] = new StringBuffer("Deleting unused symbolic strings from ").append(fieldName).toString(); //$NON-NLS-1$
			System.arraycopy(stringArray, 0, diagMessages, 1, numStrings);
			LoggingUtils.logInfo(this, "removeUnusedStringIds",   //$NON-NLS-1$
					diagMessages);
		}
		
	}
	




	private void removeStringId(int id) {
		
		initializeFromIndex();  // make sure we have already initialized the map
		
		if (id != 0) {
			Integer integer = new Integer(id);
			Object obj = fIdToStringMap.get(integer);
			if (obj != null) {
				// the string is in the map
				fStringToIdMap.remove(obj);
			}
			fIdToStringMap.remove(integer);
		}	
	}




	public void updateIndex() {
		updateIndex(true);
	}
	

	
	
	/**
	 * When true, starts a delayed job; when false, starts the job immediately. The public overload
	 * always delays.
	 */
	private void updateIndex(boolean pDelayStartImmediate) {
		// Hand this map to the job which stores the symbolic strings.
		AddSymbolicStringsJob.addSymbolicStrings(this);
		
		// If a job of our family is already WAITING, it will store the strings;
		// otherwise a job has to be started.
		Job[] jobs = Job.getJobManager().find(this);
		boolean wasWaiting = false;
		for (int i = 0; i < jobs.length; i++) {
			Job job = jobs[i];
			int state = job.getState();
			// A waiting job will pick up this map when it runs, so starting another would be
			// redundant.
			if (state == Job.WAITING) {
				wasWaiting = true;
				break;
			}
		}
		if (wasWaiting) {
			if (DIAGNOSTICS) {
				String msg = " ++ Relying on waiting job to store symbolic strings in " + getIndexFieldName(); //$NON-NLS-1$
				System.out.println(msg);
			}
			// Don't need to do anything.
			return;
		}
		if (DIAGNOSTICS) {
			String msg = " ++ Starting job to store symbolic strings in " + getIndexFieldName(); //$NON-NLS-1$
			System.out.println(msg);
		}
		if (pDelayStartImmediate) {
			AddSymbolicStringsJob.startDelayedJobIfNeeded();
		}
		else {
			AddSymbolicStringsJob.startImmediately();
		}

	}
	
}
