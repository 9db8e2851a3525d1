package com.ibm.wbiserver.migration.ics.xml2java.typesConversion;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.regex.Matcher;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * <p>This class handles reading of the
 * <code>typesConversion.xml</code> file and converts input value
 * strings, returning the result string. The interpretation of
 * strings is out of the scope of this class.</p>
 */
public class TypesConversionHandler {
	
	/**
	 * Copyright line.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Class name.
	 */
    public static final String CLASSNAME = TypesConversionHandler.class.getName();

	/**
	 * The stream to the typesConversion configuration file.
	 */
    private static InputStream TYPES_CONVERSION_FILE = null;

	/**
	 * The list used to store collected data of the configuration file.
	 */
    private ArrayList typesConversionRules = new ArrayList();    

	/**
	 * The element of the configuration file that contains data of a fromType.
	 */
	private static final String FROM_TYPE = "fromType";
	
	/**
	 * The element of the configuration file that contains data of a toType.
	 */
	private static final String TO_TYPE = "toType";

	/**
	 * The name of an element.
	 */
	private static final String NAME_OF_ELEMENT = "name";
	
	/**
	 * The toType dataloss attribute.
	 */
	private static final String DATALOSS_ELEMENT = "dataloss";

	/**
	 * A String true.
	 */
	private static final String TRUE = "true";

	/**
	 * Specifies the placeholder for the String value.
	 */
	private static final String VALUE = "\\$\\{value\\}";

	/**
	 * A String question mark.
	 */
	private static final String QUESTION = "?";

	/**
	 * A String colon.
	 */
	private static final String SEMI_COLON = ":";

	/**
	 * Creates the TypesConversionHandler and initializes it with the
	 * <code>typesConversion.xml</code> file provided in the parent package of
	 * the class.
	 * 
	 * @throws MigrationException if the configuration file cannot be opened
	 */
    public TypesConversionHandler()
			throws MigrationException {
		String thisMethod = "TypesConversionHandler";

		if (Logger.INSTANCE.isLoggable(Level.FINE)) {
			Logger.INSTANCE.entering(CLASSNAME, thisMethod);
		}

		try {
			// The stream is held in a static field, so every new handler replaces the one read by
			// any earlier instance.
			TYPES_CONVERSION_FILE =
					(InputStream) AccessController.doPrivileged(new PrivilegedExceptionAction() {
						public Object run() throws IOException {
							InputStream file =
									TypesConversionHandler.class.
									getClassLoader().
									getResourceAsStream("com/ibm/wbiserver/migration/ics/xml2java/typesConversion.xml");
							return file;
						}
					});
		} catch (PrivilegedActionException e) {
			Logger.INSTANCE.logp(Level.FINER, CLASSNAME, thisMethod,
					"xmlsnippet.typesconversion.dopriviledged", e.getLocalizedMessage());
			// Only the wrapped IOException is passed on; the privileged wrapper is dropped.
			throw new MigrationException(e.getException());
		}   	
		
		// Loads and traverses the configuration document and
		// stores the information contained in the document.
		
		try {
			// ..gets a list of the fromType nodes
			NodeList list =
					XMLReader.load(TYPES_CONVERSION_FILE).getElementsByTagName(FROM_TYPE);
			
			int listLength = list.getLength();
			
			// ..iterates for each fromType node in the document
			for (int i = 0; i < listLength; i++) {
				FromType element = readEntry((Element) list.item(i));
				typesConversionRules.add(element);
			}
		} catch (MigrationException e) {
			// A document error is logged but not rethrown, so the handler is built with whatever
			// rules were read before the failure, possibly none.
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, thisMethod,
				"xmlsnippet.typesconversion.documenterror", e.getLocalizedMessage());
			
			if (Logger.INSTANCE.isLoggable(Level.FINE)) {
				Logger.INSTANCE.logException(e);
			}
		}

