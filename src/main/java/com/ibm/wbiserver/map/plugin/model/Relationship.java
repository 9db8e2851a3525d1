package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Relationship</b>: a transformation through a relationship definition and one of its
 * roles.
 */
public interface Relationship extends EObject
{
  /**
   * The input and output lists are raw ELists, so their element type is not declared here.
   */
  EList getInput();

  EList getOutput();

  /**
   * The relationship definition and the role name are both held as untyped Objects.
   */
  Object getRelationshipDef();

  void setRelationshipDef(Object newRelationshipDef);

  Object getRoleName();

  void setRoleName(Object newRoleName);
} // Relationship
