package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Split</b>: a transformation that splits an input at a delimiter and takes the part at a
 * position.
 */
public interface Split extends EObject
{
  BusinessObjectRequiredPropertyReference getInput();

  void setInput(BusinessObjectRequiredPropertyReference newInput);

  BusinessObjectRequiredPropertyReference getOutput();

  void setOutput(BusinessObjectRequiredPropertyReference newOutput);

  String getDelimiter();

  void setDelimiter(String newDelimiter);

  int getPosition();

  void setPosition(int newPosition);

  /**
   * Position is unsettable: isSetPosition tells a position set explicitly, even to its default,
   * from one never set.
   */
  void unsetPosition();

  boolean isSetPosition();
} // Split
