/*
 * Stores XPath variables in a map keyed by QName, serving as the variable pool the XPath service
 * reads. Declaring a name again replaces its value. getVariableValue returns null both for an
 * unknown name and for a name declared with null, so only isVariableDeclared can tell them apart.
 */
package com.ibm.task.xpath;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.xpathservice.XPathVariablePool;

import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * Enables the XPath Service to work with task specific variables.
 */
public class TaskVariables implements XPathVariablePool {
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /**
   * Not synchronized, and each instance has its own map; XPathEvaluator.getVariablePool creates a
   * new instance on every call.
   */
  private HashMap<QName, Object> _additionalVariables = new HashMap<QName, Object>();
  
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.xpathservice.XPathVariablePool#declareVariable(javax.xml.namespace.QName, java.lang.Object)
   */
  public void declareVariable(QName variableName, Object value) {
    if (TraceLog.isTracing) {
      TraceLog.entry(variableName, value);
    }
    
    // A later declaration of the same QName silently overwrites the earlier value.
    _additionalVariables.put(variableName, value);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.xpathservice.XPathVariablePool#getVariableValue(javax.xml.namespace.QName)
   */
  public Object getVariableValue(QName variableName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(variableName);
    }

    Object value = _additionalVariables.get(variableName);

    if (TraceLog.isTracing) {
      TraceLog.exit(value);
    }
    return  value;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.xpathservice.XPathVariablePool#isVariableDeclared(javax.xml.namespace.QName)
   */
  public boolean isVariableDeclared(QName variableName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(variableName);
    }

    // containsKey is true even when the stored value is null.
    boolean isDeclared = _additionalVariables.containsKey(variableName);

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isDeclared));
    }
    return  isDeclared;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.xpathservice.XPathVariablePool#undeclareAllVariables()
   */
  public void undeclareAllVariables() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    _additionalVariables.clear();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.xpathservice.XPathVariablePool#undeclareVariable(javax.xml.namespace.QName)
   */
  public void undeclareVariable(QName variableName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(variableName);
    }

    // Removing an undeclared name changes nothing.
    _additionalVariables.remove(variableName);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

}
