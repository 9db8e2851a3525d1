package com.ibm.task.core;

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
import java.util.List;
import java.util.Map;

/**
 * This class provides the aggregation functionality for task aggregation nodes
 * inside a parallel routing node in a BPEL process.
 * 
 */
public class ParallelRoutingTaskAggregation
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";

    public static Serializable aggregateResults(
    		CompletionInstance completionInstance, 
    		TaskInstance taskInstance,
    		CallContext callContext)
    		throws ResultAggregationButNoOutputMessageForParallelRoutingException,
    		       DataXPathEvaluationFailedException
    {
        // The assertions run only when some argument is null, so the common case skips three
        // calls.
        if ((completionInstance == null) || (taskInstance == null) || (callContext == null)) {
            Assert.precondition(completionInstance != null, "completionInstance is null");
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] { completionInstance.getCMIID(), 
            		                      taskInstance.getTKIID(), 
            		                      callContext});
        }

        final Tom tom = callContext.getTom();

        Serializable outputMsgData = null;

        // Retrieve all of the result aggregation specs into a collection
        List<ResultAggregationInstance> raggInstances = completionInstance.getResultAggregationInstances(tom);
        
        // With no aggregation instances the method returns null without loading a message
        // definition.
        if (raggInstances.size() > 0) 
        {
          // Must initialize the deployed output message for this node (2 = output message definition)
          final Serializable messageDefinition = MessageHelper.getMessageDefinition(taskInstance,
                                                                                    2,
                                                                                    callContext.getTom());
          
          // A null initialized message means there is no output message to aggregate into, which
          // is reported as an error for this task.
          outputMsgData = MessageHelper.initializeMessageInstance(messageDefinition);

          if (outputMsgData == null) 
          {
              throw new ResultAggregationButNoOutputMessageForParallelRoutingException(new Object[] { taskInstance.getTKIID() });
          }

          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST,
                             "Initialized with: " + TaskMessageHandler.messageToTraceString(outputMsgData));
          }
          
          boolean anyChangeApplied = false;

          // The callback will be used internally to convert a number of subtask output messages into a message block for use in result aggregation
          final XPathCallback callBack = new XPathCallback(taskInstance, callContext);

          // process each aggregation instance in turn, retrieving the result aggregation data.
          for (ResultAggregationInstance resultAggregationInstance : raggInstances) 
          {
              String raggCondition = (String) resultAggregationInstance.getAggrCondition();
              String raggLocation  = (String) resultAggregationInstance.getAggrLocation();
              String raggFunction  = resultAggregationInstance.getAggrFunction();
              String raggPart      = resultAggregationInstance.getAggrPart();

              final Map<String, String> prefixMap = (Map) resultAggregationInstance.getPrefixMap();

              // Build expression to evaluate
              String evalExpression = computeEvalExpression(raggFunction, raggCondition, raggPart, raggLocation);

              // Variable substitution
              evalExpression = VariableHandler.replaceVariables(evalExpression, taskInstance, callContext);

              if (TraceLog.isTracing)
              {
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "calling evaluate for " + evalExpression);
              }
              
              // One evaluator per aggregation instance, since each instance brings its own prefix
              // map; the callback is shared.
              final XPathEvaluator evaluator = 
            	 XPathEvaluator.create(-102, prefixMap, 
            			               callBack); 
                                   
              // Evaluate expression on the subtask output messages
              final Object evalResult = evaluator.evaluate(evalExpression, /* data object on which the expression shall be executed */ null);

              if (TraceLog.isTracing)
              {
                  String msgContent = null;
                  if (evalResult instanceof Serializable)
                  {
                      msgContent = TaskMessageHandler.messageToTraceString((Serializable) evalResult);
                  }
                  else
                  {
                      msgContent = String.valueOf(evalResult);
                  }
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Result of expression '"+evalExpression+"': "+msgContent);
              }


              // A null result leaves the message untouched and does not count as a change.
              if (evalResult != null) 
              {
                  // If a location is specified, assign the result at that location below the target
                  if ((raggLocation != null) && !(raggLocation.trim().length() == 0)) 
                  {
                	  // Get the immediate assignment target of the message part or of the whole message
                      Serializable target = getAssignmentTarget(outputMsgData, (DeployedSDOMessageType) messageDefinition, raggPart);
                      try {
                          evaluator.setValue( raggLocation, target, evalResult);
                      }
                      catch (DataXPathEvaluationFailedException e) {
                          FFDCFilter.processException(e,
                                                      ParallelRoutingTaskAggregation.class.getName() + ".aggregate()",
                                                      "160",
                                                      ParallelRoutingTaskAggregation.class,
                                                      new Object[] {evaluator, evalResult, raggFunction,
                                                                    outputMsgData, target, evalExpression });

                          if (TraceLog.isTracing) {
                              TraceLog.trace(TraceLogger.LEVEL_FINE, "Setting the new output message value failed!");
                              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                          }

                          // The failure is rethrown after logging, so later aggregation instances
                          // are not processed.
                          throw e;
                      }

                  } 
                  else 
                  {
                      // no location given: set the result directly on the part
                      ((DataObject) outputMsgData).set(raggPart, evalResult);
                  }
                  anyChangeApplied = true;
                  
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                    		         "Output message after setting the result to '" + raggLocation + "': " + 
                                     TaskMessageHandler.messageToTraceString(outputMsgData));
                  }
              }  
              
          }
          // only return output message if some change applied: otherwise output message remains empty
          if (!anyChangeApplied) {
              outputMsgData = null;
          }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(TaskMessageHandler.messageToTraceString(outputMsgData));

        return outputMsgData;
    }

    /**
     * This method returns the assignment target (data object) going by the
     * message part provided or by the message itself, depending on its
     * "single-part" or "multi-part" nature, up to the fact the target might
     * have to be created (first successful result aggregation on this part) 
     * prior to being returned.
     * 
     * @param message
     * @param messageTemplate
     * @param partName
     * @return An instance of the type of the immediate aggregation target,
     *         either the message itself or a message part of it.
     */
    private static Serializable getAssignmentTarget(Serializable message, DeployedSDOMessageType messageTemplate, String partName) 
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Serializable retVal = null;

        // if part name provided
        if (partName != null && partName.trim().length() != 0) 
        {
            retVal = (Serializable) TaskSDOMessageHandler.getMessagePart(message, messageTemplate, partName);

            // if the part does not exist in the output instance value (or even the output message only has one part)
            if (retVal == null) 
            {
                // Primitive-typed messages have no separate parts, so the message itself is the
                // target.
                if(messageTemplate.isPrimitiveType()) 
                {
                    retVal = message;
                }
                else 
                {
                    if (messageTemplate.isSinglePartMessage()) 
                    {
                        retVal = message;
                        // A wrong part name on a single-part message is only traced; the value is
                        // still assigned to the whole message.
                        if (!messageTemplate.getPartName().equals(partName) && TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           "Part does not exist: " + partName + ", expected: " + 
                                                                     messageTemplate.getPartName());
                        }
                    } 
                    else 
                    {
                        // if multi-part message, create mentioned part if it does not exist
                        if (message instanceof DataObject && ((DataObject)message).get(partName) == null) 
                        {
                            // Create the part as it does not yet exist
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "create part " + partName);
                            }
                            retVal = (Serializable) ((DataObject) message).createDataObject(partName);
                        }
                    }
                }
            }
        }
        else
            // set the assignment target at message level
            retVal = message;
            
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }

        return retVal;
    } // getAssignmentTarget

    
    // Replace the passed generic aggregation function with the specific implementation
    private static String computeEvalExpression(String raggFunction, 
    		                                    String raggCondition, 
    		                                    String raggPart, 
    		                                    String raggLocation)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { raggFunction, raggCondition, raggPart, raggLocation });

        // Handle cases of blank part name but not null location
        if (raggPart != null && raggPart.trim().length() == 0) {
    	   raggPart = null;
        }

        // Handle cases of blank location name but not null part
        if ((raggLocation == null) || (raggLocation.trim().length() == 0)) {
    	   raggLocation = raggPart;
    	   raggPart = null;
        }

        // Compute the function params and function name
        String functionParams = null;
        String functionName = null;
        // Parameters are taken from the first '(' to the last ')'; for "sum(x, y)" the name is
        // "sum" and the parameters "x, y". Without both parentheses the whole string is the
        // function name.
        int paramsStartIndex = raggFunction.indexOf('(');
        int paramsEndIndex = raggFunction.lastIndexOf(')');
        
        if ((paramsStartIndex > -1) && (paramsEndIndex > -1)) {
           functionParams = raggFunction.substring(paramsStartIndex+1, paramsEndIndex).trim();
           functionName   = raggFunction.substring(0, paramsStartIndex);
        } else {
    	   functionParams = "";
    	   functionName   = raggFunction;
        }

        final StringBuffer buf = new StringBuffer();

        buf.append(functionName).append("(");       // begin XPath1 command string

        buf.append("tel:getSubtaskOutputs('");	    // begin preparing first arg of function
        
        if (raggPart != null) {
 		   buf.append(raggPart);
		}
        
        // The location is appended only when there is one.
        if (raggLocation != null) {
 	      if (raggPart != null)
 		     buf.append("', '");
 	      buf.append(raggLocation);
        }

        // The condition is appended as an XPath predicate inside the quoted argument. For function
        // "avg", part "p", location "/a" and condition "c", the result is
        // avg(tel:getSubtaskOutputs('p', '/a[c]')).
        if (raggCondition != null) {
 	      buf.append("[").append(raggCondition).append("]");
        }

        buf.append("')");                           // end preparing first arg of function

        if (functionParams != null && functionParams.length() > 0) {
	       buf.append(",").append(functionParams); 	// continue with next argument
        }

        buf.append(")");                            // end XPath command
        
        final String result = buf.toString();

        if (TraceLog.isTracing)
            TraceLog.exit(result);

        return result;
    }

}
