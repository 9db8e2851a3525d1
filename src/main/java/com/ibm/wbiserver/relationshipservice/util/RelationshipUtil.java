package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;

/**
 * Names of relationship definitions as messages show them.
 */
public class RelationshipUtil {
	public static String getFullName(Relationship relationship) {
		return relationship.getName();
	}

	/** relationship.role */
	public static String getFullName(Role role) {
		return role.getRelationship().getName() + "." + role.getName();
	}
}
