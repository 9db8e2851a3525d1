/*
 * Adds to the role base the two features a standalone role file has, target namespace and
 * relationship. Both are read and set by name on the role's EClass.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.Role;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Role</b>.
 */
public class RoleImpl extends RoleBaseImpl implements Role {

	protected RoleImpl(EClass eClass) {
		super(eClass);
	}

	public String getTargetNamespace() {
		return (String) get("targetNamespace");
	}

	public void setTargetNamespace(String value) {
		set("targetNamespace", value);
	}

	/**
	 * Returned as the stored object with no cast, not as a Relationship.
	 */
	public Object getRelationship() {
		return get("relationship");
	}

	public void setRelationship(Object value) {
		set("relationship", value);
	}
} // RoleImpl
