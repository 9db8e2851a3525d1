package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Move</b>: a transformation that copies an input to an output.
 */
public interface Move extends EObject
{
  /**
   * Both ends are optional references, so a whole variable may be copied.
   */
  BusinessObjectOptionalPropertyReference getInput();

  void setInput(BusinessObjectOptionalPropertyReference newInput);

  BusinessObjectOptionalPropertyReference getOutput();

  void setOutput(BusinessObjectOptionalPropertyReference newOutput);
} // Move
