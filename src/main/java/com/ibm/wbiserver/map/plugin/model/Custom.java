package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Custom</b>: a transformation by the user's Java code from inputs to outputs.
 */
public interface Custom extends EObject
{
  EList getInput();

  EList getOutput();

  /**
   * The source text of the user's code, stored in the model as a plain String.
   */
  String getJavaCode();

  void setJavaCode(String newJavaCode);
} // Custom
