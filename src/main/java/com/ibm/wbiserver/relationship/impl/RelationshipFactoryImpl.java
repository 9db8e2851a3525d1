/*
 * Builds the relationship model's objects. create picks an implementation class by the EClass's
 * classifier id. Each typed createX method passes the matching EClass from the package singleton
 * to create and casts the result. Each object is given the EClass it was made for, so its features
 * are later looked up by name on that class.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>: creates the implementation of a class by its classifier id.
 */
public class RelationshipFactoryImpl extends EFactoryImpl implements RelationshipFactory {

	/**
	 * The switch depends on the ids declared in RelationshipPackage. For example, the Role EClass
	 * reports id 4, which yields a RoleImpl built over that EClass. An id outside 0 to 6 reaches
	 * the default case.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RelationshipPackage.DOCUMENT_ROOT:
				return new DocumentRootImpl(eClass);
			case RelationshipPackage.KEY_ATTRIBUTE:
				return new KeyAttributeImpl(eClass);
			case RelationshipPackage.PROPERTY:
				return new PropertyImpl(eClass);
			case RelationshipPackage.RELATIONSHIP:
				return new RelationshipImpl(eClass);
			case RelationshipPackage.ROLE:
				return new RoleImpl(eClass);
			case RelationshipPackage.ROLE_BASE:
				return new RoleBaseImpl(eClass);
			case RelationshipPackage.ROLE_OBJECT_TYPE:
				return new RoleObjectTypeImpl(eClass);
			default:
				// Fails fast with the class name instead of returning null, so a wrong EClass
				// surfaces at creation.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		// The cast holds because the document root EClass reports id 0, which create maps to
		// DocumentRootImpl. Every other createX method relies on the same pairing of EClass and
		// id.
		return (DocumentRoot) create(RelationshipPackage.eINSTANCE.getDocumentRoot());
	}

	public KeyAttribute createKeyAttribute() {
		return (KeyAttribute) create(RelationshipPackage.eINSTANCE.getKeyAttribute());
	}

	public Property createProperty() {
		return (Property) create(RelationshipPackage.eINSTANCE.getProperty());
	}

	public Relationship createRelationship() {
		return (Relationship) create(RelationshipPackage.eINSTANCE.getRelationship());
	}

	public Role createRole() {
		return (Role) create(RelationshipPackage.eINSTANCE.getRole());
	}

	public RoleBase createRoleBase() {
		return (RoleBase) create(RelationshipPackage.eINSTANCE.getRoleBase());
	}

	public RoleObjectType createRoleObjectType() {
		return (RoleObjectType) create(RelationshipPackage.eINSTANCE.getRoleObjectType());
	}
} // RelationshipFactoryImpl
