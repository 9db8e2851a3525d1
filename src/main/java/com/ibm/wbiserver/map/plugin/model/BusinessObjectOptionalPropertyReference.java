package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Optional Property Reference</b>: a business-object variable and,
 * optionally, one of its properties (a path).
 */
public interface BusinessObjectOptionalPropertyReference extends EObject
{
  String getBusinessObjectVariableRef();

  void setBusinessObjectVariableRef(String newBusinessObjectVariableRef);

  /**
   * May be absent, in which case the reference means the variable itself rather than one of its
   * properties.
   */
  String getProperty();

  void setProperty(String newProperty);
} // BusinessObjectOptionalPropertyReference
