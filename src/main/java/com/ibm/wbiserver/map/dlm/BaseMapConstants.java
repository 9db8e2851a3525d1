package com.ibm.wbiserver.map.dlm;

/**
 * Constants shared by the generated maps and their base class.
 */
public interface BaseMapConstants {
	/** Separator of the steps of an attribute path. */
	String XPATH_SEPARATOR = "/";

	/** Special source values: leave the target as it is, set it blank, set it null. */
	String CX_IGNORE = "CxIgnore";
	String CX_BLANK = "CxBlank";
	String CX_NULL = "CxNull";
}
