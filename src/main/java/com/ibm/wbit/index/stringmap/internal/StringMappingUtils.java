package com.ibm.wbit.index.stringmap.internal;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.internal.IndexErrorListenerManager;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that turn namespaces, element names, file refs, file ref types, handler info and
 * properties into symbol tokens through their string maps, and turn tokens back. The plain "To"
 * methods add strings missing from a map, while the "Search" variants only look them up.
 */
public class StringMappingUtils {

	private static final String UNKNOWN_STRING = "<unknown>";
	
    private static final String copyright =
        "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$
	
	public StringMappingUtils() {
		super();
	}

	/**
	 * Convert a namespace string into a unique identifier which can then be used as a token in 
	 * creating a qualified name for a document element.  Uses the AllNamespacesMap to get the 
	 * namespace identifier.
	 * @param namespace The namespace to be converted.
	 * @return The string identifier token of the namespace.
	 */
	public static String convertNamespaceToToken(String namespace) {
		
		String token = null;
		
		// A null or empty namespace becomes a single space and not null, so the namespace part of
		// a QName token is always present. convertTokenToNamespace maps " " back to "".
		if (namespace==null || namespace.length()==0) {
			token = " ";
		}
		else {
			token = convertStringToId(namespace, AllNamespacesMap.getInstance());
		}
		return token;
	}

	/**
	 * Convert a namespace string into the unique identifier which can then be used as a token in 
	 * creating a qualified name for a document element.  Uses the AllNamespacesMap to get the 
	 * namespace identifier.  A bit different from convertNamespaceToToken in that if
	 * a namespace doesn't exist in the namespaces map, convertNamespaceToSearchToken
	 * won't create it.  Also, it will return "*" if the given namespace is an unknown
	 * string containing wildcard characters.
	 * @param namespace The namespace to be converted.
	 * @return The string identifier token of the namespace.
	 */
	public static String convertNamespaceToSearchToken(String namespace) {
		
		String token = null;
		
		// Uses the same single-space token as convertNamespaceToToken, so search tokens for the
		// empty namespace match the tokens that were stored.
		if (namespace==null || namespace.length()==0) {
			token = " ";
		}
		else {
			token = convertStringToSearchId(namespace, AllNamespacesMap.getInstance());
		}
		return token;
	}

	/**
	 * Convert an identifier token representing a namespace into the actual namespace
	 * string.  Uses the AllNamespacesMap to translate the token into the namespace.
	 * @param namespaceToken The token representing the namespace.
	 * @return The namespace string identified by the token.
	 */
	public static String convertTokenToNamespace(String namespaceToken) {
		
		String namespace = null;
		
		// Null and " " both decode to the empty namespace, which mirrors the encoding in
		// convertNamespaceToToken.
		if (namespaceToken==null || namespaceToken.equals(" ")) {
			namespace = "";
		}
		/*
		 * If the token is a wildcard ("*"), just return a wildcard for
		 * the namespace.
		 */
		else if(namespaceToken.equals("*")){
			namespace = "*";
		}			
		else {
			namespace = convertIdToString(namespaceToken, AllNamespacesMap.getInstance());
		}
		return namespace;
	}
	
	/**
	 * Convert an element name string into a unique identifier which can then be used as a token in 
	 * creating a qualified name for a document element.  Uses the AllElementNamesMap to get the 
	 * element name identifier.
	 * @param elementName The element name to be converted.
	 * @return The string identifier token of the element name.
	 */
	public static String convertElementNameToToken(String elementName) {
		
		// A null or empty element name gives a null token, since convertStringToId returns null
		// and adds nothing to the map.
		return convertStringToId(elementName, AllElementNamesMap.getInstance());
	}

	/**
	 * Convert an element name string into the unique identifier which can then be used as a token in 
	 * creating a qualified name for a document element.  Uses the AllElementNamesMap to get the
	 * element name identifier.  Different from convertElementNameToToken in that 
	 * if a name doesn't exist in the map, convertElementNameToSearchToken won't add it.
	 * @param elementName The element name to be converted.
	 * @return The string identifier token of the element name.
	 */
	public static String convertElementNameToSearchToken(String elementName) {
		
		// For a name not in the map this returns NO_SYMBOL, or "*" when the name holds wildcard
		// characters.
		return convertStringToSearchId(elementName, AllElementNamesMap.getInstance());
	}

