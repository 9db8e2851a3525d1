package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

/**
 * Utility class that encapsulates an element reference, as it is originally stored in the index.
 * It has two elements:
 * 1. An ElementInfo for the source element of the reference.  The ElementID of this element
 * info may be blank, if the source is not known, but will most likely include both the Type QName
 * and the Name QName.
 * 2. An ElementInfo for the target element of the reference.  The ElementID of this element
 * info may be blank, if the target is not known, but will most likely include both the Type
 * QName and the Name QName.  The element info may optionally include properties to describe
 * the type of reference.
 *
 */
public class ElementRefToken {

    private static final String copyright =
    	"Licensed Material - Property of Acme Systems " +
    	" 5724-I66 (C) Copyright Acme Systems 2005, 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with Acme Systems.".intern();

	// The source Type QName (or null, if the source is unknown).
	private QName fSourceTypeQName;
	
	// The source Element QName (or null if the source is unknown).
	private QName fSourceElementQName;
	
	// The target Type QName (or empty, if the target is unknown).
	private QName fTargetTypeQName;
	
	// The target Element QName (or empty, if the target is unknown).
	private QName fTargetElementQName;
	
	// The properties for the reference.
	private Properties fProperties;

	// The token value.  This is dually generated on-the-fly, or parsed-in and extracted.
	private String fTokenString;

	
	/**
	 * Constructor.
	 * @param inString The given token string for the reference.
	 */
	public ElementRefToken(String inString)	{
		// Save the given tokenized string.
		fTokenString = inString;
		// Parse it.
		parse(inString);
	}
	
	/**
	 * Constructor.
	 * Construct the reference token from the given component parts.
	 * @param inSourceTypeQName The source type QName (or null, if the source is unknown).
	 * @param inSourceElementQName The source element QName (or null, if the source is unknown).
	 * @param inTargetTypeQName The target type QName.
	 * @param inTargetElementQName The target element QName.
	 * @param inProperties The properties of the reference.
	 */
	public ElementRefToken(
			QName inSourceTypeQName,
			QName inSourceElementQName, 
			QName inTargetTypeQName,
			QName inTargetElementQName, 
			Properties inProperties) {
		
		// The source type QName.
		fSourceTypeQName = inSourceTypeQName;
		
		// If only one of the source QNames is non-null, then set the other to be
		// empty.
		if (inSourceTypeQName == null && inSourceElementQName != null) {
			// Each source QName is filled with an empty QName when only the other one is given, so
			// either both are null (source unknown) or neither is.
			fSourceTypeQName = new QName(null, null);
		}

		// The source element QName.
		fSourceElementQName = inSourceElementQName; 
		
		// If only one of the source QNames is non-null, then set the other to be
		// empty.
		if (inSourceElementQName == null && inSourceTypeQName != null) {
			fSourceElementQName = new QName(null, null);
		}

		// The target type QName.
		fTargetTypeQName = inTargetTypeQName;
		
		// If the target QName is null, then set it as empty.
		if (inTargetTypeQName == null) {
			fTargetTypeQName = new QName(null, null);
		}
		
		// The target element QName.
		fTargetElementQName = inTargetElementQName;
		
		// If the target QName is null, then set it as empty.
		if (inTargetElementQName == null) {
			fTargetElementQName = new QName(null, null);
		}
		
		// The reference properties.
		fProperties = inProperties;
		
		// If the properties are null, then set them as empty.
		if (inProperties == null) {
			fProperties = new Properties();
		}
		
		// Set the string token as null, because it will be built on-the-fly.
		fTokenString = null;
	}

