package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Set Event Summary</b>: a transformation that sets the event summary of an
 * output business object to a value.
 */
public interface BusinessObjectSetEventSummary extends EObject
{
  BusinessObjectOptionalPropertyReference getOutput();

  void setOutput(BusinessObjectOptionalPropertyReference newOutput);

  /**
   * Held as a String, whatever the event summary's own type is.
   */
  String getValue();

  void setValue(String newValue);
} // BusinessObjectSetEventSummary
