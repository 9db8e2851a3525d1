package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Custom Assignment</b>: the user's Java code that assigns outputs.
 */
public interface CustomAssignment extends EObject
{
  /**
   * Outputs only; unlike Custom, this step takes no inputs.
   */
  EList getOutput();

  String getJavaCode();

  void setJavaCode(String newJavaCode);
} // CustomAssignment
