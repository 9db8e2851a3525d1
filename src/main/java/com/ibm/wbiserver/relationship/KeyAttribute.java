package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.EObject;

/**
 * A key attribute of a role: the path of an attribute of the role object (steps separated by /, an index as [n] or .n).
 */
public interface KeyAttribute extends EObject
{
  /**
   * A path into the role object, for example a/b[2]/c; a/b.2/c names the same step.
   */
  String getPath();

  void setPath(String value);

  /** The name a key attribute is shown by: its path. */
  String getDisplayName();
} // KeyAttribute
