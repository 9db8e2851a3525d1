package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

/**
 * Utility class that encapsulates an element.  This object consists of two 
 * Strings, each of which contain a QName.  The first String specifies the QName
 * of the element type, and the second codes the QName of the element name. 
 *
 */
public class ElementToken {

    private static final String copyright =
    	"Licensed Material - Property of Acme Systems " +
    	" 5724-I66 (C) Copyright Acme Systems 2005, 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with Acme Systems.".intern();

	// The element type QName.
	private QName fTypeQName;
	
	// The element QName.
	private QName fElementQName;
	
	// The token value.  This is dually generated on-the-fly, or parsed-in and extracted.
	private String fTokenString;

	
	/**
	 * Constructor.
	 * @param inString The given token string for the element.
	 */
	public ElementToken(String inString)	{
		// Save the given tokenized string.
		fTokenString = inString;
		// Parse it.
		parse(inString);
	}
	
	/**
	 * Constructor.
	 * Construct the element token from the given component parts.
	 * @param inElementType The element type QName for the element.
	 * @param inElementName The element QName for the element.
	 */
	public ElementToken(
			QName inElementType,
			QName inElementName) {
		
		// The element type QName.
		fTypeQName = inElementType;
		
		// If the element type QName is null, set it to be empty.
		if (inElementType == null) {
			fTypeQName = new QName(null, null);
		}
		
		// The element QName.
		fElementQName = inElementName;
		
		// If the element QName is null, then set it as empty.
		if (inElementName == null) {
			fElementQName = new QName(null, null);
		}
		
		// Set the string token as null, because it will be built on-the-fly.
		fTokenString = null;
	}

	/**
	 * Return the string token for the element.  If the string was given when initialized, then
	 * return that string; otherwise, dually build the string from the component parts.
	 * @return String The string token for the element.
	 */
	public String getToken()   {
		// Get the string token.
		String elementToken = fTokenString;
		// If the token was not initialized at construction, then build it.
		if (elementToken == null) {
			// Get the string tokens for the element QNames.
			String elementTypeTokenString =
				StringMappingUtils.convertQNameToToken(fTypeQName);
			String elementNameTokenString =
				StringMappingUtils.convertQNameToToken(fElementQName);
			
			// Return the formatted tokenized string.
			elementToken =
					IndexUtils.appendStrings(new String[]{
												elementTypeTokenString,
												"=",
												elementNameTokenString});
		}
		
		return elementToken;
	}
	
	/**
	 * Return the string token for the element to be used in a search.
	 * @return String The string search token for the element.
	 */
	public String getSearchToken()   {
		String searchToken = "*";
		// Get the string token for the element type and element QNames.
		if (!fTypeQName.equals(IIndexSearch.ANY_QNAME) ||
				!fElementQName.equals(IIndexSearch.ANY_QNAME)) {
			String elementTypeTokenString =
				StringMappingUtils.convertQNameToSearchToken(fTypeQName);
			
			// A wild-carded name alone writes "type=*", so the search matches any element name of
			// that type.
			if (fElementQName.equals(IIndexSearch.ANY_QNAME)) {
				searchToken = IndexUtils.appendStrings(
						new String[]{elementTypeTokenString,
											"=",
											"*"});
			}
			else {
				String elementNameTokenString =
					StringMappingUtils.convertQNameToSearchToken(fElementQName);
				searchToken = IndexUtils.appendStrings(
						new String[]{elementTypeTokenString,
											"=",
											elementNameTokenString});
			}
		}

		// Return the search string (which will be the wild-card, if the
		// element type and element name are not specified).
		return searchToken;
	}

	/**
	 * Return the string for this element.  This string is intended to be human-readable.
	 */
	public String toString () {
		
		String typeStr = getElementType().toString();
		String nameStr = getElementName().toString();
		
		return IndexUtils.appendStrings(new String[]{typeStr, "=", nameStr});
	}
	
	/**
	 * Return the QName of the element type.
	 */
	public QName getElementType () {
		return fTypeQName;
	}

	/**
	 * Return the QName of the element name.
	 */
	public QName getElementName () {
		return fElementQName;
	}
	
	/**
	 * Return the ElementInfo for this element.
	 */
	public ElementInfo getElementInfo () {
		QNamePair eletType = new QNamePair(fTypeQName, fElementQName);
		// The ElementInfo is given null properties because an element token carries none.
		ElementInfo eletInfo = new ElementInfo(eletType, null);

		return eletInfo;
	}
	
	/*
	 * Parse the string token to cache the information which it contains.
	 * @param inString The given token string for the element.
	 */
	private void parse(String inString) {
		if (inString == null || inString.length() == 0) {
			fTypeQName = new QName(null, null);
			fElementQName = new QName(null, null);
			return;
		}
		
		// If the string for the element is the wild-card string, then create them
		// as wild-cards.
		if (inString.equals("*")) {
			fTypeQName = IIndexSearch.ANY_QNAME;
			fElementQName = IIndexSearch.ANY_QNAME;
			return;
		}
		
		// If the string for the element is the wild-card string, then create them
		// as wild-cards.
		if (inString.equals("*")) {
			fTypeQName = IIndexSearch.ANY_QNAME;
			fElementQName = IIndexSearch.ANY_QNAME;
		} else {
			// Get the string for the element type.
			String sourceStr = inString;
			// Without "=", eq is -1; the type becomes empty and substring(0) makes the whole
			// string the element name.
			int eq = sourceStr.indexOf("=");
			if (eq != -1) {
				fTypeQName = StringMappingUtils.createQNameFromToken(sourceStr.substring(0, eq));
			} else {
				fTypeQName = new QName(null, null);
			}
			fElementQName = StringMappingUtils.createQNameFromToken(sourceStr.substring(eq + 1));
		}
	}

	/**
	 * Return the symbolic string built from this element token.
	 * @return SymbolicString[] The array of symbolic strings built from this element token.
	 */
	public SymbolicString[] getSymbolicStrings() {

		// Get the symbolic string.   Each of the QName components are turned into
		// into an array of symbolic string tokens.
		SymbolicString[] typeStrings =
			StringMappingUtils.getSymbolicStringsFor(getElementType());
		SymbolicString[] nameStrings =
			StringMappingUtils.getSymbolicStringsFor(getElementName());

		// Calculate the total number of symbolic string tokens in the arrays.
		int numTypeTokens = typeStrings.length;
		int numNameTokens = nameStrings.length;

		// Create the output array.
		SymbolicString[] outputArray =
			new SymbolicString[numTypeTokens + numNameTokens];

		// Copy the type symbolic strings into the output array.
		if (numTypeTokens > 0) {
			System.arraycopy(typeStrings, 0, outputArray, 0, numTypeTokens);
		}
		// Copy the name symbolic strings into the output array.
		if (numNameTokens > 0) {
			// The names start at index numTypeTokens, directly after the type tokens.
			System.arraycopy(nameStrings, 0, outputArray, numTypeTokens, numNameTokens);
		}
		
		return outputArray;
	}
	
}
