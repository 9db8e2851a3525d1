// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.util): reads the element ids the IDE writes, columns separated by ':'.
package com.ibm.wbit.bpelpp.util;

public class IdHelper {

	/** An id the modeler gave by hand: it has no generated ':' columns. */
	public static boolean isModeledId(String id) {
		return id != null && id.indexOf(':') < 0;
	}

	/** The second ':'-separated column of a generated id; an id without columns as it stands. */
	public static String getSecondColumnAsString(String id) {
		String[] columns = id.split(":", -1);
		return columns.length > 1 ? columns[1] : id;
	}
}
