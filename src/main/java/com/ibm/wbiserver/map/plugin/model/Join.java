package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Join</b>: a transformation that joins the inputs into one output value, with a
 * delimiter, a prefix and a postfix.
 */
public interface Join extends EObject
{
  EList getInput();

  BusinessObjectRequiredPropertyReference getOutput();

  void setOutput(BusinessObjectRequiredPropertyReference newOutput);

  String getDelimiter();

  void setDelimiter(String newDelimiter);

  /**
   * Unsetting the delimiter differs from setting it to an empty string; isSetDelimiter tells the
   * two apart.
   */
  void unsetDelimiter();

  boolean isSetDelimiter();

  /**
   * The prefix and postfix have no unset state, unlike the delimiter.
   */
  String getPostfix();

  void setPostfix(String newPostfix);

  String getPrefix();

  void setPrefix(String newPrefix);
} // Join
