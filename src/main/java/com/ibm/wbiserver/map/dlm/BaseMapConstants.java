package com.ibm.wbiserver.map.dlm;

/**
 * Constants shared by the generated maps and their base class.
 */
public interface BaseMapConstants {
	/** Separator of the steps of an attribute path. */
	String XPATH_SEPARATOR = "/";

	/**
	 * Special source values: leave the target as it is, set it blank, set it null; the names of the map model's special
	 * set values, which the generated maps hand on.
	 */
	String CX_IGNORE = "Ignore";
	/**
	 * isIgnore, isBlank and isNull in BaseMapUtils compare these with exact, case-sensitive
	 * matches.
	 */
	String CX_BLANK = "Blank";
	String CX_NULL = "Null";
}
