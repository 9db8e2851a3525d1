// Stand-in for the IDE's debugger support (com.ibm.wbit.debug.smap.utils): source maps (SMAP) of generated snippet code.
package com.ibm.wbit.debug.smap.utils;

public class SmapGenerator {

	/**
	 * The SMAP (JSR-45) of a generated method: the snippet's lines, 1 to n, of the source file named are the generated
	 * class's lines from the start line on, in the stratum BPEL.
	 */
	public static String generate(String methodBody, String className, String methodName, int startLine, String sourceName) {
		int lines = methodBody.length() == 0 ? 0 : methodBody.split("\n", -1).length;
		String outer = className.indexOf('.') < 0 ? className : className.substring(0, className.indexOf('.'));
		return "SMAP\n" + outer + ".java\nBPEL\n*S BPEL\n*F\n1 " + sourceName + "\n*L\n1#1," + lines + ":" + startLine + "\n*E\n";
	}
}
