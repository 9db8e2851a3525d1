package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.EObject;

/**
 * A key attribute of a role: the path of an attribute of the role object (steps separated by /, an index as [n] or .n).
 */
public interface KeyAttribute extends EObject
{
  String getPath();

  void setPath(String value);
} // KeyAttribute
