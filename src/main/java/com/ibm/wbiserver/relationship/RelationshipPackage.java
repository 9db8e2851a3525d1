package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the relationship model, in the rel namespace: built from the relationship schema
 * (Relationship.xsd, the schema the relationship files are validated against). Its classes in the order of their
 * classifier ids: DocumentRoot, KeyAttribute, Property, Relationship, Role, RoleBase, RoleObjectType.
 */
public interface RelationshipPackage extends EPackage
{
  String eNAME = "relationship";

  String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0";

  String eNS_PREFIX = "rel";

  /**
   * The package is built from Relationship.xsd on first use, unless one is already registered
   * under eNS_URI.
   */
  RelationshipPackage eINSTANCE = com.ibm.wbiserver.relationship.impl.RelationshipPackageImpl.init();

  /**
   * Classifier ids are positions in the name-sorted classifier list that init() builds. They must
   * stay in the alphabetical order of the class names.
   */
  int DOCUMENT_ROOT = 0;

  int KEY_ATTRIBUTE = 1;

  int PROPERTY = 2;

  int RELATIONSHIP = 3;

  int ROLE = 4;

  int ROLE_BASE = 5;

  int ROLE_OBJECT_TYPE = 6;

  EClass getDocumentRoot();

  EClass getKeyAttribute();

  EClass getProperty();

  EClass getRelationship();

  EClass getRole();

  EClass getRoleBase();

  EClass getRoleObjectType();

  RelationshipFactory getRelationshipFactory();
} // RelationshipPackage