	/**
	 * Return the string token for the reference.  If the string was given when initialized, then
	 * return that string; otherwise, dually build the string from the component parts.
	 * @return String The string token for the reference.
	 */
	public String getToken()   {
		// Get the string token.
		String refToken = fTokenString;
		// If the token was not initialized at construction, then build it.
		if (refToken == null) {
			// Get the string tokens for the source element QNames.
			String sourceTypeTokenString = null;
			// Source QNames may be null when the source is unknown; the null token is then passed
			// to appendStrings in its position before "=".
			if (fSourceTypeQName != null) {
				sourceTypeTokenString =
					StringMappingUtils.convertQNameToToken(fSourceTypeQName);
			}
			String sourceNameTokenString = null;
			if (fSourceElementQName != null) {
				sourceNameTokenString =
					StringMappingUtils.convertQNameToToken(fSourceElementQName);
			}
			
			// Get the string tokens for the target element QNames.
			String targetTypeTokenString =
				StringMappingUtils.convertQNameToToken(fTargetTypeQName);
			// Target QNames are never null here when built from parts, because the component
			// constructor replaces null with an empty QName.
			String targetNameTokenString =
				StringMappingUtils.convertQNameToToken(fTargetElementQName);

			// Get the string tokens for the properties.
			PropertiesToken propertiesToken = new PropertiesToken(fProperties);
			String propertiesTokenString = propertiesToken.getToken();
			
			// Return the formatted tokenized string.
			refToken =
				IndexUtils.appendStrings(new String[] {
					sourceTypeTokenString,
					"=",
					sourceNameTokenString,
					":",
					targetTypeTokenString,
					"=",
					targetNameTokenString,
					"&",
					propertiesTokenString });
		}
		
		return refToken;	
	}
	
	/**
	 * Return the string token for the reference to be used in a search.
	 * @return String The string search token for the reference.
	 */
	public String getSearchToken()   {
		// Get the string token for the source type and element QNames.
		String sourceSearchString = "*";
		// The source part is wild-carded only when both source QNames equal ANY_QNAME; if either
		// is specific, both are written, so a source made from the string constructor with no
		// colon still has null QNames here.
		if (!IIndexSearch.ANY_QNAME.equals(fSourceTypeQName) ||
				!IIndexSearch.ANY_QNAME.equals(fSourceElementQName)) {
			String sourceTypeTokenString = null;
			String sourceNameTokenString = null;
			if (fSourceTypeQName != null) {
				sourceTypeTokenString =
					StringMappingUtils.convertQNameToSearchToken(fSourceTypeQName);
			}
			if (fSourceElementQName  != null) {
				sourceNameTokenString =
					StringMappingUtils.convertQNameToSearchToken(fSourceElementQName);
			}
			// A null source QName (source unknown) is passed to appendStrings as null, so the
			// result depends on how appendStrings treats null entries.
			sourceSearchString =
				IndexUtils.appendStrings(new String[] {
					sourceTypeTokenString,
					"=",
					sourceNameTokenString });
		}

		// Get the string tokens for the target QNames.  If the target is wild-carded, then use
		// this as the search string.  Otherwise, use the target type and element as search keys.
		String targetSearchString = "*";
		
		// As with the source, one specific target QName is enough to write both target QNames
		// instead of "*".
		if (!IIndexSearch.ANY_QNAME.equals(fTargetTypeQName) ||
				!IIndexSearch.ANY_QNAME.equals(fTargetElementQName)) {
			String targetTypeTokenString =
				StringMappingUtils.convertQNameToSearchToken(fTargetTypeQName);
			String targetNameTokenString =
				StringMappingUtils.convertQNameToSearchToken(fTargetElementQName);
			String targetTokenString =
				IndexUtils.appendStrings(new String[] {
					targetTypeTokenString,
					"=",
					targetNameTokenString });
			targetSearchString = targetTokenString;
		}
		
		// If both source and target are wild-carded, then return the wild-card by itself,
		// so that everything is not searched as a sub-token.
		String propertiesSearchString = "*";
		// When both halves are "*", the bare "*" is returned instead of "*:*&*", so the whole
		// reference matches as one wild-card rather than as sub-tokens.
		if (sourceSearchString.equals("*") && targetSearchString.equals("*")) {
			// We will return the wild-card search string, since the two components
			// are all wildcards.
		}
		else {	
			// Get the tokenized string.
			String tokenizedString = 
				IndexUtils.appendStrings(new String[] {
					sourceSearchString,
					":",
					targetSearchString,
					"&",
					propertiesSearchString });
		
			// Return that constructed search token.
			return tokenizedString;
		}
		
		// Reached only when both source and target are wild-carded; this variable holds "*" at
		// that point.
		return propertiesSearchString;		
	}

