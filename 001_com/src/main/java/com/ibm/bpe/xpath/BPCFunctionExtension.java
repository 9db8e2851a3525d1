package com.ibm.bpe.xpath;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;

import org.apache.commons.jxpath.ExpressionContext;

/**
 * Class has public static functions which can be used inside XPATH expressions,
 * when evaluating for example fromQueryExpression(...).
 * 
 * 
 */
public class BPCFunctionExtension implements XPathEvaluator.FunctionExtensions
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n";
  
  /**
   * This static Java method is used as XPATH query function to evaluate a
   * <b>custom property</b>.
   * 
   * @param expressionContext
   * @param propertyName
   * @return value of the property or null if the property value was not configured. 
   */
  public static String getCustomProperty(ExpressionContext expressionContext, String propertyName)
    throws StandardFaultException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(propertyName);
    
    Assert.precondition(expressionContext != null, "expressionContext != null");
    
    // The engine callback is read from the JXPath variable named "$WPC_ECB."; it is used below
    // without a null check.
    EngineCallbackBNarrow ecb =
      (EngineCallbackBNarrow) expressionContext.getJXPathContext().getValue("$WPC_ECB.");

    // A null name becomes a selectionFailure standard fault, not an IllegalArgumentException.
    if (propertyName == null) {
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] {"getCustomProperty('"+propertyName+"')"},
                                          new EngineParameterNullException(new Object[] {"propertyName", "getCustomProperty"}));
    }
    
    String value = ecb.getProcessCustomProperty(propertyName);
    if (TraceLog.isTracing)
      TraceLog.exit(value);
    return value;
  }

  /**
   * This static Java method is used as XPATH query function to evaluate a
   * <b>custom property</b>.
   * 
   * @param expressionContext context for the expression
   * @param propertyName
   * @param activityName name of the activity, or <code>null</code> for the process.
   * @return value of the property or null if the property value was not configured. 
   * @throws StandardFaultException
   */
  public static String getCustomProperty(ExpressionContext expressionContext, String propertyName, String activityName)
    throws StandardFaultException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(propertyName + " " + activityName);
    
    Assert.precondition(expressionContext != null, "expressionContext != null");
    
    EngineCallbackBNarrow ecb =
      (EngineCallbackBNarrow) expressionContext.getJXPathContext().getValue("$WPC_ECB.");

    if (propertyName == null) {
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] {"getCustomProperty('"+propertyName+"', '"+activityName+"')"},
                                          new EngineParameterNullException(new Object[] {"propertyName", "getCustomProperty"}));
    }
    String value = null;

    // A null activity name falls back to the process-level property.
    if (activityName == null) {
      // default to process template
      value = ecb.getProcessCustomProperty(propertyName);
    } else
    	value = ecb.getActivityCustomProperty(activityName, propertyName);
    
    if (TraceLog.isTracing)
      TraceLog.exit(value);
    return value;
  }

  /**
   * This static Java method is used as XPATH query function to get the binding of a 
   * dynamic web service client (serviceRef).
   * 
   * @param expressionContext
   * @param processName
   * @param partnerLinkName
   * @param serviceRefName
   * @return the service reference for the process template. 
   * @throws StandardFaultException
   */
  public static Serializable getServiceRefForProcessTemplate(ExpressionContext expressionContext,
                                                             String processName,
                                                             String partnerLinkName,
                                                             String serviceRefName)
    throws StandardFaultException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(processName + " " + partnerLinkName + " " + serviceRefName);
    
    Assert.precondition(expressionContext != null, "expressionContext != null");

    EngineCallbackBNarrow ecb =
      (EngineCallbackBNarrow) expressionContext.getJXPathContext().getValue("$WPC_ECB.");

    // Only processName is checked; partnerLinkName and serviceRefName are passed on even when
    // null.
    if (processName == null) {
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] {"getServiceRefForProcessTemplate('"+processName+"', '"+partnerLinkName+"', '"+serviceRefName+"')"},
                                          new EngineParameterNullException(new Object[] {
                                            "processName", "getServiceRefForProcessTemplate"
                                          }));
    }

    Serializable result = null;
    result = ecb.getServiceRefForProcessTemplate(processName, partnerLinkName, serviceRefName);

    if (TraceLog.isTracing)
      TraceLog.exit();
    return result;
  }
}
