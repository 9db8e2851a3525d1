// Stand-in for the application server's XML parser schema API: com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition.
package com.ibm.xml.xml4j.api.s1.xs;

public interface XSTypeDefinition {
	String getName();

	String getNamespace();

	/** The type this one is derived from; null at the top of the hierarchy. */
	XSTypeDefinition getBaseType();
}