	/**
	 * Convert an identifier token representing an element name into the actual element name
	 * string.  Uses the AllElementNamesMap to translate the token into the element name.
	 * @param elementNameToken The token representing the element name.
	 * @return The element name string identified by the token.
	 */
	public static String convertTokenToElementName(String elementNameToken) {
		
		return convertIdToString(elementNameToken, AllElementNamesMap.getInstance());
	}

	/**
	 * Convert a QName into a string token.
	 * @param qname The QName.
	 * @return The QName as a token.
	 */
	public static String convertQNameToToken(QName qname) {
	
	    String namespaceToken = convertNamespaceToToken(qname.getNamespace());
	    String elementNameToken = convertElementNameToToken(qname.getLocalName());
	    // The namespace and element tokens are carried in a QName only so that its string form,
	    // and its comparison with ANY_QNAME, can be used.
	    QName finalToken = new QName(namespaceToken, elementNameToken);
	    // If both parts came out as wildcard tokens, the whole QName collapses to the single "*"
	    // token, which createQNameFromToken maps back to ANY_QNAME.
	    if (finalToken.equals(IIndexSearch.ANY_QNAME)) {
	        return "*";
	    }
	    return finalToken.toString();
	}

	/**
	 * Convert a QName into a string search token.  Different from convertQNameToToken
	 * in that a namespace or element name that doesn't exist already in the
	 * appropriate map is not added to it.
	 * @param qname The QName.
	 * @return The QName as a token.
	 */
	public static String convertQNameToSearchToken(QName qname) {
	
	    String namespaceToken = convertNamespaceToSearchToken(qname.getNamespace());
	    String elementNameToken = convertElementNameToSearchToken(qname.getLocalName());
	    // The search tokens may be NO_SYMBOL for unknown parts, so the resulting token can match
	    // nothing already indexed.
	    QName finalToken = new QName(namespaceToken, elementNameToken);
	    if (finalToken.equals(IIndexSearch.ANY_QNAME)) {
	        return "*";
	    }
	    return finalToken.toString();
	}

	/**
	 * Convert a token representing a QName into the actual QName object.
	 * @param token The token representing the QName.
	 * @return The QName represented by the token.
	 * @throws IllegalArgumentException If QName can't be created from the token.
	 */
	public static QName createQNameFromToken(String token) throws IllegalArgumentException {
		
		QName targetQName = null;
		// "*" is checked before parsing, because it is the whole-QName wildcard and not a
		// "{namespace}localName" form.
		if ("*".equals(token)) { 
			targetQName = IIndexSearch.ANY_QNAME;
		} else {
			// QName.qnameFromString can throw IllegalArgumentException for a malformed token, and
			// that exception reaches the caller unchanged.
			QName termQName = QName.qnameFromString(token);
			// Each part is decoded separately, so a symbol missing from either map yields
			// "<unknown>" for that part only.
			String namespace = convertTokenToNamespace(termQName.getNamespace());
			String localName = convertTokenToElementName(termQName.getLocalName());
			targetQName = new QName(namespace, localName);		
		}
		return targetQName;
	}

	/**
	 * Convert a token representing a QName into the actual SymbolicQName object.
	 * @param token The token representing the QName.
	 * @return The QName represented by the token.
	 * @throws IllegalArgumentException If QName can't be created from the token.
	 */
	public static QName createSymbolicQNameFromToken(String token) throws IllegalArgumentException {
		
		QName targetQName = null;
		if ("*".equals(token)) {
			targetQName = IIndexSearch.ANY_QNAME;
		} else {
			// SymbolicQName resolves the namespace and element tokens in its constructor, so the
			// result already holds real strings.
			targetQName = SymbolicQName.qnameFromString(token);
		}
		return targetQName;
	}

	/**
	 * Convert a string representing a file value (e.g. file name) into a token
	 * representing a file value.  Uses the AllFileRefValuesMap to get the
	 * identifier for the string.
	 * @param fileValue The file value.
	 * @return The token representing the file value.
	 */
	public static String convertFileStringToToken(String fileValue) {
		
		return convertStringToId(fileValue, AllFileRefValuesMap.getInstance());
	}

	/**
	 * Convert a string representing a file value (e.g. file name) into a token
	 * representing a file value.  Uses the AllFileRefValuesMap to get the
	 * identifier for the string.  Different from convertFileStringToToken in that
	 * if the file ref doesn't exist in the map, convertFileStringToSearchToken won't add it.
	 * @param fileValue The file value.
	 * @return The token representing the file value.
	 */
	public static String convertFileStringToSearchToken(String fileValue) {
		
		return convertStringToSearchId(fileValue, AllFileRefValuesMap.getInstance());
	}

