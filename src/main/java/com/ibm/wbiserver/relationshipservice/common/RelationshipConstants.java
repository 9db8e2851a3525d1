package com.ibm.wbiserver.relationshipservice.common;

/**
 * Constants of the relationship service.
 */
public interface RelationshipConstants {
	/** Line break inside generated SQL statements. */
	String NEW_LINE_FORMAT = "\n";
}
