// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.util): reads the element ids the IDE writes, columns separated by ':'.
package com.ibm.wbit.bpelpp.util;

import java.util.regex.Pattern;

public class IdHelper {

	/** A modeled id in the old format: a number. */
	public static final Pattern PATTERN_OLD = Pattern.compile("[0-9]+");

	/** A modeled id in the new format: a two-letter prefix (registered by a plug-in) and a number. */
	public static final Pattern PATTERN_NEW = Pattern.compile("[A-Za-z]{2}[0-9]+");

	/** The first ':'-separated column of an id; an id without columns as it stands. */
	public static String getFirstColumnAsString(String id) {
		return id.split(":", -1)[0];
	}

	/** The third ':'-separated column of a generated id (its counter), as a number; 0 if it has none. */
	public static int getThirdColumn(String id) {
		String[] columns = id.split(":", -1);
		return columns.length > 2 ? Integer.parseInt(columns[2]) : 0;
	}

	/** The first column of an id as a number (the old form of a modeled id). */
	public static int getFirstColumn(String id) {
		return Integer.parseInt(getFirstColumnAsString(id));
	}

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