	/**
	 * Convert a token representing a file value into the actual file value string.
	 * Uses the AllFileRefValuesMap to translate the token into the file value.
	 * @param fileValueToken The token representing the file value.
	 * @return The file value identified by the token.
	 */
	public static String convertTokenToFileString(String fileValueToken) {
		
		return convertIdToString(fileValueToken, AllFileRefValuesMap.getInstance());
	}

	/**
	 * Convert a string representing a file ref type into a token
	 * representing a type.  Uses the AllFileRefTypesMap to get the
	 * identifier for the string.
	 * @param fileRefType The type.
	 * @return The token representing the file ref type.
	 */
	public static String convertFileRefTypeToToken(String fileRefType) {
		
		return convertStringToId(fileRefType, AllFileRefTypesMap.getInstance());
	}

	/**
	 * Convert a string representing a file ref type into a token
	 * representing a type.  Uses the AllFileRefTypesMap to get the
	 * identifier for the string.  Different from convertFileRefTypeToToken.
	 * If the type doesn't exist in the map, the search method won't add it.
	 * @param fileRefType The type.
	 * @return The token representing the file ref type.
	 */
	public static String convertFileRefTypeToSearchToken(String fileRefType) {
		
		return convertStringToSearchId(fileRefType, AllFileRefTypesMap.getInstance());
	}

	/**
	 * Convert a token representing a file ref type into the actual type string.
	 * Uses the AllFileRefTypesMap to translate the token into the type.
	 * @param fileRefTypeToken The token representing the type.
	 * @return The file ref type identified by the token.
	 */
	public static String convertTokenToFileRefType(String fileRefTypeToken) {
		
		return convertIdToString(fileRefTypeToken, AllFileRefTypesMap.getInstance());
	}

	/**
	 * Convert a string representing handler info into a token
	 * representing a handler.  Uses the AllHandlerVersionsMap to get the
	 * identifier for the string.
	 * @param handlerInfo The handler info value.
	 * @return The token representing the handler info.
	 */
	public static String convertHandlerInfoToToken(String handlerInfo) {
		
		return convertStringToId(handlerInfo, AllHandlerVersionsMap.getInstance());
	}

	/**
	 * Convert a string representing handler info into a token
	 * representing a handler.  Uses the AllHandlerVersionsMap to get the
	 * identifier for the string.  Is different from convertHandlerInfoToToken,
	 * as it won't add the token to the map if it doesn't already exist.
	 * @param handlerInfo The handler info value.
	 * @return The token representing the handler info.
	 */
	public static String convertHandlerInfoToSearchToken(String handlerInfo) {
		
		return convertStringToSearchId(handlerInfo, AllHandlerVersionsMap.getInstance());
	}

	/**
	 * Convert a token representing a handler info value into the actual handler info string.
	 * Uses the AllHandlerVersionsMap to translate the token into the handler info.
	 * @param handlerInfoToken The token representing the handler info.
	 * @return The handler info identified by the token.
	 */
	public static String convertTokenToHandlerVersion(String handlerInfoToken) {
		
		return convertIdToString(handlerInfoToken, AllHandlerVersionsMap.getInstance());
	}

	/**
	 * Convert a string representing a property into a token
	 * representing a property.  Uses the AllPropertiesMap to get the
	 * identifier for the string.
	 * @param property The property string
	 * @return The token representing the property.
	 */
	public static String convertPropertyToToken(String property) {
		
		return convertStringToId(property, AllPropertiesMap.getInstance());
	}

	/**
	 * Convert a string representing a property into a token
	 * representing a property.  Uses the AllPropertiesMap to get the
	 * identifier for the string.  Is different from convertPropertyToToken,
	 * as it won't add the token to the map if it doesn't already exist.
	 * @param property The property.
	 * @return The token representing the property.
	 */
	public static String convertPropertyToSearchToken(String property) {
		
		return convertStringToSearchId(property, AllPropertiesMap.getInstance());
	}

	/**
	 * Convert a token representing a property into the actual property.
	 * Uses the AllPropertiesMap to translate the token into the property.
	 * @param propertyToken The token representing the property.
	 * @return The property identified by the token.
	 */
	public static String convertTokenToProperty(String propertyToken) {
		
		return convertIdToString(propertyToken, AllPropertiesMap.getInstance());
	}

