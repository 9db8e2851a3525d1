/*
 * Holds the variables of an XPath evaluation keyed by namespace-qualified QName, with single and
 * bulk removal.
 */
package com.ibm.bpe.xpathservice;

import javax.xml.namespace.QName;

/**
 * The variables an XPath expression reads with $name.
 */
public interface XPathVariablePool {

  public void declareVariable(QName variableName, Object value);

  public Object getVariableValue(QName variableName);

  public boolean isVariableDeclared(QName variableName);

  public void undeclareAllVariables();

  public void undeclareVariable(QName variableName);
}
