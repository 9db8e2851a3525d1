// Stand-in for the IDE's debugger support (com.ibm.wbit.debug.smap.utils): source maps (SMAP) of generated snippet code.
package com.ibm.wbit.debug.smap.utils;

public class SmapGenerator {

	/** The SMAP of a generated method; the IDE's debugger support is not here, so there is none (null, as its callers allow). */
	public static String generate(String methodBody, String className, String methodName, int startLine, String sourceName) {
		return null;
	}
}
