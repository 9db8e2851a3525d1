package com.ibm.bpe.xpath;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.HashMap;

import org.apache.commons.jxpath.Variables;

/**
 * Class enables to access variable or partnerlinks from from fromQueryExpression(...).
 * 
 */
public class BpelVariablePool implements Variables
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  private EngineCallbackBNarrow _ecb;
  /**
   * Variables declared locally take priority over those supplied by the engine.
   */
  private HashMap _additionalVariables; // this map contains all
  // variables which weren't
  // coming from the engine
  private int _expressionType; // the expression type

  /**
   * Constructor.
   * 
   * @param ecb
   * @param expressionType Possible expression types are:
   *          <code>XPathEvaluator.EXTYPE_JOIN_CONDITION</code>,
   *          <code>XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION</code>,
   *          <code>XPathEvaluator.EXTYPE_TRANSITION_CONDITION</code>,
   *          <code>XPathEvaluator.EXTYPE_GENERAL_EXPRESSION</code>,
   *          <code>XPathEvaluator.EXTYPE_FOR_EACH_COUNTER</code>,
   *          <code>XPathEvaluator.EXTYPE_EXIT_CONDITION</code>,
   */
  public BpelVariablePool(EngineCallbackBNarrow ecb, int expressionType)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(
                        ecb != null,
                        "ecb != null");
    
    // The accepted values -1 to -6 match the XPathEvaluator expression types listed in the
    // message; -1 is a join condition.
    Assert.precondition((expressionType == -1)
                        || (expressionType == -3)
                        || (expressionType == -2)
                        || (expressionType == -4)
                        || (expressionType == -5)
                        || (expressionType == -6), "expressionType == XPathEvaluator.EXTYPE_JOIN_CONDITION ||  "
                        + "expressionType == XPathEvaluator.EXTYPE_TIMEOUT_EXPRESSION || "
                        + "expressionType == XPathEvaluator.EXTYPE_TRANSITION_CONDITION || "
                        + "expressionType == XPathEvaluator.EXTYPE_GENERAL_EXPRESSION || "
                        + "expressionType == XPathEvaluator.EXTYPE_FOR_EACH_COUNTER || "
                        + "expressionType == XPathEvaluator.EXTYPE_EXIT_CONDITION ");
    _ecb = ecb;
    _expressionType = expressionType;
    _additionalVariables = new HashMap(10);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Declares an additional variable with the given name and value.
   * 
   * @param name name of the variable
   * @param value value of the variable
   */
  public void declareVariable(String name, Object value)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ": " + value);

    _additionalVariables.put(name, value);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Removes an additional variable with the given name.
   * 
   * @param name name of the variable
   */
  public void undeclareVariable(String name)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name);

    _additionalVariables.remove(name);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Get the value of a variable for given name.
   * 
   * @param name name of the variable
   * @return value of the variable
   * @throws IllegalArgumentException
   *           if the engine fails to provide the variable
   */
  public Object getVariable(String name)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name);

    Object value = null;

    // 1. check if there exists an additional variable with
    // the given name
    value = _additionalVariables.get(name);
    
    // 2. if we didn't find it, we ask the engine
    if (value == null) {
      // -1: join condition, the name denotes a link
      if (_expressionType == -1) {
        try {
          // In a join condition the name is a link, and the result is its status wrapped as a
          // Boolean.
          value = new Boolean(_ecb.getLinkStatus(name));
        } catch (StandardFaultException e) {
          throw new IllegalArgumentException(e);
        }
      } else {
        // a name of the form variable.part denotes a part of a variable
        if (name.indexOf(".") > 0) {
          String part = name.substring(name.indexOf(".") + 1);
          String variableName = name.substring(0, name.indexOf("."));
          try {
            value = _ecb.getVariablePart(variableName, part);
          } catch (StandardFaultException e) {
            throw new IllegalArgumentException(e);
          }
        } else {
          try {
            value = _ecb.getVariable(name, false);
          } catch (StandardFaultException e) {
            // Unlike the branches above, this exception does not keep the engine fault as its
            // cause.
            throw new IllegalArgumentException();
          }
        }                                                                            
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(value);

    return value;
  }

  /**
   * This method is used to determine whether a variable
   * exists with a given name.
   * 
   * @param name the name of the variable
   * @return true if the variable exists and false otherwise.
   */
  public boolean isDeclaredVariable(String name)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name);

    boolean exists = _additionalVariables.containsKey(name);
    
    // 2. if we didn't find it, we ask the engine
    if (!exists) {
      // -1: join condition, the name denotes a link
      if (_expressionType == -1) {
        // Link names are checked only for join conditions, as in getVariable.
        exists = _ecb.isLinkDefined(name);

      } else // in this case we either have a complex or simple variable, the engine method handles both
      {
    	  String part=null;
    	  
          if( name.indexOf( "." ) > 0 )
          {
        	  part = name.substring( name.indexOf( "." ) + 1 );
              // The parameter is reassigned here, so the exit trace shows only the variable name.
              name = name.substring( 0, name.indexOf( "." ) );
          }
    	  
        // A null part asks whether the whole variable is defined.
        exists = _ecb.isVariablePartDefined(name, part);        
      }

    }

    if (TraceLog.isTracing)
      TraceLog.exit("Does variable with name: " + name + " exist: "
                    + exists);

    return exists;
  }
}