		if (Logger.INSTANCE.isLoggable(Level.FINE)) {
    		Logger.INSTANCE.exiting(CLASSNAME, thisMethod);
    	}
    }

	/**
	 * Creates an FromType object from the node that represents a fromType
	 * element.
	 * 
	 * @param fromTypeNode the node that represents a from type in the
	 *  <code>typesConversion.xml</code>
	 * @return the fromType
	 */
	private FromType readEntry(Element fromTypeNode) {
    	// Every name, dataloss and text lookup below assumes the attribute or child exists; a
    	// missing one throws a NullPointerException that the constructor does not catch.
    	ToType to = null;
    	
    	// The array of toTypes for this fromType.
    	ArrayList totypes = new ArrayList();

		// The name of this fromType
		String fromTypeValue = null;
    	
		// Gets the name attribute of the fromType element.
		fromTypeValue = fromTypeNode.getAttribute(NAME_OF_ELEMENT);
		
		// The NodeList list of toType nodes for this fromType node.
		NodeList fromTypeList = fromTypeNode.getElementsByTagName(TO_TYPE);
		
		// getElementsByTagName searches all descendants, so nested toType elements also count as
		// rules of this fromType.
		int fromTypeListLength = fromTypeList.getLength();
		for (int j = 0; j < fromTypeListLength; j++) {
			Element toTypeNode = (Element) fromTypeList.item(j);
			
			// Gets a map of attributes of the toType node.
			NamedNodeMap attr = toTypeNode.getAttributes();

			// Gets the toType name.
			String toTypeName =
				attr.getNamedItem(NAME_OF_ELEMENT).getNodeValue();

			// Gets the dataloss for this to type.
			boolean dataloss =
				TRUE.equalsIgnoreCase(attr.getNamedItem(DATALOSS_ELEMENT).getNodeValue());

			// Gets the to type ICS value.
			String toTypeValue = toTypeNode.getFirstChild().getNodeValue().trim();
			
			to = new ToType(toTypeName, dataloss, toTypeValue);

			totypes.add(to);
		}
			
		// Creates a fromType object with name and ToTypes array.
		FromType from = new FromType(fromTypeValue, totypes);		
		
		return from;
	}
	
	/**
	 * Returns the String value correspondent to the fromtype and totype.
	 * 
	 * @param fValue is the fromType to get the value
	 * @param tValue is the toType to get the value
	 * @return the String value
	 */
	private String getValue(String fValue, String tValue) {
		String value = null;

		FromType fType = getFromType(fValue);		
		if (fType != null) {
			ToType tType = getToType(fType, tValue);
			if (tType != null) {
				value = tType.getToTypeValue();
			}
		}

		return value;
	}

	/**
	 * Determines the dataloss that occurs at the given combination of from and
	 * to values.
	 * 
	 * @param fValue the from value
	 * @param tValue the to value
	 * @return the dataloss indicator
	 */
	private boolean determineDataLoss(String fValue, String tValue) {
		// This size is read but never used.
		int length = typesConversionRules.size();
		
		FromType fType = getFromType(fValue);		
		
		// If no fromType matches, fType is null and getToType throws a NullPointerException.
		ToType tType = getToType(fType, tValue);
		
		boolean dataloss = tType.getDataLoss();
		
		return dataloss;
	}

	/**
	 * Returns the FromType that represents the given String fromTypeValue.
	 * 
	 * @param fromTypeValue the name of the from type
	 * @return the FromType specified by the fromTypeValue
	 */
	private FromType getFromType(String fromTypeValue) {
		String fromType = fromTypeValue;

		int length = typesConversionRules.size();
		FromType fType = null;
		// The loop does not stop at a match, so with duplicate names the last fromType in the file
		// wins.
		for (int i = 0; i < length; i++) {
			FromType fx = (FromType) typesConversionRules.get(i);
			if (fx.getFromTypeName().equals(fromType)) {
				fType = fx;
			}
		}
		
		// Logs the invalid fromTypeValue.		
		if (fType == null) {					
			// The message is logged under the method name getValue, not getFromType.
			Logger.INSTANCE.logp(Level.FINE, CLASSNAME, "getValue",
					"xmlsnippet.typesconversion.nofromrule", fromTypeValue);
		}
		
		return fType;
	}

	/**
	 * Returns the ToType of the given fromType as specified by the String
	 * toTypeValue.
	 * 
	 * @param fType the fromType
	 * @param toTypeValue the String to value
	 * @return the ToType of the given toValue
	 */
	private ToType getToType(FromType fType, String toTypeValue) {
		String toType = toTypeValue;

		ToType tType = null;
		ArrayList toTypes = fType.getFromTypeToTypes();
		int fTypesLength = toTypes.size();
		// Unlike getFromType, this returns the first matching toType, so a duplicate toType name
		// later in the list is ignored.
		for (int j = 0; j < fTypesLength; j++) {
			ToType to = (ToType) toTypes.get(j);
			if (to.getToTypeName().equals(toType)) {
				tType = to;
				return tType;
			} else {
				tType = null;
			}
		}

		// Logs the case where a rule is not available for the
		// specified from and to type.
		Object [] params = { fType.getFromTypeName(), toTypeValue };    			
		// Reaching this point means no toType matched, so a SEVERE entry is logged here and again
		// by the caller.
		Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, "getValue",
				"xmlsnippet.typesconversion.notorule", params);    				    			
		
		return tType;
	}

	/**
	 * Returns the String value after conversion according to the rule specified
	 * by the fromValue and toValue.
	 * 
	 * @param fromValue the String from value
	 * @param toValue the String to value
	 * @param value the original value that needs to be changed
	 * @return the converted retyped and rewritten value of the parameter value
	 */
	public String getValueAfterConversion(String fromValue,
			String toValue, String value) {
		
		String thisMethod = "getValueAfterConversion";
		
		// Verifies the input parameters.
		
		if ((fromValue == null) || (fromValue.trim().equals(""))) {
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, thisMethod, 
					"xmlsnippet.typesconversion.invalidfromtype", fromValue);
			return null;
		}

		if ((toValue == null) || (toValue.trim().equals(""))) {
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, thisMethod, 
					"xmlsnippet.typesconversion.invalidtotype", toValue);
			return null;
		}

		// A null or blank value gives null without logging.
		if ((value == null) || (value.trim().equals(""))) {
			return null;
		}
		
		// If the from type and to type are the same, then the value
		// does not need to be modified.
		
		if (fromValue.equals(toValue)) {
			// Only the trimmed value is returned; no parentheses are added when both types are
			// equal.
			return value.trim();
		}

		// Converts the value according to the expected conversion
		// found in the typesConversion.xml. This is the resulting
		// expected value that will have to normally be used in the
		// source code. So here we convert the case that needs to
		// be addressed from the original value.
		
		String fxValue = getValue(fromValue, toValue);
		
		// An error has occurred since a rule could not
		// be found for the fromValue and toValue types.
		
		if (fxValue == null) {
			Object [] params = { fromValue, toValue };
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, thisMethod,
					"xmlsnippet.typesconversion.notorule", params);
			// With no rule, the value is returned unchanged and untrimmed, so callers cannot tell
			// this apart from a real conversion.
			return value;
		} else {
			// quoteReplacement keeps any $ or \ in the value from being read as group references;
			// every ${value} placeholder is replaced.
			String newValue = fxValue.replaceAll(VALUE, Matcher.quoteReplacement(value));
			// Wrapping in parentheses keeps the expression whole when it is placed inside larger
			// code, e.g. "Integer.parseInt(${value})" with value "s" becomes
			// "(Integer.parseInt(s))".
			newValue = (new StringBuffer()).append("(").append(newValue.trim()).append(")").toString();
			return newValue;
		}
	}
}
