package com.ibm.wbiserver.relationship;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of a relationship (.rel) or role (.rol) file: the namespace prefixes of the document and its
 * one element, a relationship or a role.
 */
public interface DocumentRoot extends EObject
{
  FeatureMap getMixed();

  /**
   * The namespace prefixes declared on the document, each mapped to its namespace URI.
   */
  EMap getXMLNSPrefixMap();

  /**
   * Returns the document's element when it is a relationship (a .rel file).
   */
  Relationship getRelationship();

  void setRelationship(Relationship value);

  Role getRole();

  void setRole(Role value);
} // DocumentRoot
