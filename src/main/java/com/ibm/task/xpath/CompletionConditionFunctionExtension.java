/*
 * Supplies XPath extension functions that let an expression ask about a parent task's subtasks:
 * how many exist, how many are completed, how many are finished, and the values an inner
 * expression yields on each completed subtask's output message. registerAtXPathService wraps the
 * public query methods in inner adapter classes bound to one namespace and registers all five at a
 * service. Those inner classes are non-static, so each execute call delegates back to the
 * enclosing instance. All queries fetch the subtask array from the callback again on every call.
 * getSubtaskOutputs also reconfigures the XPath service held from the constructor once per
 * completed subtask.
 */
package com.ibm.task.xpath;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathNodeSet;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;
import com.ibm.bpe.xpathservice.XPathServiceFactory;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.TaskMessageHandler;
import com.ibm.task.core.TaskSDOMessageHandler;
import com.ibm.task.core.XPathCallback;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CompletionConditionFunctionExtension {
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /**
   * Used only by getSubtaskOutputs, both to create a node set of matching type and to evaluate the
   * inner expression against each subtask's output.
   */
  private XPathService _xPathService;
  /**
   * Supplies the subtask array and the call context; nothing read from it is cached between calls.
   */
  private XPathCallback _cb; 
  
  /**
   * Constructor. 
   * @param xPathService the XPath service used to evaluate expressions on subtask outputs
   * @param cb callback providing the subtasks and the call context
   */
  public CompletionConditionFunctionExtension(XPathService xPathService, XPathCallback cb) {
    _xPathService = xPathService;
    _cb = cb;
  }
  
  /**
   * Registers five functions, two of which share the name getSubtaskOutputs but take two and one
   * arguments, so the service must tell them apart by arity. The service passed here need not be
   * the one held in _xPathService.
   */
  public void registerAtXPathService(XPathService xPathService, String htmNamespace) {
    if (TraceLog.isTracing) {
      TraceLog.entry(xPathService, htmNamespace);
    }
    
    XPathServiceExtensionFunction getSubtaskOutputsFunction = new GetSubtaskOutputsWithPartNameFunction(htmNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + getSubtaskOutputsFunction);
    }
    xPathService.registerFunction(getSubtaskOutputsFunction);
    
    XPathServiceExtensionFunction getSubtaskOutputsWithoutPartNameFunction = new GetSubtaskOutputsWithoutPartNameFunction (htmNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + getSubtaskOutputsWithoutPartNameFunction);
    }
    xPathService.registerFunction(getSubtaskOutputsWithoutPartNameFunction);
    
    XPathServiceExtensionFunction getCountOfSubtasksFunction = new GetCountOfSubtasksFunction (htmNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + getCountOfSubtasksFunction);
    }
    xPathService.registerFunction(getCountOfSubtasksFunction);
    
    XPathServiceExtensionFunction getCountOfCompletedSubtasksFunction = new GetCountOfCompletedSubtasksFunction (htmNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + getCountOfCompletedSubtasksFunction);
    }
    xPathService.registerFunction(getCountOfCompletedSubtasksFunction);
    
    XPathServiceExtensionFunction getCountOfFinishedSubtasksFunction = new GetCountOfFinishedSubtasksFunction (htmNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register function " + getCountOfFinishedSubtasksFunction);
    }
    xPathService.registerFunction(getCountOfFinishedSubtasksFunction);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Builds the result by visiting every subtask in state 5, loading its output message, optionally
   * narrowing it to one part, evaluating the expression on it and collecting each non-null value.
   * Completed subtasks without an output message instance are skipped, and evaluation failures are
   * only traced, so the set can be empty. Example: subtasks in states 5, 5 and 6, where one
   * completed subtask has no output message, yield at most one entry.
   */
  public XPathNodeSet getSubtaskOutputs(String partName, String expression) throws EngineXPathExtensionFunctionFailedException  {
    if (TraceLog.isTracing) {
      TraceLog.entry(partName, expression);
    }
    // Created with the service's own type so the returned set matches the engine that evaluates
    // the calling expression.
    XPathNodeSet result = XPathServiceFactory.newXPathNodeSet(_xPathService.getType());
    
    // Get all subtasks
    TaskInstance[] subtasks = _cb.getSubtasks();
    
    // Get all completed subtasks and get output message data of each completed subtask
    CallContext context = _cb.getContext();
    for (TaskInstance subTask : subtasks) {
      // state 5: completed
      if (subTask.getState() == 5) {
        // Get output message instance (message type 2)
        TaskMessageInstance outputMessageInstance = context.getTom().getTaskMessageInstance(subTask.getTKIID(), 2, false);
        if (outputMessageInstance != null) {
          // Copy output message
          Serializable data = outputMessageInstance.getData();
          if (data != null) {
            data = TaskMessageHandler.copyMessage(data);
          }
          
          // With part name specified
          if (partName != null) {
            // Get message definition
            Serializable deployedSDOMessageType = null;
            
            // Adhoc 
            if (subTask.getIsAdHoc()) {
              // Ad hoc and modelled subtasks keep their message definitions in different stores,
              // hence two lookups by the same TMTID; if neither finds one, the type stays null and
              // is still passed to getMessagePart.
              ITaskMessageDefinition msgDef = context.getTom().getITaskMessageDefinition(outputMessageInstance.getTMTID(), false);
              if (msgDef != null) {
                deployedSDOMessageType = msgDef.getMessageDefinition();
              }
            }
            // Non adhoc
            else {
              TTaskMessageDefinition msgDef = context.getTom().getTTaskMessageDefinition(outputMessageInstance.getTMTID());
              if (msgDef != null) {
                deployedSDOMessageType = msgDef.getMessageDefinition();
              }
            }
            
            // Get message part
            data = (Serializable)TaskSDOMessageHandler.getMessagePart(data, deployedSDOMessageType, partName);
          }
          
          // Evaluate the XPath expression
          Object leaf = null;
          // The map is rebuilt and redefined on every iteration, so the inner expression can
          // always use the tel prefix even after the service's namespaces have been changed.
          Map<String, String> prefixMap = new HashMap<String, String>();
          prefixMap.put("tel", "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/");
          try {
            // The root context must be set before evaluate; each iteration overwrites the previous
            // subtask's context, so after the loop the service still points at the last subtask's
            // data.
            _xPathService.setRootContext(data);
            _xPathService.defineNamespaces(prefixMap);
            leaf = _xPathService.evaluate(expression);
          } catch (DataXPathEvaluationFailedException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: " + data);
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
          }
    
          // Add result to result node set 
          if (leaf != null) {
            // Each value is added as returned by the service; a null result is dropped, so at most
            // one entry per completed subtask is added.
            result.add(leaf);
          }
  

        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  /**
   * Evaluates the passed XPath expression on the whole output message of each completed subtask.
   * @param expression the XPath expression
   * @return node set with the non-null results
   * @throws EngineXPathExtensionFunctionFailedException 
   */
  public XPathNodeSet getSubtaskOutputs(String expression) throws EngineXPathExtensionFunctionFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression);
    }
    
    // A null part name makes the two-argument method evaluate against the whole output message
    // instead of a named part.
    XPathNodeSet nodeSet = getSubtaskOutputs(null, expression);

    if (TraceLog.isTracing) {
      TraceLog.exit(nodeSet);
    }
    
    return nodeSet;
  }
  
  
  public Integer getCountOfSubtasks() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Counts every subtask whatever its state; an empty array gives 0.
    int size = _cb.getSubtasks().length;
    Integer result = new Integer(size);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  public Integer getCountOfCompletedSubtasks() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Get all subtasks
    TaskInstance[] subtasks = _cb.getSubtasks();
    
    // Count all completed subtasks
    int count = 0;
    for (TaskInstance t: subtasks) {
      // The case falls through into an empty default, so only state 5 increments the count.
      switch (t.getState()) {
        case 5:
          count++;
        default:
      }
    }
    
    Integer result = new Integer(count);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  public Integer getCountOfFinishedSubtasks() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Get all subtasks
    TaskInstance[] subtasks = _cb.getSubtasks();
    
    // Count all finished subtasks
    int count = 0;
    for (TaskInstance t: subtasks) {
      // States 5, 6, 7 and 12 share one increment through fall-through; for example states 5, 6
      // and 2 give a count of 2.
      switch (t.getState()) {
        case 5:
        case 6:
        case 7:
        case 12:
          count++;
        default:
      }
    }
    
    Integer result = new Integer(count);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  // Extension functions
  public class GetSubtaskOutputsWithPartNameFunction extends XPathServiceExtensionFunctionAdapter {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    public GetSubtaskOutputsWithPartNameFunction(final String htmNamespace) {
      // Arguments to the adapter: arity 2, function name, namespace, return type and the two
      // parameter types in call order.
      super(2, "getSubtaskOutputs", htmNamespace, XPathNodeSet.class, new Class[] { String.class, String.class });
    }

    /**
     * @param args Object[] with two String elements {partName, expression}
     *        the first argument contains the partName
     *        the second argument contains the XPath expression 
     */
    public Object execute(final Object[] args) throws EngineXPathExtensionFunctionFailedException {
      // Once past this check the arguments are cast straight to String, so a non-string argument
      // ends in a ClassCastException.
      if (args == null || args.length != 2) {
        Assert.precondition(false, "args is null or args.length != 2 : " + Arrays.toString(args));
      }
      if (TraceLog.isTracing) {
        TraceLog.entry(Arrays.toString(args));
      }

      XPathNodeSet result = getSubtaskOutputs((String)args[0], (String)args[1]);

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
  }
  /**
   * One-argument variant under the same function name; it evaluates against whole output messages.
   */
  public class GetSubtaskOutputsWithoutPartNameFunction extends XPathServiceExtensionFunctionAdapter {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    public GetSubtaskOutputsWithoutPartNameFunction(final String htmNamespace) {
      super(1, "getSubtaskOutputs", htmNamespace, XPathNodeSet.class, new Class[] { String.class });
    }

    /**
     * @param args Object[] with one String element {expression}
     *        containing the XPath expression 
     */
    public Object execute(final Object[] args) throws EngineXPathExtensionFunctionFailedException {
      if (args == null || args.length != 1) {
        // The single argument is cast to String without a further type check.
        Assert.precondition(false, "args is null or args.length != 1 : " + Arrays.toString(args));
      }
      if (TraceLog.isTracing) {
        TraceLog.entry(Arrays.toString(args));
      }

      XPathNodeSet result = getSubtaskOutputs((String)args[0]);

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
  }
  
  /**
   * Zero-argument function returning the total subtask count.
   */
  public class GetCountOfSubtasksFunction extends XPathServiceExtensionFunctionAdapter {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    public GetCountOfSubtasksFunction(final String htmNamespace) {
      super(0, "getCountOfSubtasks", htmNamespace, Integer.class, new Class[] {  });
    }

    public Object execute(final Object[] args) throws EngineXPathExtensionFunctionFailedException {
      // Both a null array and an empty array count as valid zero-argument calls.
      if (args != null && args.length > 0) {
        Assert.precondition(false, "args.length > 0 : " + Arrays.toString(args));
      }
      if (TraceLog.isTracing) {
        TraceLog.entry(Arrays.toString(args));
      }

      Integer result = getCountOfSubtasks();

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
  }
  
  /**
   * Zero-argument function returning the number of subtasks in state 5.
   */
  public class GetCountOfCompletedSubtasksFunction extends XPathServiceExtensionFunctionAdapter {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    public GetCountOfCompletedSubtasksFunction(final String htmNamespace) {
      super(0, "getCountOfCompletedSubtasks", htmNamespace, Integer.class, new Class[] {  });
    }

    public Object execute(final Object[] args) throws EngineXPathExtensionFunctionFailedException {
      if (args != null && args.length > 0) {
        Assert.precondition(false, "args.length > 0 : " + Arrays.toString(args));
      }
      if (TraceLog.isTracing) {
        TraceLog.entry(Arrays.toString(args));
      }

      Integer result = getCountOfCompletedSubtasks();

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
  }
  
  /**
   * Zero-argument function returning the number of subtasks in states 5, 6, 7 or 12.
   */
  public class GetCountOfFinishedSubtasksFunction extends XPathServiceExtensionFunctionAdapter {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    public GetCountOfFinishedSubtasksFunction(final String htmNamespace) {
      super(0, "getCountOfFinishedSubtasks", htmNamespace, Integer.class, new Class[] {  });
    }

    public Object execute(final Object[] args) throws EngineXPathExtensionFunctionFailedException {
      if (args != null && args.length > 0) {
        Assert.precondition(false, "args.length > 0 : " + Arrays.toString(args));
      }
      if (TraceLog.isTracing) {
        TraceLog.entry(Arrays.toString(args));
      }

      Integer result = getCountOfFinishedSubtasks();

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
  }
}
