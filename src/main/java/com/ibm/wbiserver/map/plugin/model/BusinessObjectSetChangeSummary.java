package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Set Change Summary</b>: a transformation that sets the change summary of
 * an output business object to a value.
 */
public interface BusinessObjectSetChangeSummary extends EObject
{
  BusinessObjectOptionalPropertyReference getOutput();

  void setOutput(BusinessObjectOptionalPropertyReference newOutput);

  /**
   * Held as a String, whatever the change summary's own type is.
   */
  String getValue();

  void setValue(String newValue);
} // BusinessObjectSetChangeSummary