	/**
	 * Return the string for this reference.  This string is intended to be human-readable.
	 */
	public String toString () {
		Properties props;
		
		String srcTypeStr = null;
		String srcNameStr = null;
		QNamePair sEletID = getSourceElementQNames();
		if (sEletID != null) {
			// sEletID is non-null when either source QName is set, but a QName that is null here
			// would make its toString() call throw.
			srcTypeStr = sEletID.type.toString();
			srcNameStr = sEletID.name.toString();
		}
		
		QNamePair tEletID = getTargetElementQNames();
		String trgtTypeStr = tEletID.type.toString();
		String trgtNameStr = tEletID.name.toString();
		
		props = getProperties();
		
		return IndexUtils.appendStrings(new String[] {
					srcTypeStr,
					"=",
					srcNameStr,
					":",
					trgtTypeStr,
					"=",
					trgtNameStr,
					"&",
					props.toString()});
	}
	
	/**
	 * Return the source element QNames (type and element), or null if the source is unknown.
	 */
	public QNamePair getSourceElementQNames () {
		QNamePair eletID = null;
		// The pair is null only when both source QNames are null; the constructors and parse()
		// never leave just one of them null.
		if (fSourceTypeQName != null || fSourceElementQName != null) {
			eletID = new QNamePair(fSourceTypeQName, fSourceElementQName);
		}
		return eletID;
	}

	/**
	 * Return the target element QNames (type and element).
	 */
	public QNamePair getTargetElementQNames () {
		QNamePair eletID = new QNamePair(fTargetTypeQName, fTargetElementQName);
		return eletID;
	}
	
	/**
	 * Return the properties from the token string.
	 * @return Properties The properties for the reference;
	 */
	public Properties getProperties()  {
		return fProperties;
	}
	
	/**
	 * Return the ElementInfo for the target element of the reference.
	 */
	public ElementInfo getTargetElementInfo () {
			QNamePair target = getTargetElementQNames();
			Properties props = getProperties();
			ElementInfo eletInfo = new ElementInfo(target, props);

			return eletInfo;
	}
	
	/*
	 * Parse the string token to cache the information which it contains.
	 * @param inString The given token string for the reference.
	 */
	private void parse(String inString) {
		if (inString == null || inString.length() == 0) {
			fSourceTypeQName = new QName(null, null);
			fSourceElementQName = new QName(null, null);
			fTargetTypeQName = new QName(null, null);
			fTargetElementQName = new QName(null, null);
			fProperties = new Properties();
			return;
		}
		
		// If the string for the reference is the wild-card string, then create them
		// as wild-cards.
		if (inString.equals("*")) {
			fSourceTypeQName = IIndexSearch.ANY_QNAME;
			fSourceElementQName = IIndexSearch.ANY_QNAME;
			fTargetTypeQName = IIndexSearch.ANY_QNAME;
			fTargetElementQName = IIndexSearch.ANY_QNAME;
			fProperties = new Properties();
			return;
		}
		
		// Get the string up to the colon.
		int colon = inString.indexOf(":");
		
		// A colon at index 0 or no colon leaves the source QNames null, meaning the source is
		// unknown; with no colon, colon + 1 is 0 and the whole string is read as the target.
		if (colon > 0) {
			// Access the substring for the source and get the QNames for the
			// type and element.
			String sourceStr = inString.substring(0, colon);
			if (sourceStr.equals("*")) {
				fSourceTypeQName = IIndexSearch.ANY_QNAME;
				fSourceElementQName = IIndexSearch.ANY_QNAME;
			} else {
				// Without "=", eq is -1, so the type is empty and substring(eq + 1) takes the
				// whole source string as the element name.
				int eq = sourceStr.indexOf("=");
				if (eq != -1) {
					fSourceTypeQName = StringMappingUtils.createQNameFromToken(sourceStr.substring(0, eq));
				} else {
					fSourceTypeQName = new QName(null, null);
				}
				fSourceElementQName = StringMappingUtils.createQNameFromToken(sourceStr.substring(eq + 1));
			}
		}

		// Access the substring for the target, and get the target QName
		// and any properties info from it.
		int amp = inString.indexOf("&", colon + 1);
		String targetStr;
		// Without "&" the rest of the string is the target and the properties are empty.
		if (amp == -1) {
			targetStr = inString.substring(colon + 1);
		} else {
			targetStr = inString.substring(colon + 1, amp);
		}
		
		if (targetStr.equals("*")) {
			fTargetTypeQName = IIndexSearch.ANY_QNAME;
			fTargetElementQName = IIndexSearch.ANY_QNAME;
		} else {
			// Get the target element QNames.
			int eq = targetStr.indexOf("=");
			if (eq != -1) {
				fTargetTypeQName = StringMappingUtils.createQNameFromToken(targetStr.substring(0, eq));
			} else {
				fTargetTypeQName = new QName(null, null);
			}
			fTargetElementQName = StringMappingUtils.createQNameFromToken(targetStr.substring(eq + 1));
		}

		if (amp == -1) {
			fProperties = new Properties();
		} else {
			// Create a token for the properties, from the remainder of the reference token string.
			PropertiesToken propertiesToken = new PropertiesToken(inString.substring(amp + 1));
			fProperties = propertiesToken.getProperties();
		}
	}

