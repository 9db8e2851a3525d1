/*
 * Decides and carries out the completion of a parallel routing task from the completion rows
 * returned by task.getCompletionInstances. Non-default rows carry XPath conditions that are
 * checked in list order, and the first that is true wins. The first row flagged as default
 * supplies the result construct for rows that ask to use it. setupCompletionTimers schedules a
 * message for each row with a usable duration and stores the expected arrival time on that row.
 * processCompletionTimer later aggregates the output, completes the task, terminates its subtasks
 * and calls cancelAllCompletionTimers, which cancels each timed row and clears its stored time.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.ParallelRoutingCompletionMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.xpath.XPathEvaluator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Completion management for a parallel routing block. Evaluates the completion
 * conditions of a parallel routing task and handles its completion timers.
 */
public class CompletionConditionManager
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2011.\n\n";
    
    
    /**
     * Returns the first non-default row, in list order, whose condition evaluates to true. It
     * returns null when no condition holds or when the task has only a default row.
     */
    public static CompletionInstance getFirstSuccessfulCompletion(
            TaskInstance task, CallContext context)  
    {
        // The assertions are reached only when an argument is null, so the normal path pays no
        // assertion cost. Each assertion reports its own argument.
        if ( task == null || context == null )
        {
            Assert.precondition(task != null, "task != null");
            Assert.precondition(context != null, "context != null");
        }
        
        if (TraceLog.isTracing)
            TraceLog.entry(task.getTKIID());
        
        CompletionInstance result = null;
        List<CompletionInstance> completionList = 
            task.getCompletionInstances(context.getTom());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionList.size()
                + " completion rows.");
        for (CompletionInstance completion : completionList)
        {
            // loop through the completions (other than default) until
            // we find one that evaluates to TRUE
            if (completion.getIsDefaultCompletion()) // skip default
                continue;
                
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Completion: " 
                    + completion.traceString());
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Expression: " 
                    + completion.getComplCondition());
            }
            
            // A condition that fails to evaluate counts as false, so a broken expression moves the
            // search on to the next row instead of aborting it.
            boolean useThisOne = evaluateCompletionCondition(task, completion, context);
            if (useThisOne)
            {
                // Stopping at the first hit gives first-match semantics: with rows A false, B true
                // and C true, B is returned and C's condition is never evaluated.
                result = completion;
                break;
            }
        }// for
        if (TraceLog.isTracing)
            TraceLog.exit(result);
        return result;
    }
    
    /**
     * Returns the first row flagged as default, or null if there is none. Unlike
     * getFirstSuccessfulCompletion, it evaluates no condition and has no precondition checks.
     */
    public static CompletionInstance getDefaultCompletion(TaskInstance task,
            CallContext context)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(task.getTKIID());
        
        CompletionInstance result = null;
        List<CompletionInstance> completionList = 
            task.getCompletionInstances(context.getTom());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionList.size()
                + " completion rows.");
        for (CompletionInstance completion : completionList)
        {
            // loop through the completions until we find the default one
            if (!completion.getIsDefaultCompletion()) // skip non-default
                continue;
                
            result = completion;
            break;
        }// for
        if (TraceLog.isTracing)
            TraceLog.exit((result == null ? null : result.traceString()));
        return result;
    }

    /**
     * Evaluate the completion condition for a given instance.
     * Evaluate the completion condition for the completion instance input
     * and return TRUE if the condition evaluates to TRUE and FALSE otherwise.
     * 
     * @param task  task instance
     * @param compInst  completion instance
     * @param context  current call context
     * 
     * @return TRUE if evaluated to TRUE; FALSE otherwise
     */
    private static boolean evaluateCompletionCondition(TaskInstance task,
            CompletionInstance compInst, CallContext context)
            
    {
        if (TraceLog.isTracing) TraceLog.entry(task.getTKIID());
        
        // Starting from false means that an empty condition and a swallowed evaluation failure
        // both yield false.
        Boolean result = Boolean.FALSE; // default is false
        // The row's prefix map is handed to the evaluator so that prefixes used in the condition
        // can be resolved.
        Map<String, String> prefixMap = (Map) compInst.getPrefixMap();

        try
        {
            try
            {
                XPathCallback cb = new XPathCallback(task, context);
                   
                XPathEvaluator xpe = 
                    XPathEvaluator.create(-101, prefixMap, cb);
                String xpathExpression = (String) compInst.getComplCondition();
                // A null or empty condition is never passed to the evaluator; the row simply does
                // not qualify.
                if (xpathExpression == null || xpathExpression.length() == 0)
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "XPath Expression empty, returning Boolean.FALSE");
                    result = Boolean.FALSE;
                }
                else
                {
                    // Variable references are replaced for this task and context first, so the
                    // evaluator only sees the resolved text.
                    xpathExpression = 
                        VariableHandler.replaceVariables(xpathExpression, task, context);

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "calling evaluate for " 
                            + xpathExpression);
                    }
                    result = 
                        xpe.evaluateBooleanExpression(xpathExpression, null);
                }
            } catch (DataXPathEvaluationFailedException e) {
                // The failure is recorded through FFDC and not rethrown, so result stays false and
                // this row just does not complete the block.
                FFDCFilter.processException(e,CompletionConditionManager.class.getName() + ".evaluateCompletionCondition", "210", 
                        CompletionConditionManager.class,
                        new Object[] {task, compInst});
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }// try
        }// try
        finally
        {
            if (TraceLog.isTracing) TraceLog.exit(result);
        }

        return result.booleanValue();
    }// evaluateCompletionCondition

    
    /**
     * Compute the output for a given completion. The results are aggregated
     * using the given completion, or the task's default completion if the
     * given completion uses the default result construct.
     */
    public static Serializable getOutputForCompletion(
            TaskInstance taskInstance, CompletionInstance completionInstance,
            CallContext callContext) 
            throws ResultAggregationButNoOutputMessageForParallelRoutingException,
                DataXPathEvaluationFailedException
    {
        if ( taskInstance == null || completionInstance == null || callContext == null )
        {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(completionInstance != null, "completionInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        Serializable result = null;
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] { 
                    taskInstance.traceString(), 
                    completionInstance.traceString(), 
                    callContext});
            }
            
            // A default row always aggregates with its own result construct.
            CompletionInstance completionInstanceToUse = completionInstance;
            
            if (!completionInstance.getIsDefaultCompletion())
            {
                // Only a non-default row with the use-default-result-construct flag is redirected.
                // For example, row X with the flag set aggregates with the task's default row,
                // while a default row is never redirected.
                if (completionInstance.getUseDefaultResultConstruct())
                {
                    // get the default completion for the task
                    completionInstanceToUse = getDefaultCompletion(taskInstance, callContext);
                    if (completionInstanceToUse == null && TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Default completion not available; " +
                                "aggregation will not be done.");
                }
            }
            // If no default row exists for a redirected row, aggregation is skipped and null is
            // returned. processCompletionTimer then completes the task as unsuccessful.
            if (completionInstanceToUse != null)
            {
                // Aggregation failures from aggregateResults propagate to the caller as the
                // declared exceptions. The finally block still traces the exit.
                result = ParallelRoutingTaskAggregation.aggregateResults(
                    completionInstanceToUse, 
                    taskInstance, 
                    callContext);
            }           
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(result);
        }
        return result;
    }// getOutputForCompletion
    
    /**
     * Complete a parallel routing block upon receipt of a timer message.
     * 
     * The task is completed with the output computed for the completion,
     * its subtasks are terminated and all completion timers are cancelled.
     * 
     * @param taskInst  The parallel routing task
     * @param compInst  The completion instance whose timer fired
     * @param callContext  current call context
     */
    public static void processCompletionTimer(TaskInstance taskInst, 
                                       CompletionInstance compInst, 
                                       CallContext callContext)
                    throws ParallelRoutingTaskCompletionFailedException,
                    UnexpectedFailureException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {
                taskInst.traceString(), compInst.traceString(), callContext
            });
        try
        {
            // obtain the output for completion
            Serializable result = null;
            try
            {
                // Both aggregation failures are recorded through FFDC and rewrapped with the task
                // and the localized message. The throw happens before any completion step, so the
                // task is not completed.
                result = getOutputForCompletion(taskInst, compInst, callContext);
            } catch (ResultAggregationButNoOutputMessageForParallelRoutingException e) {
                FFDCFilter.processException(e,CompletionConditionManager.class.getName() + ".processCompletionTimer", "250", 
                       CompletionConditionManager.class,
                        new Object[] {taskInst, compInst});
                throw new ParallelRoutingTaskCompletionFailedException(
                        new Object[] {taskInst, e.getLocalizedMessage()}, e);
            } catch (DataXPathEvaluationFailedException e) {
                FFDCFilter.processException(e,CompletionConditionManager.class.getName() + ".processCompletionTimer", "254", 
                        CompletionConditionManager.class,
                        new Object[] {taskInst, compInst});
                throw new ParallelRoutingTaskCompletionFailedException(
                        new Object[] {taskInst, e.getLocalizedMessage()}, e);
           }
            
            try
            {
                // complete the task
                CoreHelper.resume2(taskInst, callContext);
                // Success is derived from the output: a non-null aggregate marks success, and
                // null, for example when a redirected row finds no default, completes the task as
                // unsuccessful. The two null arguments leave the completion message implicit.
                CoreHelper.complete(taskInst, (result != null), // success
                                    null, // implicit completion message
                                    null, // implicit completion message
                                    result, // aggregated
                                    callContext);
                // cancel any remaining subtasks and the completion condition timer
                CoreHelper.terminateAllSubtasks(taskInst, callContext);
                // Runs after completion and subtask termination. Because the steps run in
                // sequence, an exception in an earlier step skips the later ones. The fired row's
                // timer is cancelled along with all the others.
                cancelAllCompletionTimers(taskInst, callContext);
            } catch (WrongMessageTypeException e) {
                FFDCFilter.processException(e,CompletionConditionManager.class.getName() + ".processCompletionTimer", "270", 
                       CompletionConditionManager.class,
                        new Object[] {taskInst, compInst, result});
                throw new ParallelRoutingTaskCompletionFailedException(
                        new Object[] {taskInst, e.getLocalizedMessage()}, e);
            } catch (SchedulingFailedException e) {
                FFDCFilter.processException(e,
                        CompletionConditionManager.class.getName() + ".processCompletionTimer", "274",
                        CompletionConditionManager.class, new Object[] { taskInst,
                                compInst, result });
                throw new ParallelRoutingTaskCompletionFailedException(
                        new Object[] { taskInst, e.getLocalizedMessage() }, e);
            }
        } finally {
            // Exit is traced on both the normal and the exception path.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }// processCompletionTimer
    
    /**
     * Cancel all completion condition timers for a parallel task.
     */
    public static void cancelAllCompletionTimers(TaskInstance task, CallContext context)
        throws UnexpectedFailureException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { task.traceString(), context });
        // The try block exists only so that the exit trace runs even when the cancellation throws.
        try
        {
            List<CompletionInstance> completionList = 
                task.getCompletionInstances(context.getTom());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionList.size()
                    + " completion rows.");
            for (CompletionInstance completion : completionList)
            {
                // Only non-default rows holding a stored arrival time are treated as having a
                // pending timer. Rows without a stored time are left alone.
                if (!completion.getIsDefaultCompletion() && 
                        completion.getCriterionForTime() != null)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Completion: " 
                            + completion.traceString());
                    }
                    
                    // obtain a copy of the completion instance for update ops
                    CompletionInstance compInstForUpdate =
                        context.getTom().getCompletionInstance(completion.getCMIID(), true);
                    
                    // Both the cancellation and the clearing of the arrival time act on the row
                    // re-read by its CMIID with the update flag set, not on the list element.
                    MessageController.cancelCompletionCondition(task, compInstForUpdate, 
                                                                context);
                    
                    // clear out the criterion for time
                    compInstForUpdate.setCriterionForTime(null);
                }
            }// for
        } finally {
          if (TraceLog.isTracing)
            TraceLog.exit();
        }
    }// cancelAllCompletionTimers
    
    /**
     * Set up the timers for the duration completion conditions of a parallel
     * routing task.
     */
    public static void setupCompletionTimers(TaskInstance task, CallContext context)
        throws SchedulingFailedException, UnexpectedFailureException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { task.traceString(), context });
        List<CompletionInstance> completionList = 
            task.getCompletionInstances(context.getTom());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionList.size()
                + " completion rows.");
        for (CompletionInstance completion : completionList)
        {
            // loop through the completions instances for not equal to the default and a duration
            if (completion.getIsDefaultCompletion() || 
                    completion.getCriterionFor() == null ||
                    completion.getCriterionFor().length() <= 0 ||
                    completion.getCriterionFor().equals("DURATION_INFINITE") ||
                    completion.getCriterionFor().equals("DURATION_NOT_USED"))
            {
                continue;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Completion: " 
                    + completion.traceString());
            }
            
            // obtain a copy of the completion instance for update ops
            CompletionInstance compInstForUpdate =
                context.getTom().getCompletionInstance(completion.getCMIID(), true);
            
            // An expression may go here.  If it exists, then we have to evaluate it.
            String durationToUse = compInstForUpdate.getCriterionFor();
            // The duration is read from the row fetched for update. It goes through
            // VariableHandler only when it contains '%'; otherwise the text is used exactly as
            // stored.
            if (durationToUse.indexOf('%') > -1)
            {
                durationToUse = 
                    VariableHandler.replaceVariables(durationToUse, task, context);
            }
            
            // now set up the completion message
            ParallelRoutingCompletionMessage msg = 
                new ParallelRoutingCompletionMessage(task.getTKIID(), 
                    task.getTopTKIID(), 
                    compInstForUpdate.getCMIID());
            
            // The message carries the task id, the top-level task id and this row's CMIID, tying
            // the eventual timer back to this completion row.
            try
            {
                // MessageController.create returns the expected arrival time for the duration.
                // Storing it on the row is what lets cancelAllCompletionTimers recognise the row
                // as timed later.
                UTCDate expectedArrivalTime = 
                    MessageController.create(task, compInstForUpdate, msg, durationToUse, context);
                    
                compInstForUpdate.setCriterionForTime(expectedArrivalTime);
            } catch (SchedulingFailedException e) {
                FFDCFilter.processException(e,CompletionConditionManager.class.getName() + ".setupCompletionTimers", "351", 
                        CompletionConditionManager.class,
                        new Object[] {task, compInstForUpdate, msg, durationToUse});
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                
                // The failure is recorded and rethrown, which ends the loop, so rows after this
                // one get no timer.
                throw e;
            }// try
        }// for
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// setupCompletionTimers
}
