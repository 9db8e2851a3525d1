// Stand-in for the application server's XML parser schema API: com.ibm.xml.xml4j.api.s1.xs.XSElementDeclaration.
package com.ibm.xml.xml4j.api.s1.xs;

public interface XSElementDeclaration {
	String getName();
}