	/**
	 * Return the symbolic string built from this reference token.
	 * @return SymbolicString[] The array of symbolic strings built from this reference token.
	 */
	public SymbolicString[] getSymbolicStrings() {

		// Get the symbolic string.   Each of the QName components are turned into
		// into an array of symbolic string tokens.
		SymbolicString[] sourceTypeStrings =
			StringMappingUtils.getSymbolicStringsFor(fSourceTypeQName);
		SymbolicString[] sourceNameStrings =
			StringMappingUtils.getSymbolicStringsFor(fSourceElementQName);
		SymbolicString[] targetTypeStrings =
			StringMappingUtils.getSymbolicStringsFor(fTargetTypeQName);
		SymbolicString[] targetNameStrings =
			StringMappingUtils.getSymbolicStringsFor(fTargetElementQName);
		SymbolicString[] propertiesStrings =
			StringMappingUtils.getSymbolicStringsFor(fProperties);
		

		// Calculate the total number of symbolic string tokens in the arrays.
		int numSourceTypeTokens = sourceTypeStrings.length;
		int numSourceNameTokens = sourceNameStrings.length;
		int numTargetTypeTokens = targetTypeStrings.length;
		int numTargetNameTokens = targetNameStrings.length;
		int numPropertiesTokens = propertiesStrings.length;

		// Create the output array.
		SymbolicString[] outputArray =
			new SymbolicString[numSourceTypeTokens +
			                   numSourceNameTokens +
			                   numTargetTypeTokens +
			                   numTargetNameTokens +
			                   numPropertiesTokens];

		// Parts are copied in token order (source type, source name, target type, target name,
		// properties), each starting where the previous one ended; for example, lengths 2, 1, 2,
		// 2, 0 fill indexes 0-1, 2, 3-4 and 5-6.
		int offset = 0;
		// Copy the source type symbolic strings into the output array.
		if (numSourceTypeTokens > 0) {
			System.arraycopy(sourceTypeStrings, 0, outputArray, offset, numSourceTypeTokens);
			offset += numSourceTypeTokens;
		}
		// Copy the source name symbolic strings into the output array.
		if (numSourceNameTokens > 0) {
			System.arraycopy(sourceNameStrings, 0, outputArray, offset, numSourceNameTokens);
			offset += numSourceNameTokens;
		}
		
		// Copy the target name and type symbolic strings into the output array.
		if (numTargetTypeTokens > 0) {
			System.arraycopy(targetTypeStrings, 0, outputArray, offset, numTargetTypeTokens);
			offset += numTargetTypeTokens;
		}
		if (numTargetNameTokens > 0) {
			System.arraycopy(targetNameStrings, 0, outputArray, offset, numTargetNameTokens);
			offset += numTargetNameTokens;
		}

		// Copy the properties symbolic strings into the output array.
		if (numPropertiesTokens > 0) {
			// Last block, so offset is not advanced.
			System.arraycopy(propertiesStrings, 0, outputArray, offset, numPropertiesTokens);
		}
		
		return outputArray;
	}
	
}
