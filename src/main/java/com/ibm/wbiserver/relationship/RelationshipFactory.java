package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the relationship model: creates each of its classes.
 */
public interface RelationshipFactory extends EFactory
{
  /**
   * This is taken from the package, so the first use of the factory also builds and registers the
   * package.
   */
  RelationshipFactory eINSTANCE = (RelationshipFactory) RelationshipPackage.eINSTANCE.getEFactoryInstance();

  DocumentRoot createDocumentRoot();

  KeyAttribute createKeyAttribute();

  Property createProperty();

  Relationship createRelationship();

  Role createRole();

  RoleBase createRoleBase();

  RoleObjectType createRoleObjectType();
} // RelationshipFactory
