package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.util.IndexUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates the contents of string tables, which contain identifiers and the string values that each
 * identifier represents. Tokens look something like this:
 * <p><tt>2=package.net1<br>3=package.net2<br>4=package.net2.NewType</tt></p>
 * This class serializes/deserializes itself from this format. If a null or empty token string is passed
 * to the string constructor, the token string is null.
 */
public class SymbolicStringsToken {
	
	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();                                                                     
		
	private String fTokenString = null;
	/**
	 * Stays null when built from a map until getToken or getStringToIdMap needs it; the map passed
	 * in is used, not copied.
	 */
	private Map fIdToStringMap = null;	// key is an Integer, value is a String 
	private Map fStringToIdMap = null;  // key is a String, value is an Integer
	
	/**
	 * Constructor from a string value.
	 * 
	 * @param pTokenString a string from an index or stream, or null/empty string
	 */
	public SymbolicStringsToken (String pTokenString) {
		fTokenString = pTokenString;
		parse();
	}
	
	/**
	 * Creates a new token from a map of int to string pairs.
	 * 
	 * @param pIdToStringMap
	 * 			map of int to string pairs to add to the token
	 */
	public SymbolicStringsToken(Map pIdToStringMap) {	
				
		fIdToStringMap = pIdToStringMap;
		
	}
	 
	/**
	 * Joins one "hexId=string" entry per map pair with '\r' separators, in the map's iteration
	 * order, and caches the result.
	 */
	public String getToken () {
		if ((fTokenString == null) && (fIdToStringMap != null)) {
			StringBuffer tokenBuffer = new StringBuffer();
			boolean first = true;
			Set keySet = fIdToStringMap.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				Integer integer = (Integer)it.next();
				String string = (String) fIdToStringMap.get(integer);
				SymbolicStringToken sst = new SymbolicStringToken(integer.intValue(), string); 
				if (!first) {
					tokenBuffer.append('\r');
				} else {
					first = false;
				}
				tokenBuffer.append(sst.getToken());
			}
			fTokenString = tokenBuffer.toString();
		}
		return fTokenString;
	}
	/**
	 * Return a string that is used as a search parameter to match all
	 * string tokens in an index.
	 * 
	 * @return a string used as a search parameter
	 */
	public String getSearchToken () {
		// Always the wildcard, so a search matches every string table stored in the field.
		return "*"; //$NON-NLS-1$
	}
	public String toString () {
		return this.getToken();
	}
	public Map getIdToStringMap () {
		return this.fIdToStringMap;
	}
	/**
	 * Built lazily from the id map. If two ids share one string, the later one in iteration order
	 * wins.
	 */
	public Map getStringToIdMap () {
		if ((fStringToIdMap == null) && (fIdToStringMap != null)) {
			// create a map of string to int from the int to string map
			int initialSize = fIdToStringMap.size();
			Map stringToIdMap = new HashMap(initialSize);
			Set keySet = fIdToStringMap.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				Integer integer = (Integer)it.next();
				String string = (String) fIdToStringMap.get(integer);
				stringToIdMap.put(string, integer);
			}
			fStringToIdMap = stringToIdMap;
		}
		return fStringToIdMap;
	}

	/**
	 * Parses fTokenString into the id to string and string to id maps.
	 */
	private void parse () {
		// The local copy shadows the field, so the field must be written through
		// this.fTokenString.
		String fTokenString = this.fTokenString;
		if (fTokenString == null || fTokenString.length()==0){
			this.fTokenString = null;
			fIdToStringMap = new HashMap();
			fStringToIdMap = new HashMap();
		} else {
			// A wildcard yields empty maps but keeps "*" as the token string.
			if (fTokenString.equals("*")){ //$NON-NLS-1$
				fIdToStringMap = new HashMap();
				fStringToIdMap = new HashMap();
				return;
			}
			this.fTokenString = fTokenString;
			String[] tokens = IndexUtils.splitStringToTokens(fTokenString);
			int numSpecial = tokens.length;
			Map idToStringMap = new HashMap(numSpecial); 
			Map stringToIdMap = new HashMap(numSpecial);
			
			int identifier;
			String string;
			for (int i = 0; i < numSpecial; i++) {
				SymbolicStringToken sst = new SymbolicStringToken(tokens[i]);
				identifier = sst.getIdentifier();
				string = sst.getString();
				// Entries with id 0 or no string are dropped, so malformed lines never reach the
				// maps.
				if ((identifier != 0) && (string != null)) {
					Integer identifierInt = new Integer(identifier);
					idToStringMap.put(identifierInt, string);
					stringToIdMap.put(string, identifierInt);
				}
			}
			
			fIdToStringMap = idToStringMap;
			fStringToIdMap = stringToIdMap;
		}
	}
}
