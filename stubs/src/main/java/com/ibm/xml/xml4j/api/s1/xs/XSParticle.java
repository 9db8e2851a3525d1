// Stand-in for the application server's XML parser schema API: com.ibm.xml.xml4j.api.s1.xs.XSParticle.
package com.ibm.xml.xml4j.api.s1.xs;

public interface XSParticle {
	int getMinOccurs();

	/** The maximum occurrences; -1 when unbounded. */
	int getMaxOccurs();
}
