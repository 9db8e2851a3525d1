/*
 * Keeps a role object's type and display name as features of its EClass, read and set by name
 * through the shared base.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.RoleObjectType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>RoleObjectType</b>.
 */
public class RoleObjectTypeImpl extends RelationshipObjectImpl implements RoleObjectType {

	protected RoleObjectTypeImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * Returns the stored value uncast; the interface describes it as the QName of an element or
	 * type.
	 */
	public Object getRoleObjectType() {
		return get("roleObjectType");
	}

	public void setRoleObjectType(Object value) {
		set("roleObjectType", value);
	}

	public String getDisplayName() {
		return (String) get("displayName");
	}

	public void setDisplayName(String value) {
		set("displayName", value);
	}
} // RoleObjectTypeImpl
