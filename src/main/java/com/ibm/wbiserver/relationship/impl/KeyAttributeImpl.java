/*
 * Keeps a role's key attribute path in the "path" feature of its EClass, read and set by name
 * through the shared base. The display name is that same path, with no feature of its own.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>KeyAttribute</b>.
 */
public class KeyAttributeImpl extends RelationshipObjectImpl implements KeyAttribute {

	protected KeyAttributeImpl(EClass eClass) {
		super(eClass);
	}

	public String getPath() {
		return (String) get("path");
	}

	public void setPath(String value) {
		set("path", value);
	}

	public String getDisplayName() {
		return getPath();
	}
} // KeyAttributeImpl
