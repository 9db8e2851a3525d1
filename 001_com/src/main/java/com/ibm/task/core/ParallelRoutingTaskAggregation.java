package com.ibm.task.core;

import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.ResultAggregationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.xpath.XPathEvaluator;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Common routines for parallel routing aggregation.
 */
public class ParallelRoutingTaskAggregation
{
  // constants ----------------------------------------------------------------

  /** Copyright */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * Aggregates the aggregation of a parallel routing task, i.e.,
   * takes the result instance action result instances and
   * creates the parallel subtask output message.
   *
   * @param completionInstance Completion instance
   * @param taskInstance Task instance
   * @param context Core context
   * @return Parallel routing task output message; can be null
   * @exception ResultAggregationButNoOutputMessageForParallelRoutingException
   * @exception DataXPathEvaluationFailedException
   */
  public static Serializable aggregateResults(
      CompletionInstance completionInstance,
      TaskInstance taskInstance,
      CallContext context)
    throws ResultAggregationButNoOutputMessageForParallelRoutingException,
           DataXPathEvaluationFailedException
  {
    // precondition
    if ( completionInstance==null ||
         taskInstance==null ||
         context==null )
    {
      // Reached only when at least one argument is null, so the per-argument checks run only on
      // the failure path and report which one is missing.
      Assert.precondition(completionInstance!=null, "completionInstance is null");
      Assert.precondition(taskInstance!=null, "taskInstance is null");
      Assert.precondition(context!=null, "callContext is null");
    }

    // trace on input
    if (TraceLog.isTracing)
    {
      TraceLog.entry(
          new Object[]
          {
            completionInstance.getCMIID(), taskInstance.getTKIID(), context
          });
    }

    Serializable outputMessage = null;

    // aggregate only if there is some aggregation to do
    Tom aTom = context.getTom();
    // With no aggregation instances the method returns null without building an output message.
    List allAggregationInstances = completionInstance.getResultAggregationInstances(aTom);

    if (allAggregationInstances.size() > 0)
    {
      // get message definition for output
      Serializable messageDefinition = MessageHelper.getMessageDefinition(taskInstance,
          2, context.getTom());

      // initialize output message
      outputMessage = MessageHelper.initializeMessageInstance(messageDefinition);
      if (outputMessage == null)
      {
        throw new ResultAggregationButNoOutputMessageForParallelRoutingException(
            new Object[] { taskInstance.getTKIID() });
      }
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Initialized with: " +
            TaskMessageHandler.messageToTraceString(outputMessage));
      }

      // Records whether any aggregation wrote a value; if none did, the prepared message is
      // discarded at the end.
      boolean atLeastOneResult = false;

      /**
       * Callback for xpath functions
       */
      XPathCallback callback = new XPathCallback(taskInstance, context);

