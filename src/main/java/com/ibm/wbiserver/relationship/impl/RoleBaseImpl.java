/*
 * Backs a role with the features of its EClass, looked up by name. These are its name and display
 * name, the managed flag, the single role object and the key attribute and property lists.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>RoleBase</b>.
 */
public class RoleBaseImpl extends RelationshipObjectImpl implements RoleBase {

	protected RoleBaseImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) get("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public String getDisplayName() {
		return (String) get("displayName");
	}

	public void setDisplayName(String value) {
		set("displayName", value);
	}

	/**
	 * Reads false when the managed feature is unset or holds null, as flag only accepts
	 * Boolean.TRUE.
	 */
	public boolean isManaged() {
		return flag("managed");
	}

	public void setManaged(boolean value) {
		set("managed", Boolean.valueOf(value));
	}

	/**
	 * Cast to RoleObjectType; it is null while no role object has been set.
	 */
	public RoleObjectType getRoleObject() {
		return (RoleObjectType) get("roleObject");
	}

	public void setRoleObject(RoleObjectType value) {
		set("roleObject", value);
	}

	/**
	 * The list holds KeyAttribute objects. It is the feature's own list, so changes to it change
	 * the role.
	 */
	public EList getKeyAttribute() {
		return list("keyAttribute");
	}

	public EList getProperty() {
		return list("property");
	}
} // RoleBaseImpl
