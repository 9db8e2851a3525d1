package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Set</b>: a transformation that sets an output to a value or a special value.
 */
public interface Set extends EObject
{
  BusinessObjectRequiredPropertyReference getOutput();

  void setOutput(BusinessObjectRequiredPropertyReference newOutput);

  SpecialSetValue getSpecialValue();

  void setSpecialValue(SpecialSetValue newSpecialValue);

  /**
   * The special value is unsettable, so a value set explicitly to the default can be told apart
   * from one never set.
   */
  void unsetSpecialValue();

  boolean isSetSpecialValue();

  Object getValue();

  void setValue(Object newValue);
} // Set
