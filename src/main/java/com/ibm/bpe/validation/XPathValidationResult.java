/*
 * Gathers the findings of an XPath validation pass: four lists of JXPath extension-function nodes
 * plus one flag for variable use. Callers fill it through the add and set methods, then read it
 * through the getters, which return the lists themselves, so later adds show up in a list fetched
 * earlier.
 */
package com.ibm.bpe.validation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jxpath.ri.compiler.ExtensionFunction;

public final class XPathValidationResult {
  
  /**
   * Each list starts empty and accepts duplicates, so a function added twice appears twice.
   */
  private List _notSupportedExtFunctions = new ArrayList();
  private List _incorrectFctParameters = new ArrayList();
  private List _namespaceList = new ArrayList();
  private List _usedExtensionFunctions = new ArrayList();
  /**
   * Stays false until set to true, and a later set to false clears it again.
   */
  private boolean _xPathVariablesUsed = false;
  
  public List getUsedExtensionFunctions() {
    return _usedExtensionFunctions;
  }
  
  public void addUsedExtensionFunctions(ExtensionFunction function) {
    _usedExtensionFunctions.add(function);
  }
  
  public List getIncorrectFctParameters() {
    return _incorrectFctParameters;
  }
  
  public void addIncorrectFctParameters(ExtensionFunction function) {
    _incorrectFctParameters.add(function);
  }
  
  public List getNamespaceList() {
    return _namespaceList;
  }
  
  public void addNamespaceList(ExtensionFunction function) {
    _namespaceList.add(function);
  }
  
  public List getNotSupportedExtFunctions() {
    return _notSupportedExtFunctions;
  }
  
  public void addNotSupportedExtFunctions(ExtensionFunction function) {
    _notSupportedExtFunctions.add(function);
  }
  
  public boolean isXPathVariablesUsed() {
    return _xPathVariablesUsed;
  }

  public void setXPathVariablesUsed(boolean pathVariables) {
    _xPathVariablesUsed = pathVariables;
  }
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007.\n\n";
}
