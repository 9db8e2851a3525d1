package com.ibm.task.xpath;

import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;
import com.ibm.bpe.xpatheval.WSDLBeanPointerFactory;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceCallback;
import com.ibm.bpe.xpathservice.XPathVariablePool;
import com.ibm.task.core.XPathCallback;
import com.ibm.task.util.TraceLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates XPath expressions of tasks, e.g. completion conditions and
 * result aggregations. Registers the task specific namespaces, variable pool
 * and extension functions at the XPathService used for the evaluation.
 */
public class XPathEvaluator extends BasicXPathEvaluator {
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";
  
  // Constants
  public final static int EXTYPE_COMPLETION_CONDITION = -101;
  public final static int EXTYPE_RESULT_AGGREGATION = -102;
  
  /**
   * The WSDL bean pointer factory is initialized once, when the class loads, before any evaluator
   * exists.
   */
  static
  {
    // Initialize the WSDL bean pointer factory
    WSDLBeanPointerFactory.init();
  }
  
  // Members
  /**
   * Map of prefix to namespaces
   */
  private Map<String, String> _prefixMap;

  // Static methods
  
  /**
   * Use this static method to create a XPath Evaluator.
   * 
   * @param expressionType The XPath expression type. Values:
   *             <ul>
   *               <li> XPathEvaluator.EXTYPE_COMPLETION_CONDITION for completion condition </li>
   *               <li> XPathEvaluator.EXTYPE_RESULT_AGGREGATION for result aggregation </li>
   *             </ul>
   *             This identifies the extension functions that are registered at the XPathService.
   * @param prefixMap Map containing prefix->namespace entries, may be null.
   * @param cb The callback instance, must not be null. It must implement the XPathCallback 
   *            interface.
   * @return XPathEvaluator
   */
  public static XPathEvaluator create(int expressionType, Map<String, String> prefixMap, XPathServiceCallback cb) {
    // The callback is later cast to XPathCallback for the extension functions and the EAR version
    // check. Passing a callback of any other type fails at that cast.
    Assert.precondition(cb != null, "cb is null");
    return new XPathEvaluator(expressionType, prefixMap, cb);
  }

  // Construction 
  private XPathEvaluator(int expressionType, Map<String, String> prefixMap, XPathServiceCallback cb) {
    super(expressionType, cb);
    
    // Maybe null
    if (prefixMap == null) {
      prefixMap = new HashMap<String, String>();
      prefixMap.put("tel", "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/");
    }
    _prefixMap = prefixMap;
  }
  
  // Methods implementing: com.ibm.bpe.xpatheval.BasicXPathEvaluator
  
  /**
   * Gets the XPathVariablePool to be used by the  
   * XPathService used by the XPathEvaluator.
   * 
   * @return XPathVariablePool
   */
  protected XPathVariablePool getVariablePool() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // A new, empty pool is returned on every call, so variables never carry over between
    // registrations.
    TaskVariables taskVariables = new TaskVariables();
    if (TraceLog.isTracing) {
      TraceLog.exit(taskVariables);
    }
    return taskVariables;
  }

  protected void registerExtensionFunctions(XPathService xPathService, String expression) {
    // The expression is not used. The same functions are registered for every expression.
    registerExtensionFunctions(xPathService);
  }
  
  /**
   * Register the extension functions on the passed xpath service
   */
  protected void registerExtensionFunctions(XPathService xPathService) {
    if (TraceLog.isTracing) {
      TraceLog.entry(xPathService);
    }
    
    // hard coded
    String currentNSPrefix = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";

    switch (_type) {
      // Both expression types get the same two sets of functions, completion condition and result
      // aggregation.
      case EXTYPE_COMPLETION_CONDITION:
      case EXTYPE_RESULT_AGGREGATION:
        CompletionConditionFunctionExtension completionConditionFunctions = new CompletionConditionFunctionExtension(xPathService, (XPathCallback)_xpathServiceCallback);
        completionConditionFunctions.registerAtXPathService(xPathService, currentNSPrefix);
        ResultAggregationFunctionExtension resultAggregrationFunctions = new ResultAggregationFunctionExtension(xPathService, (XPathCallback)_xpathServiceCallback);
        resultAggregrationFunctions.registerAtXPathService(xPathService, currentNSPrefix);
        break;

      // Type 0 registers no extension functions. Any other type fails the assertion.
      case 0:
        break;

      default: 
        Assert.assertion(false, "Invalid Branch");
        break;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Register the namespaces used by the task
   * 
   * @param xpathService The XPath service into which the namespaces are registered
   * @see com.ibm.bpe.xpatheval.BasicXPathEvaluator#registerNamespaces(com.ibm.bpe.xpathservice.XPathService)
   */
  protected void registerNamespaces(XPathService xpathService) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    xpathService.defineNamespaces(_prefixMap);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
    
  /**
   * Register the xpath variable pool used by the task
   * 
   * @param xpathService The XPath service at which the variable pool is registered
   * @see com.ibm.bpe.xpatheval.BasicXPathEvaluator#registerVariablePool(com.ibm.bpe.xpathservice.XPathService)
   */
  protected void registerVariablePool(XPathService xpathService) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    XPathVariablePool variables = this.getVariablePool();
    xpathService.setVariablePool(variables);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /* Use XCI engine to evaluate xpath expressions for EAR version 750 or later */
  protected boolean useXCIEngineBasedOnEarVersion() {
    
    // EAR versions 750 and above use the XCI engine. For example, 700 returns false and 750
    // returns true.
    int version = ((XPathCallback)_xpathServiceCallback).getEarVersion();
    boolean useXCI = (version >= 750); 
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "use XCI: " + useXCI);
    }                      
    
    return useXCI;
  }
  
  /**
   * Evaluates boolean expressions e.g. completion condition
   *
   * @param expression XPath expression to evaluate
   * @param rootContext passed to XPath service
   * @return boolean
   * @throws com.ibm.bpe.plugins.DataXPathEvaluationFailedException
   */
  public boolean evaluateBooleanExpression(String expression, Object rootContext) throws DataXPathEvaluationFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression, rootContext);
    }
    
    boolean result = false;
    
    // The result is coerced to a boolean by type. Booleans are returned as they are, and numbers
    // are true when not 0, so NaN counts as true. Strings are false only when they equal "false"
    // ignoring case. Arrays are true when non-empty, null is false, and any other object is true
    // when its toString is not empty.
    Object value = evaluate(expression, rootContext);
    if (value instanceof Boolean) {
      result = ((Boolean)value).booleanValue();
    }
    else if (value instanceof Number) {
      result = (((Number)value).doubleValue() != 0);
    }
    else if (value instanceof String) {
      result = (!((String)value).toUpperCase().equals("FALSE") ||
                 ((String)value).equals(""));
    }
    else if (value instanceof Object[]) {
      result = (((Object[])value).length > 0);
    }
    else {
      result = ((value != null) && !value.toString().equals(""));
    }
   
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }
  
  // Base methods
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(": type = ");
    sb.append(_type);
    return sb.toString();
  }
}
