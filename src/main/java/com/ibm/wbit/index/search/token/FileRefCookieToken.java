package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.internal.IndexExtensionManager;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

import org.eclipse.core.resources.IFile;

/**
 * Each existing or prospective file reference may be codified as a cookie which contains
 * all of the details of the reference. The reference cookie may be parsed or written as
 * a string.
 */
public class FileRefCookieToken {
	
	private static final String copyright =
    	"Licensed Material - Property of Acme Systems " +
    	" 5724-I66 (C) Copyright Acme Systems 2005, 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with Acme Systems.".intern();

	// The token string which holds all of the information.
	private String fTokenString = null;
	// The reference type.
	private String fReferenceType = null;
	// The reference value.
	private String fReferenceValue = null;
	// The hint values.
	private String[] fHintValues = null;
	// The namespace.
	private String fNamespace = null;
	// Properties.
	private Properties fProperties = null;
	
	/**
	 * Constructor.
	 * @param inTokenString The token string for the file reference.
	 */
	public FileRefCookieToken(String inTokenString) {
		
		// Record the token string.
		fTokenString = inTokenString;
		
		// Parse the token.
		parse();
	}
	
	/**
	 * Constructor.
	 * @param inFile The source file for the reference (optional).  If this cookie will be used
	 * for retrieving references, then this may be null.  If it will be used for the prospective
	 * storage of a reference, then this should be provided.
	 * @param inReferenceType The type of reference (e.g., a defined reference type).
	 * @param inReferenceValue The reference string for the reference.
	 * @param inNamespace The namespace for the reference.
     * @param inProperties The properties of the file reference.
	 */
	public FileRefCookieToken(IFile inFile,
			                  String inReferenceType,
			                  String inReferenceValue,
			                  String inNamespace,
							  Properties inProperties) {
		
		// Set the file reference values for the token.
		fReferenceType = inReferenceType;
		// When inFile is null, fHintValues stays null and getHints() returns null, which
		// getToken() and toString() write as "*".
		fReferenceValue = inReferenceValue;
		fNamespace = inNamespace;
		fProperties = inProperties;
		// Retrieve and validate the hints.
		if (inFile != null) {
            // Retrieve the hints through the extension manager.
			IndexExtensionManager iem = IndexExtensionManager.getExtensionManager();
			String[] hintValues = iem.getFileRefHints(inFile, inReferenceType, inReferenceValue);
			// Hints from the extension manager are never left empty: a null or empty array becomes
			// {"*"}.
			fHintValues = validateHints(hintValues);
		}
	}
	
	/**
	 * Constructor.
	 * @param inReferenceType The type of reference (e.g., a defined reference type).
	 * @param inReferenceValue The reference string for the reference.
	 * @param inHintValues The hint values for the reference.
	 * @param inNamespace The namespace for the reference.
     * @param inProperties The properties of the file reference.
	 */
	public FileRefCookieToken(String inReferenceType,
			                  String inReferenceValue,
			                  String[] inHintValues,
			                  String inNamespace,
							  Properties inProperties) {
		
		// Set the file reference values for the token.
		fReferenceType = inReferenceType;
		fReferenceValue = inReferenceValue;
		fHintValues = inHintValues;
		fNamespace = inNamespace;
		fProperties = inProperties;
	}
	
	/**
	 * Return the string token which represents this file reference.  If it was given as input,
	 * then it will already be filled; otherwise, the string token will be constructed with
	 * the component parts.
	 * @return String The string token for the file reference.
	 */
	public String getToken() {
		// If the token string has not been already set, then construct it.
		if (fTokenString == null) {
			// The token is built once and cached in fTokenString, so later changes to its parts do
			// not alter it.
			fTokenString =
					createFormattedString(
							new NamespaceCookieToken(getNamespace()).getToken(),
							IndexUtils.convertSubstringToSubtoken(getReferenceType()),
							IndexUtils.convertSubstringToSubtoken(getReferenceValue()),
							getHintsSubtoken(),
							new PropertiesToken(getProperties()).getToken());
		}
		// Return the string token for this file reference.
		return fTokenString;
	}
	
