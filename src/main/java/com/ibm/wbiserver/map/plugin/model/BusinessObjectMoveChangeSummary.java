package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Move Change Summary</b>: a transformation that copies the change summary
 * of an input business object to an output one.
 */
public interface BusinessObjectMoveChangeSummary extends EObject
{
  /**
   * The property may be left unset, in which case the reference names the whole business-object
   * variable.
   */
  BusinessObjectOptionalPropertyReference getInput();

  void setInput(BusinessObjectOptionalPropertyReference newInput);

  BusinessObjectOptionalPropertyReference getOutput();

  void setOutput(BusinessObjectOptionalPropertyReference newOutput);
} // BusinessObjectMoveChangeSummary
