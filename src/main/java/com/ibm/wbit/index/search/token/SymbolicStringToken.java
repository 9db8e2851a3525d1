package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;

/**
 * Encapsulates the contents of string tables, which contain an identifier and the string value that the
 * identifier represents. With the exception of the occasional special string like '*', tokens look something like:
 * <p><tt>4=myTablepart</tt></p>
 * This class serializes/deserializes itself from this format. If a null or empty token string is passed
 * to the string constructor, the token string is null.
 */
public class SymbolicStringToken {
	
	
	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();           //$NON-NLS-1$                                                             
		
	/**
	 * Cached serialized form; stays null for a null or empty input, and is built lazily by
	 * getToken() when made from an id and string.
	 */
	private String fTokenString = null;
	/**
	 * Zero means no identifier: getIdentifierAsInt returns 0 for unparsable text, so 0 is never a
	 * valid id.
	 */
	private int 	fIdentifier = 		0;
	private String 	fString = null;
	
	/**
	 * Constructor from a string value.
	 * 
	 * @param pTokenString a string from an index or stream, or null/empty string
	 */
	public SymbolicStringToken (String pTokenString) {
		parse(pTokenString);
	}
	
	/**
	 * Creates a new token from a lookaside table map entry (serialize).
	 * 
	 * @param pIdentifier
	 * 			identifier int of the token
	 * @param pString
	 * 			string value of the token
	 */
	public SymbolicStringToken(int pIdentifier, String pString) {	
				
		fIdentifier = pIdentifier;
		fString = pString;
		
	}
	 
	/**
	 * Builds "hexId=string" once and caches it, e.g. id 26 and "a.b" give "1a=a.b". Returns null
	 * when no string was set.
	 */
	public String getToken () {
		if ((fTokenString == null) && (fString != null)) {
			StringBuffer tokenBuffer = new StringBuffer();
			tokenBuffer.append(getIdentifierAsString(fIdentifier)).append("=").append(fString); //$NON-NLS-1$
			fTokenString = tokenBuffer.toString();
		}
		return fTokenString;
	}
	/**
	 * Returns a string that is used as a search parameter to determine if any matches to the token value exist in an index.
	 * In this case, the search parameter is the entire token string.
	 * 
	 * @return a string used as a search parameter
	 */
	public String getSearchToken () {
		return getToken();
	}
	public String toString () {
		return getToken();
	}
	public int getIdentifier () {
		return this.fIdentifier;
	}
	public String getString () {
		return this.fString;
	}
	/**
	 * Convert an int identifier to a string according to the lookaside table encoding scheme.
	 * 
	 * @param pId an int identifier to convert to a hexadecimal string
	 * @return the hexadecimal string representation of the int
	 */
	public static String getIdentifierAsString (int pId) {
		// Identifiers are written in lower-case hex, so id 255 becomes "ff"; getIdentifierAsInt
		// reverses this.
		return Integer.toHexString(pId);
	}
	/**
	 * Convert a hexadecimal identifier string to an int, according to the lookaside table encoding scheme.
	 * 
	 * @param pId a hexadecimal string identifier to convert to an int
	 * @return the int representation of the string, or 0 if it cannot be parsed
	 */
	public static int getIdentifierAsInt (String pId) {
		int i = 0;
		try {		
			// Parsed as base 16 to match getIdentifierAsString; a null, empty or non-hex string
			// falls through to 0.
			i = Integer.parseInt(pId,16);
		} catch (NumberFormatException nex){   
		}
		return i;
	}
	/**
	 * Parses pTokenString format into:
	 * <code>SymbolicStringToken.fIdentifier</code> and
	 * <code>SymbolicStringToken.fString</code>
	 * 
	 * @param pTokenString a string from an index or stream, or null/empty string
	 */
	private void parse (String pTokenString ) {
		
		if (pTokenString == null || pTokenString.length()==0){
			fTokenString = null;
		} else {
			fTokenString = pTokenString;
			// The wildcard "*" is kept as the token string but leaves identifier 0 and string
			// null, without the warning below.
			if (pTokenString.equals("*")) { //$NON-NLS-1$
				return;
			}
			// Only the first '=' splits the token, so the string part may itself contain '='
			// characters.
			int indexEquals = pTokenString.indexOf("="); //$NON-NLS-1$
			if (indexEquals != -1) {
				/* everything up to the '=' sign is the int identifier */
				String identifier = pTokenString.substring(0,indexEquals);
				fIdentifier = getIdentifierAsInt(identifier);
			}
			// Always true, so with no '=' (index -1) the whole token becomes the string and the
			// identifier stays 0.
			if (indexEquals < pTokenString.length()) {
				/* the string starts right after '=', and goes to the end */
				fString = pTokenString.substring(indexEquals+1);
			}			
			// Tokens with identifier 0 or no string are still stored but are skipped by
			// SymbolicStringsToken.parse.
			if ((fIdentifier == 0) || (fString == null)) {
				/* this is not a valid string token format, log a warning */
				LoggingUtils.logWarning(this, "parse", //$NON-NLS-1$
						MessageUtils.getMessageText(
								"%wbit.index.badSymbolicStringFormat_WARN_",  //$NON-NLS-1$
								pTokenString)
						);
			}
		}
	}


}
