/*
 * Keeps a property's name, display name and type as features of its EClass, looked up by name
 * through the shared base class. The display name can only be read here.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.Property;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Property</b>.
 */
public class PropertyImpl extends RelationshipObjectImpl implements Property {

	protected PropertyImpl(EClass eClass) {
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

	/**
	 * Returns whatever the "propertyType" feature holds, with no cast, so callers get the stored
	 * object as it is.
	 */
	public Object getPropertyType() {
		return get("propertyType");
	}

	public void setPropertyType(Object value) {
		set("propertyType", value);
	}
} // PropertyImpl
