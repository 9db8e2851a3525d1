package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.EObject;

/**
 * The business object of a role, by the QName of its element or type.
 */
public interface RoleObjectType extends EObject
{
  /**
   * The QName of the business object's element or type, typed as Object.
   */
  Object getRoleObjectType();

  void setRoleObjectType(Object value);

  String getDisplayName();

  void setDisplayName(String value);
} // RoleObjectType