      for (Iterator actionInstIter = allAggregationInstances.iterator();
           actionInstIter.hasNext();)
      {
          ResultAggregationInstance actionInstance =
              (ResultAggregationInstance) actionInstIter.next();

          // get all action parameters
          String condition = (String)actionInstance.getAggrCondition();
          String location = (String)actionInstance.getAggrLocation();
          String function = actionInstance.getAggrFunction();
          String partName = actionInstance.getAggrPart();

          // compute the evaluation function
          XPathEvaluator xpathEvaluator =
            XPathEvaluator.create(-102, (Map)actionInstance.getPrefixMap(), callback);
          String evaluateExpression =
            computeEvalExpression(function, condition, partName, location);

          // do the data aggregation
          Object result = null;
          try
          {
            // Evaluated with a null context; all data comes from the subtask outputs named in the
            // expression.
            result = xpathEvaluator.evaluate(evaluateExpression, null);
            if (TraceLog.isTracing)
            {
              TraceLog.trace(
                  TraceLogger.LEVEL_FINEST,
                  "Result of expression '" + evaluateExpression + "': " +
                    ((result instanceof Serializable) ?
                      TaskMessageHandler.messageToTraceString((Serializable)result) :
                      String.valueOf(result)));
            }
          }
          catch (StandardFaultException sfEx)
          {
              // never occurs because we use the XPathEvaluator with null as context
              FFDCFilter.processException(
                  sfEx, ParallelRoutingTaskAggregation.class.getName()+".aggregate()", "126");
              Assert.assertion(false, "Invalid exception!");
          }

          // assign result of data aggregation to output message
          try
          {
            // A null result leaves the message unchanged and does not count as a result.
            if ( result!=null )
            {
              // With no location the result replaces the whole part; otherwise it is written at
              // the location inside the part found or created by getAssignmentTarget.
              if ( (location == null) || (location.trim().length() == 0) )
              {
                // assign to part of message
                ((DataObject)outputMessage).set(partName, result);
              }
              else
              {
                // assign to part/location of message, using XPath-capable evaluator
                xpathEvaluator.setValue(
                  location,
                  getAssignmentTarget(outputMessage, (DeployedSDOMessageType)messageDefinition, partName),
                  result);
              }
              atLeastOneResult = true;
              if (TraceLog.isTracing)
              {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINEST,
                    "Output message after setting the result to '"+location+"': " +
                      TaskMessageHandler.messageToTraceString(outputMessage));
              }
            }
          }
          catch(EngineIncompatibleTypesException ex)
          {
              FFDCFilter.processException(
                  ex,
                  ParallelRoutingTaskAggregation.class.getName()+".aggregate()",
                  "160",
                  new Object[]
                  { function, outputMessage, evaluateExpression });
    
              // Type mismatches on assignment end the whole aggregation; values set by earlier
              // instances are lost with the message.
              throw new DataXPathEvaluationFailedException(
                  new Object[] { } , ex);
          }
      }

      // Callers must treat null as "no output message", both when there were no aggregations and
      // when none produced a value.
      if (!atLeastOneResult)
      {
        // reset output message, since aggregation did not write any data in it; 'null' message tells
        // parallel routing task finally there may not be an output message
        outputMessage = null;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit( TaskMessageHandler.messageToTraceString(outputMessage) );
    }

    return outputMessage;
  }

  private static Serializable getAssignmentTarget(
      Serializable rootMsg,
      DeployedSDOMessageType msgDef,
      String partName)
  {
    Object assignementTarget = null;
    // A blank or missing part name targets the root message itself.
    if (partName != null && partName.trim().length() != 0)
    {
      assignementTarget =
          TaskSDOMessageHandler.getMessagePart(rootMsg, msgDef, partName);
      if (assignementTarget == null)
      {
        // If the part is not found, a primitive message or a single-part message uses the root as
        // target; for a single-part message a mismatching name is only traced, not rejected.
        if (msgDef.isPrimitiveType())
        {
          //no part name specified but the whole message is of primitive type
          assignementTarget = rootMsg;
        }
        else if (msgDef.isSinglePartMessage())
        {
          assignementTarget = rootMsg;
          if (!msgDef.getPartName().equals(partName) && TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Part does not exist: " + partName + ", expected: " + msgDef.getPartName());
          }
        }
        else
        {
          /*
           * create part if non-existing
           */
          if (rootMsg instanceof DataObject
              && ((DataObject) rootMsg).get(partName) == null)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create part " + partName);
            }
            assignementTarget =
                ((DataObject) rootMsg).createDataObject(partName);
          }
        }
      }
    }
    else
    {
      assignementTarget = rootMsg;
    }

    return (Serializable) assignementTarget;
  }

  /**
   *   Helps to create the evaluation function depending on the aggregation condition, partName
   *  and location
   *
   * @param function
   * @param condition
   * @param partName
   * @param location
   * @return evaluatedExpression
   */
  private static String computeEvalExpression(String function, String condition, String partName, String location)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object []
                     { function, condition, partName, location });

    // A blank part name is treated like no part name.
    if (partName != null && partName.trim().length() == 0)
    {
      partName = null;
    }

    // Without a location the part name moves into the location slot, so the subtask-output call
    // gets a single argument. Example: part "p", no location, function "sum" gives
    // sum(tel:getSubtaskOutputs('p')).
    if (location == null || location.trim().length() == 0)
    {
      location = partName;
      partName = null;
    }
      

    String subtaskOutputs = null;
      
    String otherParameters = null;
    String functionName = null;
      
    // Parameters inside parentheses are moved after the subtask-output argument. Example: function
    // "f(2)", part "p", location "/x" gives f(tel:getSubtaskOutputs('p', '/x'),2).
    int iOpen = function.indexOf('(');
    int iClose = function.lastIndexOf(')');
      
    // A function without both parentheses is used as the name as given, with no extra parameters.
    if(iOpen > -1 && iClose > -1)
    {
      otherParameters = function.substring(iOpen+1,iClose).trim();
      functionName = function.substring(0,iOpen);
    }
    else
    {
      otherParameters = "";
      functionName = function;
    }        
    
    StringBuffer evalExpression = new StringBuffer();
    evalExpression.append(functionName).append("(");
    evalExpression.append("tel:getSubtaskOutputs").append("('");
    if (partName != null)
    {
      evalExpression.append(partName);
    }
    // The location is appended only when there is one.
    if ( location != null )
    {
      if ( partName != null )
        evalExpression.append("', '");
      evalExpression.append(location);
    }
    // The condition is appended as a predicate inside the quoted argument, e.g. 'p', '/x[c]'.
    if ( condition!=null )
    {
      evalExpression.append("["); evalExpression.append(condition); evalExpression.append("]");
    }
    evalExpression.append("')");
    
    if(otherParameters!=null && otherParameters.length()>0)
    {
      evalExpression.append(",").append(otherParameters);
    }
    
    evalExpression.append(")");
    
    subtaskOutputs = evalExpression.toString();

    if (TraceLog.isTracing)
      TraceLog.exit(subtaskOutputs);

    return subtaskOutputs;
  }
}
