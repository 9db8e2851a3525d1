/*
 * Exposes the document root's mixed content, namespace prefix map, relationship and role as typed
 * accessors. Each one reads or writes a single feature by its string name through the inherited
 * get and set, and casts the result to the declared type.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>DocumentRoot</b>.
 */
public class DocumentRootImpl extends RelationshipObjectImpl implements DocumentRoot {

	protected DocumentRootImpl(EClass eClass) {
		super(eClass);
	}

	public FeatureMap getMixed() {
		// If the value stored under this name has a different type, the cast throws
		// ClassCastException.
		return (FeatureMap) get("mixed");
	}

	public EMap getXMLNSPrefixMap() {
		return (EMap) get("xMLNSPrefixMap");
	}

	public Relationship getRelationship() {
		return (Relationship) get("relationship");
	}

	public void setRelationship(Relationship value) {
		set("relationship", value);
	}

	public Role getRole() {
		return (Role) get("role");
	}

	public void setRole(Role value) {
		set("role", value);
	}
} // DocumentRootImpl