	/**
	 * Convert a string to a string token, using the given string map.
	 * @param str The string.
	 * @param stringMap The string map to use.
	 * @return The string converted to a string token (i.e. the hex value of the symbol for
	 * that string.
	 */
	private static String convertStringToId(String str, AbstractSymbolicStringsMap stringMap) {
		
		String stringId = null;
		// Null or empty input is never added to the map, and the null it returns tells callers
		// there is nothing to encode.
		if (str==null || str.length()==0) {
			stringId = null;
		}
		else {
			// Adding a string that is not yet in the map makes it take part in the stored index
			// symbols. Search code must use convertStringToSearchId instead, so that queries don't
			// grow the maps.
			stringId = stringMap.addString(str);
		}		
		return stringId;
	}
	
	/**
	 * Same as convertStringToId, except that it only looks up. An unknown string yields the map's
	 * NO_SYMBOL, or "*" when the string is a wildcard pattern.
	 */
	private static String convertStringToSearchId(String str, AbstractSymbolicStringsMap stringMap) {
		String stringId = null;
		if (str==null || str.length()==0) {
			stringId = null;
		}
		else {
			stringId = stringMap.getSymbolForString(str);
			// If there is no symbol for the string and it contains wildcard characters,
			// the string represents a wildcard search pattern, so use the "*" token.
			if (AbstractSymbolicStringsMap.NO_SYMBOL.equals(stringId) &&
					IndexUtils.containsWildcardCharacters(str)) {
				stringId = "*";
			}
		}
		return stringId;
	}

	/**
	 * Convert a string token to the original string, using the given string map.
	 * @param str The identifier token.
	 * @param stringMap The string map to use to get the string.
	 * @return The original string.
	 */
	private static String convertIdToString(String str, AbstractSymbolicStringsMap stringMap) {
		
		// Null or empty tokens decode to "". "*" is passed through unchanged because it stands for
		// a wildcard and has no entry in any map.
		if (str==null || str.length()==0) {
			return "";
		}
		if(str.equals("*")){
			return "*";
		}			
		String original = stringMap.getStringForSymbol(str);
		// A symbol with no string means the map and the index disagree. The error is logged and
		// reported to the search error listeners, and "<unknown>" is returned so that decoding can
		// go on.
		if (original == null) {
			String className = stringMap.getClass().getName();
			if (className != null) {
				// Only the simple class name is used in the message. For example,
				// "a.b.AllNamespacesMap" gives "AllNamespacesMap".
				int i = className.lastIndexOf(".");
				if (i != -1) {
					className = className.substring(i+1);
				}
			}
			String message = MessageUtils.getMessageText("%wbit.index.missingSymbol_EXC_", className, str); //$NON-NLS-1$
			IndexException e = new IndexException(message);
			LoggingUtils.logException(StringMappingUtils.class, "convertIdToString", 4, message, e); //$NON-NLS-1$
			IndexErrorListenerManager.getListenerManager().notifyListenersOfSearchError(e);
			original = UNKNOWN_STRING;
		}
		return original;
	}

	/**
	 * Obtain the symbolic StringIdentifiers that represent the QName
	 */
	public static SymbolicString[] getSymbolicStringsFor(QName qname) {
		// Empty arrays, not null, are returned for null input or when nothing is known, so callers
		// can iterate without checks.
		SymbolicString[] sss = new SymbolicString[0];
		if (qname == null) return sss;
		
		int counter = 0;
		SymbolicString nsss = null;
		AbstractSymbolicStringsMap nsMap = AllNamespacesMap.getInstance();
		// An id of 0 is treated as "not in the map", so parts that are not already known add no
		// SymbolicString.
		int nsIdentifier = nsMap.getIdForString(qname.getNamespace());
		if (nsIdentifier != 0) {
			nsss = new SymbolicString(nsIdentifier, nsMap);
			counter++;
		}
		SymbolicString enss = null;
		AbstractSymbolicStringsMap enMap = AllElementNamesMap.getInstance();
		int enIdentifier = enMap.getIdForString(qname.getLocalName());
		if (enIdentifier != 0) {
			enss = new SymbolicString(enIdentifier, enMap);
			counter++;
		}
		if (counter == 0) return sss;	//No identifiers found
		// The array is sized to the parts that were found. The namespace always comes before the
		// element name when both are present.
		sss = new SymbolicString[counter];
		counter = 0;
		if (nsss != null) {
			sss[counter] = nsss;
			counter++;
		}
		if (enss != null) {
			sss[counter] = enss;
			counter++;
		}
		return sss;
	}