	private String getHintsSubtoken() {
		// getHints() returns the field array itself, so converting the entries in place also
		// changes the stored hints; each call converts them again.
		String[] hintsArray = this.getHints();
		for (int i = 0, n = (hintsArray == null) ? 0 : hintsArray.length; i < n; i++) {
			hintsArray[i] = IndexUtils.convertSubstringToSubtoken(hintsArray[i]);
		}
		return createHintsString(hintsArray);
	}

	private String createFormattedString(String namespaceSubtoken,
			String referenceTypeSubtoken,
			String referenceValueSubtoken,
			String hintsSubtoken,
			String propertiesSubtoken) {
		// Layout is namespace=type:value:hints&properties; parse() relies on the first "=" and the
		// next two ":" after it, so subtokens must not contain those characters unconverted.
		return IndexUtils.appendStrings(new String[] {
				namespaceSubtoken, "=", 
				referenceTypeSubtoken, ":",
				referenceValueSubtoken, ":",
				hintsSubtoken, "&",
				propertiesSubtoken
		});
	}
	
	private String createHintsString(String[] hintsArray) {
		String hintsPString = null;
		
		// Hints.
		if (hintsArray == null || hintsArray.length == 0) {
			// A null or empty hint array is written as "*"; parse() reads it back as the single hint "*".
			hintsPString = "*";
		} else {
			hintsPString = IndexUtils.appendStrings(hintsArray, "|");
		}
		return hintsPString;
	}
	
	/**
	 * Return the string representation of this file reference.  This is intended to be
	 * human-readable.
	 * @return String The string representation of the file reference.
	 */
	public String toString () {
		
		// Get the string representation of the file reference.
		String ret = createFormattedString(getNamespace(),
				getReferenceType(),
				getReferenceValue(),
				this.createHintsString(getHints()),
				getProperties().toString());
		
		// Return the file reference string.
		return ret;
	}

	/**
	 * Get the reference type from the reference cookie.
	 * @return String The reference type.
	 */
	public String getReferenceType() {
		// Get the reference type.
		String refType = fReferenceType;
		
		// If it is not already set and there is a token, then parse
		// it from the token.
		if (refType == null && fTokenString != null) {
			// Parse the token string.
			parse();
			// Retrieve the reference type.
			refType = fReferenceType;
		}
		return refType;
	}

	/**
	 * Get the reference value from the reference cookie.
	 * @return String The reference value.
	 */
	public String getReferenceValue() {
		// Get the reference value.
		String refValue = fReferenceValue;
		
		// If it is not already set and there is a token, then parse
		// it from the token.
		if (refValue == null && fTokenString != null) {
			// Parse the token string.
			parse();
			// Retrieve the reference value.
			refValue = fReferenceValue;
		}
		return refValue;
	}

	/**
	 * Get the hint values from the reference cookie.
	 * @return String The reference hint values.
	 */
	public String[] getHints() {
		// Get the hint values.
		String[] refHints = fHintValues;
		
		// If it is not already set and there is a token, then parse
		// it from the token.
		if (refHints == null && fTokenString != null) {
			// Parse the token string.
			parse();
			// Retrieve the hint values.
			refHints = fHintValues;
		}
		return refHints;
	}

	/**
	 * Validate that the hints string array is a non-empty array. 
	 * If it is not, then return the hint array as an array with a single string 
	 * which is the wild-card string.
	 * @param inHintPairs The array that will be validated.
	 * @return String[] The given array; or an array with a single wild-card
	 * string, if the array is null or empty.
	 */
	private String[] validateHints(String[] inHintPairs) {
		// The validated array will either be the input hint pair array, or if that array is
		// null or empty, an array with one string which is the wild-card string.
		String[] validatedArray = inHintPairs;
		// If the array is null, or the array is empty, then create an array holding
		// only the wild-card.
		if (validatedArray == null || validatedArray.length == 0) {
			validatedArray = new String[] { "*" };
		}
		// Return the validated hint pair array.
		return validatedArray;
	}
	
