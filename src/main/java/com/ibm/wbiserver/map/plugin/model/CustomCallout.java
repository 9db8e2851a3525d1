package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Custom Callout</b>: the user's Java code called with inputs.
 */
public interface CustomCallout extends EObject
{
  /**
   * Inputs only; unlike Custom, this step has no outputs.
   */
  EList getInput();

  String getJavaCode();

  void setJavaCode(String newJavaCode);
} // CustomCallout