	public static SymbolicString[] getSymbolicStringsFor(Properties properties) {
		
		SymbolicString[] sss = new SymbolicString[0];
		if (properties == null) return sss;
		
		Property[] props = properties.getAll();
		int length = props.length;
		if (length == 0) return sss;

		int counter = 0;
		AllPropertiesMap propertiesMap = AllPropertiesMap.getInstance();
		List list = new ArrayList(length);
		for (int i=0; i<length; i++) {
			// Each property is looked up by its toString() form. Properties that are unknown to
			// the map are skipped.
			int id = propertiesMap.getIdForString(props[i].toString());	
			if (id != 0) {
				SymbolicString ss = new SymbolicString(id, propertiesMap);
				list.add(ss);
				counter++;
			}
		}
		sss = (SymbolicString[])list.toArray(new SymbolicString[counter]);
		return sss;
	}

	/**
	 * Obtain the symbolic StringIdentifiers that represent the target namespace string.
	 */
	public static SymbolicString[] getSymbolicStringsForNamespace(String targetNamespace) {
		SymbolicString[] sss = new SymbolicString[0];
		if (targetNamespace == null) return sss;
		
		AllNamespacesMap nsMap = AllNamespacesMap.getInstance();
		int nsIdentifier = nsMap.getIdForString(targetNamespace);
		if (nsIdentifier != 0) {
			SymbolicString nsss = new SymbolicString(nsIdentifier, nsMap);
			sss = new SymbolicString[] {nsss};
		}
		return sss;
	}

	/**
	 * Obtain the symbolic StringIdentifier that represents the version string.
	 */
	public static SymbolicString[] getSymbolicStringsForVersion(String version) {
		SymbolicString[] sss = new SymbolicString[0];
		if (version == null) return sss;
		
		// The version is parsed as hexadecimal, so "1a" gives the id 26. A string that is not hex
		// throws NumberFormatException. Unlike the other lookups, the id is not checked against
		// the map, and only 0 is treated as "no symbol".
		int intVersion = Integer.valueOf( version, 16 ).intValue();
		if(intVersion != 0){
			AllHandlerVersionsMap handlerVersionsMap = AllHandlerVersionsMap.getInstance();
			SymbolicString verss = new SymbolicString(intVersion, handlerVersionsMap);
			sss = new SymbolicString[] {verss};
		}
		return sss;
	}

	/**
	 * Obtain the symbolic StringIdentifier that represents the fileRefType string.
	 */
	public static SymbolicString[] getSymbolicStringsForFileRefType(String fileRefType) {
		SymbolicString[] sss = new SymbolicString[0];
		if (fileRefType == null) return sss;
		
		AllFileRefTypesMap typesMap = AllFileRefTypesMap.getInstance();
		int fileRefTypeIdentifier = typesMap.getIdForString(fileRefType);
		if (fileRefTypeIdentifier != 0) {
			SymbolicString fileRefTypeStr = new SymbolicString(fileRefTypeIdentifier, typesMap);
			sss = new SymbolicString[] {fileRefTypeStr};
		}
		return sss;
	}

	/**
	 * Obtain the symbolic StringIdentifier that represents the file string.
	 */
	public static SymbolicString[] getSymbolicStringsForFileString(String filePath) {
		SymbolicString[] sss = new SymbolicString[0];
		if (filePath == null) return sss;
		
		AllFileRefValuesMap  valuesMap = AllFileRefValuesMap.getInstance();
		int filePathIdentifier = valuesMap.getIdForString(filePath);
		if (filePathIdentifier != 0) {
			SymbolicString filePathStr = new SymbolicString(filePathIdentifier, valuesMap);
			sss = new SymbolicString[] {filePathStr};
		}
		return sss;
	}

	/**
	 * Obtain the symbolic StringIdentifiers that represent the file strings array.
	 */
	public static SymbolicString[] getSymbolicStringsForFileStrings(String[] filePaths) {
		SymbolicString[] sss = new SymbolicString[0];
		if (filePaths == null) return sss;
		
		AllFileRefValuesMap  valuesMap = AllFileRefValuesMap.getInstance();
		int length = filePaths.length;
		List list = new ArrayList();
		for (int i=0; i<length; i++) {
			// Unknown paths are dropped, so the result can be shorter than the input and its
			// elements no longer line up with it by index.
			int filePathIdentifier = valuesMap.getIdForString(filePaths[i]);
			if (filePathIdentifier != 0) {
				SymbolicString filePathStr = new SymbolicString(filePathIdentifier, valuesMap);
				list.add(filePathStr);
			}
		}
		sss = (SymbolicString[])list.toArray(new SymbolicString[list.size()]);
		return sss;
	}
}
