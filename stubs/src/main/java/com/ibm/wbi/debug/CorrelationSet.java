// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.CorrelationSet.
package com.ibm.wbi.debug;

public interface CorrelationSet {

	/** One property of a correlation set as the debugger shows it. */
	public interface Property {
		String getName();

		Object getValue();
	}
}
