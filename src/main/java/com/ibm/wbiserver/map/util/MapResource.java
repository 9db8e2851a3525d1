package com.ibm.wbiserver.map.util;

/**
 * The keys of the map runtime's messages that generated maps report (in no part; MapUtil.getString formats them).
 */
public interface MapResource {
	/** {0} the input variable, {1} the map: an input business object was not given. */
	String NULL_INPUT = "null.input";

	/** {0} the output variable, {1} the map: an output business object was not given. */
	String NULL_OUTPUT = "null.output";

	/** {0} the map, {1} the cause: the map failed. */
	String MAP_FAILED = "map.failed";

	/** {0} the transformation, {1} its id, {2} the map, {3} the cause: a transformation failed. */
	String MAP_TRANSFORM_FAILED = "map.transform.failed";
}
