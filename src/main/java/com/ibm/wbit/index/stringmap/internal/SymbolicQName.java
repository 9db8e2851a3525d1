/*
 * A QName built from a namespace token and an element-name token, each decoded back into its
 * string through StringMappingUtils, so the stored parts are the real names rather than tokens.
 * qnameFromString parses "{namespace}localName" text whose parts are tokens, then decodes them
 * through the constructor.
 */
package com.ibm.wbit.index.stringmap.internal;

import com.ibm.wbit.index.util.QName;

public class SymbolicQName extends QName {

    private static final String copyright =
        "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$
	
	/**
	 * A null or " " namespace token decodes to "" and "*" stays "*"; a token missing from its map
	 * decodes to "<unknown>" after an error is logged and listeners are notified.
	 */
	public SymbolicQName(String namespaceToken, String elementToken) {
		super();
		setNamespace(StringMappingUtils.convertTokenToNamespace(namespaceToken));
		setLocalName(StringMappingUtils.convertTokenToElementName(elementToken));
	}

	/**
	 * Create a new qname from a fully qualified textual representation of 
	 * qname: {namespace}localName  
	 * @param fullyQualifiedName
	 */
	public static QName qnameFromString(String fullyQualifiedName) throws IllegalArgumentException {
		// The parent parser leaves both parts as raw tokens; the constructor below does the
		// decoding.
		QName qName = QName.qnameFromString(fullyQualifiedName);
		return new SymbolicQName(qName.getNamespace(), qName.getLocalName());		
	}

}
