// Stand-in for the application server's XML parser schema API: com.ibm.xml.xml4j.api.s1.xs.XSSimpleTypeDefinition.
package com.ibm.xml.xml4j.api.s1.xs;

public interface XSSimpleTypeDefinition extends XSTypeDefinition {
	/** The enumeration facet's literals; empty when the type is no enumeration. */
	StringList getLexicalEnumeration();
}
