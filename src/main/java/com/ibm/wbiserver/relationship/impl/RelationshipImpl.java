/*
 * Backs a relationship definition with the dynamic features of its EClass. Name, display name and
 * target namespace map to string features, the static and identity flags to boolean features, and
 * the properties and roles to list features.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.Relationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Relationship</b>.
 */
public class RelationshipImpl extends RelationshipObjectImpl implements Relationship {

	protected RelationshipImpl(EClass eClass) {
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

	public String getTargetNamespace() {
		return (String) get("targetNamespace");
	}

	public void setTargetNamespace(String value) {
		set("targetNamespace", value);
	}

	/**
	 * Reads false when the feature is unset or null, since flag only accepts Boolean.TRUE.
	 */
	public boolean isStatic() {
		return flag("static");
	}

	/**
	 * The boolean is boxed so it can be stored through eSet.
	 */
	public void setStatic(boolean value) {
		set("static", Boolean.valueOf(value));
	}

	public boolean isIdentity() {
		return flag("identity");
	}

	public void setIdentity(boolean value) {
		set("identity", Boolean.valueOf(value));
	}

	/**
	 * Returns the feature's own EList cast from eGet, so adding to it changes the relationship.
	 */
	public EList getProperty() {
		return list("property");
	}

	public EList getRole() {
		return list("role");
	}
} // RelationshipImpl
