package com.ibm.wbiserver.relationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A role of a relationship: its name, the business object that takes part (the role object), the key attributes that
 * identify a participant (paths in the business object), its properties, and whether the role is managed (its
 * participant ids are kept by the relationship service).
 */
public interface RoleBase extends EObject
{
  String getName();

  void setName(String value);

  String getDisplayName();

  void setDisplayName(String value);

  /**
   * For a managed role the key is the relationship instance id itself, so no row of the role's
   * table is written for it.
   */
  boolean isManaged();

  void setManaged(boolean value);

  RoleObjectType getRoleObject();

  void setRoleObject(RoleObjectType value);

  /** The {@link KeyAttribute}s of the role. */
  EList getKeyAttribute();

  /** The {@link Property} definitions of the role. */
  EList getProperty();
} // RoleBase
