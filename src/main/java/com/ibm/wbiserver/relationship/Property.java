package com.ibm.wbiserver.relationship;

import org.eclipse.emf.ecore.EObject;

/**
 * A property of a relationship or role: its name and XML schema type.
 */
public interface Property extends EObject
{
  String getName();

  void setName(String value);

  String getDisplayName();

  /**
   * The property's XML schema type, returned as an untyped Object, so callers cast it.
   */
  Object getPropertyType();

  void setPropertyType(Object value);
} // Property
