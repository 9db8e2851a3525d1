/*
 * Builds the names that messages show: a relationship by its own name, and a role as
 * relationship.role, for example CustomerId.SAPCustomer.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Names of relationship definitions as messages show them.
 */
public class RelationshipUtil {
	public static String getFullName(Relationship relationship) {
		return relationship.getName();
	}

	/** relationship.role */
	public static String getFullName(Role role) {
		return XMLTypeUtil.getQNameLocalPart(role.getRelationship()) + "." + role.getName();
	}
}
