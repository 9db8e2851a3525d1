package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Required Property Reference</b>: a business-object variable and one of
 * its properties (a path).
 */
public interface BusinessObjectRequiredPropertyReference extends EObject
{
  String getBusinessObjectVariableRef();

  void setBusinessObjectVariableRef(String newBusinessObjectVariableRef);

  /**
   * Required here, unlike in the optional reference, although both carry the same two attributes.
   */
  String getProperty();

  void setProperty(String newProperty);
} // BusinessObjectRequiredPropertyReference