	/**
	 * Get the namespace from the reference cookie.
	 * @return String The namespace.
	 */
	public String getNamespace() {
		// Get the namespace.
		String namespace = fNamespace;
		// If it is not already set and there is a token, then parse
		// it from the token.
		if (namespace == null && fTokenString != null) {
			// Parse the token string.
			parse();
			// Retrieve the namespace.
			namespace = fNamespace;
		}
		return namespace;
	}
	
	/**
	 * Get the properties from the file reference token.
	 * @return Properties The file reference properties.
	 */
	public Properties getProperties() {
		// Get the properties.
		Properties props =
			fProperties;
		// If the properties are not already set, and there is a token, then parse it
		// from the token.
		if (props == null && fTokenString != null) {
			// Parse the token string.
			parse();
			// Retrieve the properties.
			props = fProperties;
		}
		
		// If the properties are null, create an empty Properties object.
		if (props == null) {
			props = new Properties();
		}
		
		// Return the properties.
		return props;
	}
	
	/**
	 * Parse this file reference token.
	 */
	private void parse() {
		// If there is no token, then there is nothing to do.
		if (fTokenString == null) {
			return;
		}
		
		// The token string.
		String inToken = fTokenString;
		
		// Get the namespace subtoken up to the equals sign, and retrieve the namespace from that subtoken.
		int firstColon = inToken.indexOf("=");
		String namespaceSubToken =
			inToken.substring(0, firstColon);
		fNamespace =
			new NamespaceCookieToken(namespaceSubToken).getNamespace();
		
		// Get the reference type subtoken up to the colon.
		int secondColon =
			inToken.indexOf(":", firstColon + 1);
		String refTypeToken =
			inToken.substring(firstColon + 1, secondColon);
		// Access the reference type from the reference type token.
		fReferenceType =
			IndexUtils.convertSubtokenToSubstring(refTypeToken);
		
		// Get the reference value up to the colon and then get the reference value string from the subtoken.
		int thirdColon =
			inToken.indexOf(":", secondColon + 1);
		String refValueToken =
			inToken.substring(secondColon + 1, thirdColon);
		fReferenceValue =
			IndexUtils.convertSubtokenToSubstring(refValueToken);

		int ampersand =
			inToken.indexOf("&", thirdColon + 1);
		String hintsToken;
		if (ampersand < 0) {
			hintsToken = inToken.substring(thirdColon + 1, inToken.length());			
		} else {
			hintsToken = inToken.substring(thirdColon + 1, ampersand);
		}
		// Split the given hint content string at the vertical bars.
		String[] splitStrings =
			hintsToken.split("\\|");
		
		// Get the length of the resultant array.
		int length = splitStrings.length;
		
		// Convert the list of hint string tokens returned from the split,
		// into a list of hint strings.
		String[] hintValues = new String[length];
		for (int i = 0; i < length; i++) {
			hintValues[i] =
				IndexUtils.convertSubtokenToSubstring(splitStrings[i]);
		}
		fHintValues = hintValues;
		
        // Properties start after the first "&" in the whole token, not the one found after the
        // third colon; the two match only if no earlier part holds a "&".
        int ampersandIndex = fTokenString.indexOf("&");
        if (ampersandIndex >= 0) {
            PropertiesCookieToken pct = new PropertiesCookieToken(fTokenString.substring(ampersandIndex + 1));            
            fProperties =  pct.getProperties();
        }
		
        // Properties are never null after parse(), even with no "&".
        if (fProperties == null) {
        	fProperties = new Properties();
        }
	}
}
